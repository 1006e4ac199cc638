package com.github.jing332.tts_server_android.ui.systts.edit.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.model.speech.tts.SystemTts;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import app.binding.ListItemBinding;
import app.binding.LocalTtsEditBinding;
import systts.ListItemData;
import tts.TtsListController;

@RunWith(RobolectricTestRunner.class)
public class LocalTtsEditTest {
    private static void installEngine(String pkg, String label) {
        ComponentName service = new ComponentName(pkg, pkg + ".Service");
        Context context = RuntimeEnvironment.getApplication();
        ServiceInfo info = shadowOf(context.getPackageManager()).addServiceIfNotPresent(service);
        info.nonLocalizedLabel = label;
        shadowOf(context.getPackageManager()).addOrUpdateService(info);
        IntentFilter filter = new IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForService(service, filter);
    }

    private static void addVoice(String name, Locale locale) {
        ShadowTextToSpeech.addVoice(new Voice(name, locale, Voice.QUALITY_NORMAL, Voice.LATENCY_NORMAL, false, Collections.emptySet()));
    }

    /** The chosen engine has connected. */
    private static TextToSpeech engineReady() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ShadowLooper.idleMainLooper();
        return tts;
    }

    /** Opens the editor the page asked for. */
    private static LocalTtsEditActivity open(ShadowActivity.IntentForResult started) {
        assertEquals(LocalTtsEditActivity.class.getName(), started.intent.getComponent().getClassName());
        LocalTtsEditActivity editor = Robolectric.buildActivity(LocalTtsEditActivity.class, started.intent).setup().get();
        ShadowLooper.idleMainLooper();
        return editor;
    }

    /** Save, handed back to the page; returns the stored row. */
    private static ListItemData save(ShadowActivity page, ShadowActivity.IntentForResult started, LocalTtsEditActivity editor) {
        assertTrue(shadowOf(editor).clickMenuItem(R.id.menu_save));
        ListItemData item = shadowOf(editor).getResultIntent().getParcelableExtra("KEY_DATA");
        page.receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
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
        binding.spinner2.getOnItemClickListener().onItemClick(null, null, 1, 1);
        engineReady();
        assertEquals(2, binding.spinner3.getAdapter().getCount());
        binding.spinner3.getOnItemClickListener().onItemClick(null, null, 1, 1);
        ShadowLooper.idleMainLooper();
        assertEquals(2, binding.spinner4.getAdapter().getCount());
        binding.spinner4.getOnItemClickListener().onItemClick(null, null, 1, 1);

        // the test text is read by the chosen engine with the chosen voice
        ((EditText) editor.findViewById(R.id.et_test_text)).setText("hello");
        editor.findViewById(R.id.test_layout).findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertEquals("com.b.tts", ReflectionHelpers.getField(tts, "mRequestedEngine"));
        assertEquals("hello", shadowOf(tts).getLastSpokenText());
        assertEquals("us-2", shadowOf(tts).getCurrentVoice().getName());

        ListItemData stored = save(page, added, editor);
        SystemTts systemTts = (SystemTts) stored.tts;
        assertEquals("com.b.tts", systemTts.getEngine());
        assertEquals("en-US", systemTts.getLocale());
        assertEquals("us-2", systemTts.getVoiceName());

        // back on the page its row reopens the editor with the same choices
        ShadowActivity.IntentForResult reopened = openRow(main, stored.id);
        editor = open(reopened);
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
        page.receiveResult(reopened.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        // a changed voice saved is stored
        reopened = openRow(main, stored.id);
        editor = open(reopened);
        engineReady();
        assertEquals("us-2", editor.binding.spinner4.getText().toString());
        editor.binding.spinner4.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals("us-1", ((SystemTts) save(page, reopened, editor).tts).getVoiceName());
    }

    /** Back on the page, a click on the item's row. */
    private static ShadowActivity.IntentForResult openRow(ActivityController<MainActivity> main, long id) {
        main.pause().resume();
        RecyclerView rv = main.get().findViewById(R.id.rv);
        if (rv == null) {
            // the plain list is the second page, beside the grouped one
            RecyclerView groups = main.get().findViewById(R.id.recyclerView);
            ((ViewPager2) ((View) groups.getParent().getParent()).getParent()).setCurrentItem(1, false);
            ShadowLooper.idleMainLooper();
            rv = main.get().findViewById(R.id.rv);
        }
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 10000);
        List<ListItemData> rows = TtsListController.loadItems();
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).id == id) ((ListItemBinding) rv.findViewHolderForAdapterPosition(i).itemView.getTag(R.id.dataBinding)).cardView.performClick();
        }
        return shadowOf(main.get()).getNextStartedActivityForResult();
    }

    @Test
    public void noEngineEmptyListsAndSavedWithoutEngine() {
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
}
