/*
 * Runs as a coroutine block. It posts the config JSON to the entry's URL, reads the whole reply as
 * UTF-8 and keeps any exception instead of throwing it. It then switches to the UI thread and
 * dismisses the fragment's wait dialog. Finally it shows either the error dialog or the reply,
 * titled with the URL.
 */
package app.ui.dialog2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import errors.ErrorBlock;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import model.ConfigEntry;

import util.Coroutines;

/** Posts the config to the target, then hides the wait dialog and shows the reply or the error. */
public final class ApplyConfigTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final UploadConfigFragment fragment;
    public final ConfigEntry entry;
    public final String config;

    public ApplyConfigTask(UploadConfigFragment fragment, ConfigEntry entry, String config, Continuation<?> completion) {
        this.fragment = fragment;
        this.entry = entry;
        this.config = config;
    }

    /**
     * The network calls block the thread this runs on, and the block returns Unit without
     * suspending.
     */
    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        String result = null;
        Exception failure = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(this.entry.url).openConnection();
            // Enabling output makes HttpURLConnection send the body as a POST.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(this.config.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws for an error status, so a rejected upload reaches the catch
            // and is shown as an error.
            try (InputStream in = connection.getInputStream()) {
                result = new String(kotlin.io.ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            failure = e;
        }
        // These are copied to final locals because the lambda can capture only effectively final
        // variables.
        final String message = result;
        final Exception error = failure;
        this.fragment.requireActivity().runOnUiThread(() -> {
            // Dialogs must be touched on the UI thread. getValue creates the wait dialog if it was
            // never shown.
            this.fragment.progressDialog.getValue().dismiss();
            if (error != null) {
                // A failed upload shows its error in the error dialog.
                Coroutines.launch(new ErrorBlock(this.fragment.requireActivity(), error, null));
            } else {
                new MaterialAlertDialogBuilder(this.fragment.requireContext()).setTitle(this.entry.url)
                        .setMessage(message).setPositiveButton(android.R.string.ok, null).show();
            }
        });
        return Unit.INSTANCE;
    }
}
