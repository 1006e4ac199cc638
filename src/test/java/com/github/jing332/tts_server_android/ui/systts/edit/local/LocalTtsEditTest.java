/*
 * Robolectric tests of LocalTtsEditActivity, the editor for a row backed by an installed system
 * TTS engine. installEngine and addVoice fake engines and voices through the shadow package
 * manager and ShadowTextToSpeech. Each test opens the editor from MainActivity's add menu and
 * fires the engine connection with engineReady. It then picks engine, locale and voice in
 * spinner2, spinner3 and spinner4, or sets rate, pitch and extra parameters. save hands the result
 * back to the page and reloads the stored row, and openRow clicks that row on the page to get the
 * intent for reopening. Every round trip therefore goes through storage and the page.
 */
package com.github.jing332.tts_server_android.ui.systts.edit.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;
import com.github.jing332.tts_server_android.model.speech.tts.LocalTtsParameter;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import app.binding.ExtraParamsItemBinding;
import app.binding.ListItemBinding;
import app.binding.LocalParamsEditBinding;
import app.binding.LocalTtsEditBinding;
import systts.ListItemData;
import tts.TtsListController;

@RunWith(RobolectricTestRunner.class)
public class LocalTtsEditTest {
    /**
     * Registers a service with the TTS service action and default category, so it is found as an
     * engine; two calls give the two entries spinner2 counts. The label is the text spinner2 later
     * shows, such as "Engine B".
     */
    private static void installEngine(String pkg, String label) {
        ComponentName service = new ComponentName(pkg, pkg + ".Service");
        Context context = RuntimeEnvironment.getApplication();
        // addServiceIfNotPresent returns the info to change; addOrUpdateService writes the new
        // label back.
        ServiceInfo info = shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        info.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        IntentFilter filter = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, filter);
    }

    private static void addVoice(String name, Locale locale) {
        // addVoice is static on ShadowTextToSpeech, so every fake engine reports the same voice
        // list.
        ShadowTextToSpeech.addVoice(new Voice(name, locale, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.emptySet()));
    }

    /** The chosen engine has connected. */
    private static TextToSpeech engineReady() {
        // Fires the init callback of the most recently created TextToSpeech with SUCCESS, then
        // idles so the locale and voice lists are filled from it.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        return tts;
    }

    /** Opens the editor the page asked for. */
    private static LocalTtsEditActivity open(ShadowActivity.IntentForResult started) {
        // Fails early if the page started a different editor.
        assertEquals(LocalTtsEditActivity.class.getName(), started.intent.getComponent().getClassName());
        LocalTtsEditActivity editor = Robolectric.buildActivity(LocalTtsEditActivity.class, started.intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Save, handed back to the page; returns the stored row. */
    private static ListItemData save(ShadowActivity page, ShadowActivity.IntentForResult started, LocalTtsEditActivity editor) {
        // clickMenuItem returns true when the item was handled. The result code and intent are
        // then read from the editor and handed to the page, which stores them.
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));
        ListItemData item = shadowOf(editor).getResultIntent().getParcelableExtra("KEY_DATA");
        page.receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Reads from storage, so callers check the row as stored; its tts is cast by callers to
        // SystemTts.
        for (ListItemData row : TtsListController.loadItems()) {
            if (row.id == item.id) return row;
        }
        throw new AssertionError("not stored");
    }

    @Test
    public void addChooseSaveReopenAndChangeVoice() {
        installEngine("com.a.tts", "Engine A");
        installEngine("com.b.tts", "Engine B");
        addVoice("us-1", Locale.US);
        addVoice("us-2", Locale.US);
        addVoice("de-1", Locale.GERMANY);
        // Kept as a controller so openRow can pause and resume the page.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        ShadowActivity page = shadowOf(main.get());
        assertTrue(page.clickMenuItem(R.id.menu_add_local_tts));
        ShadowActivity.IntentForResult added = page.getNextStartedActivityForResult();
        LocalTtsEditActivity editor = open(added);
        assertNotNull(editor.getSupportActionBar());
        LocalTtsEditBinding binding = editor.binding;
        ((BasicInfoEditView) editor.findViewById(R.id.basic_edit)).binding.etName.setText("reader");

        // two engines, two locales of the second engine, two voices of its en-US
        assertEquals(2, binding.spinner2.getAdapter().getCount());
        // Index 1 picks the second engine, com.b.tts, whose label "Engine B" is shown on reopen.
        binding.spinner2.getOnItemClickListener().onItemClick(null, null, 1, 1);
        engineReady();
        assertEquals(2, binding.spinner3.getAdapter().getCount());
        // Index 1 is en-US, as the stored locale shows; the idle fills the voice list for it.
        binding.spinner3.getOnItemClickListener().onItemClick(null, null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, binding.spinner4.getAdapter().getCount());
        // Of the two en-US voices, index 1 is us-2.
        binding.spinner4.getOnItemClickListener().onItemClick(null, null, 1, 1);

        // the test text is read by the chosen engine with the chosen voice
        ((EditText) editor.findViewById(R.id.et_test_text)).setText("hello");
        editor.findViewById(R.id.test_layout).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // mRequestedEngine is a private TextToSpeech field read by reflection; it shows the test
        // read went to the chosen engine.
        assertEquals("com.b.tts", ReflectionHelpers.getField(tts, "mRequestedEngine"));
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
        assertEquals("us-2", shadowOf(tts).getCurrentVoice().getName());

        ListItemData stored = save(page, added, editor);
        SystemTts systemTts = (SystemTts) stored.tts;
        assertEquals("com.b.tts", systemTts.getEngine());
        // The locale is stored as the language tag "en-US".
        assertEquals("en-US", systemTts.getLocale());
        assertEquals("us-2", systemTts.getVoiceName());

        // back on the page its row reopens the editor with the same choices
        ShadowActivity.IntentForResult reopened = openRow(main, stored.id);
        editor = open(reopened);
        // The reopened editor connects again before the spinners are checked against the stored
        // choices by their shown text.
        engineReady();
        binding = editor.binding;
        assertEquals("reader", ((BasicInfoEditView) editor.findViewById(R.id.basic_edit)).binding.etName.getText().toString());
        assertEquals("Engine B", binding.spinner2.getText().toString());
        assertEquals(Locale.US.getDisplayName(), binding.spinner3.getText().toString());
        assertEquals("us-2", binding.spinner4.getText().toString());

        // Back stores nothing
        binding.spinner4.getOnItemClickListener().onItemClick(null, null, 0, 0);
        editor.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).getResultCode());
        // The canceled result is still handed to the page; the next reopen shows us-2, so nothing
        // was stored.
        page.receiveResult(reopened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // a changed voice saved is stored
        reopened = openRow(main, stored.id);
        editor = open(reopened);
        engineReady();
        assertEquals("us-2", editor.binding.spinner4.getText().toString());
        editor.binding.spinner4.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Index 0 is us-1; saving now stores it in place of us-2.
        assertEquals("us-1", ((SystemTts) save(page, reopened, editor).tts).getVoiceName());
    }

    /** Back on the page, a click on the item's row. */
    private static ShadowActivity.IntentForResult openRow(ActivityController<MainActivity> main, long id) {
        // The page is paused and resumed before its list is read, since the newly stored row must
        // appear in it.
        main.pause().resume();
        RecyclerView rv = main.get().findViewById(R.id.rv);
        // R.id.rv is absent while the grouped page is current.
        if (rv == null) {
            // the plain list is the second page, beside the grouped one
            RecyclerView groups = main.get().findViewById(R.id.recyclerView);
            ((ViewPager2) ((View) groups.getParent().getParent()).getParent()).setCurrentItem(1, false);
            ShadowLooper.idleMainLooper();
            rv = main.get().findViewById(R.id.rv);
        }
        // Measure and layout create the view holders; 10000 pixels of height leaves room for every
        // row to be bound.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        List<ListItemData> rows = TtsListController.loadItems();
        // Adapter positions are expected to follow loadItems order. The matching row's card is
        // clicked through the binding held under the item view's dataBinding tag.
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).id == id) ((ListItemBinding) rv.findViewHolderForAdapterPosition(i).itemView.getTag(R.id.dataBinding)).cardView.performClick();
        }
        return shadowOf(main.get()).getNextStartedActivityForResult();
    }

    @Test
    public void noEngineEmptyListsAndSavedWithoutEngine() {
        // No engine is installed in this test, so all three lists stay empty and the save stores a
        // null engine and voice.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
        ShadowActivity page = shadowOf(main);
        page.clickMenuItem(R.id.menu_add_local_tts);
        ShadowActivity.IntentForResult added = page.getNextStartedActivityForResult();
        LocalTtsEditActivity editor = open(added);
        assertEquals(0, editor.binding.spinner2.getAdapter().getCount());
        assertEquals(0, editor.binding.spinner3.getAdapter().getCount());
        assertEquals(0, editor.binding.spinner4.getAdapter().getCount());
        SystemTts systemTts = (SystemTts) save(page, added, editor).tts;
        assertNull(systemTts.getEngine());
        assertNull(systemTts.getVoiceName());
    }

    /** The page's "Add system TTS" menu item: the editor it asks for. */
    private static ShadowActivity.IntentForResult addLocal(ShadowActivity page) {
        ShadowLooper.idleMainLooper();
        page.clickMenuItem(R.id.menu_add_local_tts);
        return page.getNextStartedActivityForResult();
    }

    /** Fills the open parameter dialog (type index among Int, Float, Boolean, String) and clicks OK; returns the dialog. */
    private static Dialog fillParam(int type, String key, String value) {
        // The parameter dialog is the latest one shown; the type spinner's listener is called
        // directly with the index.
        Dialog dialog = ShadowDialog.getLatestDialog();
        com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner spinner = dialog.findViewById(R.id.spinner_type);
        spinner.getOnItemClickListener().onItemClick(null, null, type, type);
        ((TextInputLayout) dialog.findViewById(R.id.til_key)).getEditText().setText(key);
        if (type == 2) {
            // Boolean.parseBoolean is true only for "true" in any case, so any other value clicks
            // the false button.
            dialog.findViewById(Boolean.parseBoolean(value) ? R.id.btn_true : R.id.btn_false).performClick();
        } else {
            ((EditText) dialog.findViewById(R.id.et_value)).setText(value);
        }
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Idle so the dialog's close, or an error it shows, is done before the caller checks it.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** The editor's params: rate 150 (above normal), pitch 70, an int and a bool parameter. */
    private static LocalParamsEditBinding setParams(LocalTtsEditActivity editor) {
        LocalParamsEditBinding params = editor.binding.paramsEdit.binding;
        // Progress is set on the inner seek bars. 150 and 70 later read back as the stored rate
        // and pitch and reach the engine as rate 150 and pitch 70.
        params.seekbarRate.binding.seekBar.setProgress(150);
        params.seekbarPitch.binding.seekBar.setProgress(70);
        params.btnAddParams.performClick();
        fillParam(0, "speed", "3");
        params.btnAddParams.performClick();
        fillParam(2, "flag", "true");
        return params;
    }

    /** The parameter rows as shown. */
    private static ExtraParamsItemBinding row(LocalParamsEditBinding params, int position) {
        // Layout is needed before holders exist; each row's binding is held as its item view's
        // tag.
        params.rvExtraParams.measure(0, 0);
        params.rvExtraParams.layout(0, 0, 1000, 1000);
        return (ExtraParamsItemBinding) params.rvExtraParams.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    @Test
    public void paramsSavedReopenedChangedAndBadOnesRefused() {
        installEngine("com.a.tts", "Engine A");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity page = shadowOf(main.get());
        ShadowActivity.IntentForResult added = addLocal(page);
        LocalTtsEditActivity editor = open(added);
        LocalParamsEditBinding params = setParams(editor);
        params.spinnerSampleRate.setText("24000");
        params.cbDirectPlay.performClick();

        // an empty key, then a value that is no int, are refused in the dialog
        params.btnAddParams.performClick();
        Dialog dialog = fillParam(0, "", "1");
        // An empty key leaves the dialog open with an error on the key field.
        assertTrue(dialog.isShowing());
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.til_key)).getError());
        // fillParam takes the latest dialog, which is the same one still showing; "abc" under Int
        // fails with an error on the value.
        assertTrue(fillParam(0, "n", "abc").isShowing());
        assertNotNull(((TextInputLayout) dialog.findViewById(R.id.til_value)).getError());
        dialog.dismiss();
        // Dismissing drops the refused entry, so only the two valid parameters remain.
        assertEquals(2, params.rvExtraParams.getAdapter().getItemCount());

        ListItemData stored = save(page, added, editor);
        SystemTts tts = (SystemTts) stored.tts;
        assertEquals(150, tts.getSpeechRate());
        assertEquals(70, tts.getPitch());
        assertEquals(24000, tts.getSampleRate());
        assertTrue(tts.isDirectPlay());
        // Parameters are stored as type name, key and value string, in the order added.
        assertEquals(List.of(new LocalTtsParameter("Int", "speed", "3"), new LocalTtsParameter("Boolean", "flag", "true")), tts.getExtraParams());

        // reopened: shown as saved; one parameter edited, the other deleted
        ShadowActivity.IntentForResult reopened = openRow(main, stored.id);
        editor = open(reopened);
        params = editor.binding.paramsEdit.binding;
        assertEquals(150, params.seekbarRate.getValue());
        assertEquals(70, params.seekbarPitch.getValue());
        assertEquals("24000", params.spinnerSampleRate.getText().toString());
        assertTrue(params.cbDirectPlay.isChecked());
        // Rows are shown as "key (Type): value".
        assertEquals("flag (Boolean): true", row(params, 1).tv.getText().toString());
        ((View) row(params, 0).tv.getParent().getParent()).performClick();
        assertEquals("speed", ((TextInputLayout) ShadowDialog.getLatestDialog().findViewById(R.id.til_key)).getEditText().getText().toString());
        // Switching type to String with the same key replaces row 0; row 1 is then deleted,
        // leaving one row.
        fillParam(3, "speed", "fast");
        row(params, 1).btnDelete.performClick();
        save(page, reopened, editor);

        editor = open(openRow(main, stored.id));
        params = editor.binding.paramsEdit.binding;
        assertEquals(1, params.rvExtraParams.getAdapter().getItemCount());
        assertEquals("speed (String): fast", row(params, 0).tv.getText().toString());
    }

    @Test
    public void testTextReadWithRatePitchAndParams() {
        installEngine("com.a.tts", "Engine A");
        LocalTtsEditActivity editor = open(addLocal(shadowOf(Robolectric.setupActivity(MainActivity.class))));
        TextToSpeech tts = engineReady();
        setParams(editor);
        EditText field = editor.findViewById(R.id.et_test_text);
        View readButton = editor.findViewById(R.id.test_layout).findViewById(com.google.android.material.R.id.text_input_end_icon);
        field.setText(" ");
        // A blank field, here a single space, is replaced with the default text before reading.
        readButton.performClick(); // a blank field is reset to the default text, which is read
        assertEquals("Hello, this is a test text.", field.getText().toString());
        assertEquals("Hello, this is a test text.", shadowOf(tts).getLastSpokenText());
        field.setText("hello");
        readButton.performClick();
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
        // mParams is a private Bundle read by reflection; rate and pitch arrive as ints equal to
        // the progress values, 150 and 70.
        Bundle engineParams = ReflectionHelpers.getField(tts, "mParams");
        assertEquals(150, engineParams.getInt(TextToSpeech.Engine.KEY_PARAM_RATE)); // 1.5x
        assertEquals(70, engineParams.getInt(TextToSpeech.Engine.KEY_PARAM_PITCH));
        // The stored strings are converted to typed values: "3" becomes int 3 and "true" becomes
        // boolean true.
        assertEquals(3, ShadowTextToSpeech.getLastParams().get("speed"));
        assertEquals(true, ShadowTextToSpeech.getLastParams().get("flag"));
    }

    @Test
    public void uninstalledEngineKeptUntilAnotherIsPicked() {
        installEngine("com.gone.tts", "Gone");
        addVoice("de-1", Locale.GERMANY);
        addVoice("us-1", Locale.US);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity page = shadowOf(main.get());
        ShadowActivity.IntentForResult added = addLocal(page);
        LocalTtsEditActivity editor = open(added);
        // com.gone.tts is the only engine installed, so it is chosen and connected.
        engineReady();
        // Index 1 is en-US; its only voice is us-1.
        editor.binding.spinner3.getOnItemClickListener().onItemClick(null, null, 1, 1);
        long id = save(page, added, editor).id;
        // The engine is removed after saving, and a different one is installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removeService(new ComponentName("com.gone.tts", "com.gone.tts.Service"));
        installEngine("com.a.tts", "Engine A");

        // reopened and saved unchanged: engine, locale and voice stay
        ShadowActivity.IntentForResult reopened = openRow(main, id);
        // Saved without picking an engine or connecting, the stored engine, locale and voice are
        // kept although that engine is gone.
        SystemTts tts = (SystemTts) save(page, reopened, open(reopened)).tts;
        assertEquals("com.gone.tts", tts.getEngine());
        assertEquals("en-US", tts.getLocale());
        assertEquals("us-1", tts.getVoiceName());

        // another engine picked takes its own first locale and voice
        reopened = openRow(main, id);
        editor = open(reopened);
        // Engine A is now the only installed engine, at index 0; after it connects, its first
        // locale de-DE and first voice de-1 are taken.
        editor.binding.spinner2.getOnItemClickListener().onItemClick(null, null, 0, 0);
        engineReady();
        tts = (SystemTts) save(page, reopened, editor).tts;
        assertEquals("com.a.tts", tts.getEngine());
        assertEquals("de-DE", tts.getLocale());
        assertEquals("de-1", tts.getVoiceName());
    }
}
