/*
 * Robolectric test that reaches the settings screen through the real MainActivity and its drawer,
 * then checks that preferences show and store values held in the AppConfig and ScriptEditorConfig
 * singletons. The single test seeds both objects, edits the number preference through its dialog,
 * clicks the switch, and calls open() a second time. That second visit builds a fresh activity, so
 * the shown summary and checked state can only come from the stored values.
 */
package com.github.jing332.tts_server_android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.github.jing332.tts_server_android.MainActivity;
import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.help.config.AppConfig;
import com.github.jing332.tts_server_android.help.config.ScriptEditorConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Each call builds a new MainActivity and fires the drawer's settings item. Idling the main
     * looper lets the queued navigation run, so the nav host's primary fragment read afterwards is
     * the settings screen the cast expects.
     */
    private static SettingsFragment open() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        ShadowLooper.idleMainLooper();
        NavHostFragment nav = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (SettingsFragment) nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void settingsShowTheStoredValuesAndStoreWhatIsEntered() {
        // Seeded before the screen is built so the summary reads "7". Starting the switch at false
        // makes the later click a visible false-to-true change.
        AppConfig.INSTANCE.setSecondNumber(7);
        ScriptEditorConfig.INSTANCE.setSwitch(false);
        SettingsFragment settings = open();
        assertEquals("7", settings.findPreference("secondNumber").getSummary().toString());

        // a number typed in the field's dialog (digits only) is stored and shown
        EditTextPreference number = settings.findPreference("number");
        number.performClick();
        ShadowLooper.idleMainLooper();
        // The preference dialog is a DialogFragment in the parent fragment manager under the
        // androidx preference dialog tag, so it is looked up there and not in the settings
        // fragment's child manager.
        Dialog dialog = ((DialogFragment) settings.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG")).getDialog();
        EditText field = dialog.findViewById(android.R.id.edit);
        // Equality, not a flag test: the field must be exactly TYPE_CLASS_NUMBER, with no signed
        // or decimal variation.
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        field.setText("42");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idle so the OK click's dismiss and store steps finish before the config is read.
        ShadowLooper.idleMainLooper();
        assertEquals(42, AppConfig.INSTANCE.getNumber());
        // an empty entry is refused, the number stays
        number.performClick();
        ShadowLooper.idleMainLooper();
        // Looked up again because the second click shows a new dialog; the first one was closed by
        // OK.
        dialog = ((DialogFragment) settings.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG")).getDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("");
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Still 42 from the first entry, so an empty string neither stores nor resets the number
        // to zero.
        assertEquals(42, AppConfig.INSTANCE.getNumber());

        SwitchPreferenceCompat toggle = settings.findPreference("switch");
        toggle.performClick();
        // No idle before this check, so the switch must write to config synchronously within the
        // click.
        assertTrue(ScriptEditorConfig.INSTANCE.getSwitch());

        // shown again on a new visit
        settings = open();
        // The new screen's summary shows the number typed earlier, proving it came from storage.
        assertEquals("42", settings.findPreference("number").getSummary().toString());
        assertTrue(((SwitchPreferenceCompat) settings.findPreference("switch")).isChecked());
    }
}
