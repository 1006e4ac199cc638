/*
 * Dialog click listener that opens the direct-upload settings activity from the fragment's
 * context, whatever button or position was clicked.
 */
package app.ui.dialog2;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.github.jing332.tts_server_android.ui.systts.direct_upload.DirectUploadSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenUploadSettingsListener implements DialogInterface.OnClickListener {
    public final UploadConfigFragment fragment;

    public OpenUploadSettingsListener(UploadConfigFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i1 = UploadConfigFragment.initTrigger;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // must run while it is attached.
        fragment.requireContext().startActivity(new Intent(fragment.requireContext(), (Class<?>) DirectUploadSettingsActivity.class));
    }
}
