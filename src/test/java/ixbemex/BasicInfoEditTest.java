/*
 * Drives BgmTtsEditActivity under Robolectric to check its basic-info editor and test-text box:
 * help and settings dialogs, the target toggle, resets of audio parameters and player seekbars,
 * and speaking the test text once the TTS engine reports. Dialogs and toasts are posted to the
 * main looper, so the looper is idled before each is read.
 */
package ixbemex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.help.config.AppConfig;
import com.github.jing332.tts_server_android.model.speech.tts.BgmTts;
import com.github.jing332.tts_server_android.ui.systts.edit.BasicInfoEditView;
import com.github.jing332.tts_server_android.ui.systts.edit.bgm.BgmTtsEditActivity;
import com.github.jing332.tts_server_android.ui.view.widget.Seekbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import systts.ListItemData;

@RunWith(RobolectricTestRunner.class)
public class BasicInfoEditTest {
    /**
     * Runs posted work on the main looper first, so a dialog just requested is already shown and
     * is the latest one.
     */
    private static AlertDialog latest() {
        ShadowLooper.idleMainLooper();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void basicInfoButtonsDialogsAndResets() {
        ListItemData item = new ListItemData();
        item.tts = new BgmTts();
        item.displayName = "bgm";
        // A non-default speed, so the later reset to 0 is visible.
        item.tts.getAudioParams().speed = 1.5f;
        BgmTtsEditActivity activity = Robolectric.buildActivity(BgmTtsEditActivity.class,
                new Intent().putExtra("KEY_DATA", item)).setup().get();
        BasicInfoEditView view = activity.findViewById(R.id.basic_edit);
        // the item travels in KEY_DATA
        assertEquals("bgm", view.itemData.displayName);
        assertEquals(1.5f, view.itemData.tts.getAudioParams().speed, 0f);

        view.binding.btnStandbyHelp.performClick();
        assertEquals(activity.getString(R.string.systts_standby_help),
                ((TextView) latest().findViewById(android.R.id.message)).getText().toString());

        view.binding.btnGroupRaTarget.check(R.id.btn_aside);
        assertEquals(1, view.itemData.speechRule.target);

        // reset of the item's audio params
        view.binding.btnAudioParams.performClick();
        // The neutral button of the audio-params dialog resets the item's params; idling the
        // looper then delivers the toast.
        latest().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0f, view.itemData.tts.getAudioParams().speed, 0f);
        assertEquals(activity.getString(R.string.ok_reset), ShadowToast.getTextOfLatestToast());

        // reset of the built-in player's seekbars after a confirm
        ShadowToast.reset();
        // Toasts were cleared just before, so the toast checked below can only come from this
        // reset.
        view.binding.btnPlayerSettings.performClick();
        AlertDialog settings = latest();
        Seekbar rate = settings.findViewById(R.id.seek_rate);
        rate.setValue(2f);
        // The seekbar's label shows the value as a float string.
        assertEquals("2.0", rate.binding.tvValue.getText().toString());
        settings.findViewById(R.id.btn_reset).performClick();
        // btn_reset only asks first; the confirm dialog's positive button does the reset, after
        // which the label shows the follow text instead of a number.
        latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.follow), rate.binding.tvValue.getText().toString());
        assertEquals(activity.getString(R.string.ok_reset), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankTestTextResetsToTheDefault() {
        BgmTtsEditActivity activity = Robolectric.setupActivity(BgmTtsEditActivity.class);
        EditText text = activity.findViewById(R.id.et_test_text);
        View icon = activity.findViewById(R.id.test_layout).findViewById(com.google.android.material.R.id.text_input_end_icon);
        // Whitespace-only text counts as blank, so the end icon restores the configured default
        // text instead of speaking.
        text.setText("  ");
        icon.performClick();
        assertEquals(AppConfig.INSTANCE.getTestText(), text.getText().toString());
        text.setText("hello");
        icon.performClick();
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertNull(tts.getLastSpokenText()); // the engine has not reported yet
        // Firing the engine's init callback with SUCCESS lets the queued text be spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("hello", tts.getLastSpokenText());

        // an engine that fails to start: the user is told
        activity = Robolectric.setupActivity(BgmTtsEditActivity.class);
        // A fresh activity creates a new engine, and its init listener gets ERROR.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.ERROR);
        assertEquals(activity.getString(R.string.tts_init_failed), ShadowToast.getTextOfLatestToast());
    }
}
