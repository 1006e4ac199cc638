/*
 * Robolectric tests over the generated view-binding classes of the app's screens, editor panels,
 * dialogs, sheets and list pages. Each binding is inflated with one themed inflater, and a field
 * is checked against its R.id. A view that loses its id, or a layout that fails to inflate, breaks
 * a test here. Custom views that carry their own inner binding are walked through it. The built-in
 * player's seekbar is also driven through its buttons and limits. The last two tests check that
 * detached inflation leaves every root without a parent, and that bind reports a missing view by
 * its full id name.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.plugin.PluginTtsParamsEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each view-binding screen inflates from its real layout and hands back its typed views. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingScreensTest {
    /**
     * The app theme lets the layouts' Material views inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));

    @Test
    public void activityScreens() {
        assertEquals(R.id.toolbar, ActivityBackBinding.inflate(this.inflater).toolbar.getId());
        assertEquals(R.id.container, AppBackActivityBinding.inflate(this.inflater).container.getId());
        // Only inflated, to show that the layout inflates without throwing; no field is checked.
        BackupRestoreActivityBinding.inflate(this.inflater);
        assertEquals(R.id.text, HelpDocumentBinding.inflate(this.inflater).text.getId());
        assertEquals(R.id.player_view, ExoPlayerActivityBinding.inflate(this.inflater).playerView.getId());
        ScriptEditorActivityBinding editor = ScriptEditorActivityBinding.inflate(this.inflater);
        assertEquals(R.id.symbol_input, editor.symbolInput.getId());
        // Two layouts use the id rv, and each binding reads its own.
        assertEquals(R.id.rv, PluginManagerBinding.inflate(this.inflater).rv.getId());
        assertEquals(R.id.rv, SpeechRuleManagerBinding.inflate(this.inflater).rv.getId());
        assertEquals(R.id.et_search, SysttsReplaceActivityBinding.inflate(this.inflater).etSearch.getId());
        assertEquals(R.id.spinner_group, SysttsReplaceEditActivityBinding.inflate(this.inflater).spinnerGroup.getId());
        // seekVolume's parent is the inner binding's root, and that root's parent must be
        // paramsEdit itself.
        SysttsBgmEditActivityBinding bgm = SysttsBgmEditActivityBinding.inflate(this.inflater);
        // The BGM params view inflates its own binding into itself.
        assertSame(bgm.paramsEdit, ((View) bgm.paramsEdit.binding.seekVolume.getParent()).getParent());
    }

    @Test
    public void editPanelsAndTheSeekbar() {
        BaseEditActivityBinding base = BaseEditActivityBinding.inflate(this.inflater);
        // testLayout is an included layout's binding, so its id is read from its root.
        assertEquals(R.id.test_layout, base.testLayout.getRoot().getId());
        SysttsHttpEditActivityBinding http = SysttsHttpEditActivityBinding.inflate(this.inflater);
        // liteEdit is a custom view, and binding is the inner binding it keeps.
        assertEquals(R.id.seekBar_rate, http.liteEdit.binding.seekBarRate.getId());
        // In this layout the id test_layout is carried by the included binding's inputLayout.
        assertEquals(R.id.test_layout, http.testLayout.inputLayout.getId());
        assertEquals(R.id.basic_edit, SysttsQuickEditBottomSheetBinding.inflate(this.inflater).basicEdit.getId());
        assertEquals(R.id.seek_speed, BasicAudioParamsSettingsBinding.inflate(this.inflater).seekSpeed.getId());
        assertEquals(R.id.seekbar_rate, LocalParamsEditBinding.inflate(this.inflater).seekbarRate.getId());
        assertEquals(R.id.seek_pitch, PluginParamsEditViewBinding.inflate(this.inflater).seekPitch.getId());
        // The view with id spinner_format is exposed as formatSpinner.
        assertEquals(R.id.spinner_format, SysttsMsParamsEditBinding.inflate(this.inflater).formatSpinner.getId());
        assertEquals(R.id.switch_shuffle, SystemTtsBgmSettingsBinding.inflate(this.inflater).switchShuffle.getId());

        // The built-in player's seekbars step by 0.01 from 0 to 3: reset to 0, then + and - clicks.
        BuiltinPlayerSettingsBinding player = BuiltinPlayerSettingsBinding.inflate(this.inflater);
        // setValue takes a float here, and the value reads back as a float.
        player.seekRate.setValue(1.5F);
        // A value between the limits is read back unchanged.
        assertEquals(1.5F, player.seekRate.getValue());
        player.seekRate.setValue(0.0F);
        player.seekRate.binding.btnAdd.performClick();
        // One add from 0 gives one step, 0.01, shown with two decimals.
        assertEquals(0.01F, player.seekRate.getValue());
        assertEquals("0.01", player.seekRate.binding.tvValue.getText().toString());
        // Two removes from 0.01 reach 0 and stop there, since 0 is the lower limit.
        player.seekRate.binding.btnRemove.performClick();
        player.seekRate.binding.btnRemove.performClick();
        assertEquals(0.0F, player.seekRate.getValue());
        assertEquals("Speed", player.seekRate.binding.tvHint.getText().toString());
        player.seekRate.setValue(9F);
        // 9 lies above the upper limit and is clamped to 3.
        assertEquals(3.0F, player.seekRate.getValue());
        // Whole steps give Integer values; the plugin view labels zero as following the system.
        PluginTtsParamsEditView plugin = new PluginTtsParamsEditView(this.inflater.getContext(), null);
        // A fresh view shows the zero label, so its rate starts at zero.
        assertEquals(plugin.getContext().getString(R.string.follow_system_or_read_aloud_app),
                plugin.binding.seekRate.binding.tvValue.getText().toString());
        plugin.binding.seekRate.setValue(50);
        // The value comes back as the Integer 50, and the label has no decimals.
        assertEquals(50, plugin.binding.seekRate.getValue());
        assertEquals("50", plugin.binding.seekRate.binding.tvValue.getText().toString());
    }

    @Test
    public void dialogsAndSheets() {
        assertEquals(R.id.tv_config, ConfigExportBottomSheetBinding.inflate(this.inflater).tvConfig.getId());
        assertEquals(R.id.group_type, ConfigImportBinding.inflate(this.inflater).groupType.getId());
        ErrorDialogBinding error = ErrorDialogBinding.inflate(this.inflater);
        // Field names need not follow ids: tv_log is exposed as logText, and tv_msg as msgText.
        assertEquals(R.id.tv_log, error.logText.getId());
        assertEquals(R.id.tv_msg, error.msgText.getId());
        assertEquals(R.id.til_url, ImportConfigBottomSheetBinding.inflate(this.inflater).tilUrl.getId());
        assertEquals(R.id.spinner_type, LocalParamsExtraEditBinding.inflate(this.inflater).spinnerType.getId());
        assertEquals(R.id.tv, LoggerBottomSheetBinding.inflate(this.inflater).tv.getId());
        assertEquals(R.id.label_vars, PluginVarsSettingsBinding.inflate(this.inflater).labelVars.getId());
        // In the same way, til_port is portInputLayout, and pb below is progressBar.
        assertEquals(R.id.til_port, ScriptSyncSettingsBinding.inflate(this.inflater).portInputLayout.getId());
        assertEquals(R.id.pb, WaitDialogBinding.inflate(this.inflater).progressBar.getId());
    }

    @Test
    public void listsAndPages() {
        ForwarderHomeFragmentBinding home = ForwarderHomeFragmentBinding.inflate(this.inflater);
        assertEquals(R.id.rv_log, home.rvLog.getId());
        // The view with id bnv is exposed as bottomNav.
        assertEquals(R.id.bnv, ForwarderHostFragmentBinding.inflate(this.inflater).bottomNav.getId());
        // This row uses the platform id text1 rather than an app id.
        assertEquals(android.R.id.text1, ListChooseItemBinding.inflate(this.inflater).titleText.getId());
        assertEquals(R.id.til_filter, ListChooseViewBinding.inflate(this.inflater).filterInputLayout.getId());
        assertEquals(R.id.recyclerView, ListGroupFragmentBinding.inflate(this.inflater).recyclerView.getId());
        assertEquals(R.id.viewPager, ListHostFragmentBinding.inflate(this.inflater).viewPager.getId());
        assertEquals(R.id.btn_to_bottom, LogFragmentBinding.inflate(this.inflater).btnToBottom.getId());
        assertEquals(R.id.textView, LogItemBinding.inflate(this.inflater).textView.getId());
        assertEquals(R.id.rv, SystemTtsListBinding.inflate(this.inflater).recyclerView.getId());
        assertEquals(R.id.webView, WebPageFragmentBinding.inflate(this.inflater).webView.getId());
        assertEquals(R.id.spinner, MaterialSpinnerBinding.inflate(this.inflater).spinner.getId());
        assertEquals(R.id.btn_delete, ExtraParamsItemBinding.inflate(this.inflater).btnDelete.getId());
        // The spinner row hands back its real root, which SpinnerItemAdapter tags.
        MaterialSpinnerItemBinding row = MaterialSpinnerItemBinding.inflate(this.inflater);
        // rootView and getRoot return the same object, and textView sits directly in it.
        assertSame(row.rootView, row.getRoot());
        assertSame(row.getRoot(), row.textView.getParent());
    }

    @Test
    public void everyBindingHandsBackItsRoot() {
        // Detached inflates, so each root is the layout's top view with no parent.
        ViewBinding[] bindings = {
                AppBackActivityBinding.inflate(this.inflater), BasicAudioParamsSettingsBinding.inflate(this.inflater),
                ExtraParamsItemBinding.inflate(this.inflater), ImportConfigBottomSheetBinding.inflate(this.inflater),
                ListChooseItemBinding.inflate(this.inflater), ListChooseViewBinding.inflate(this.inflater),
                ListGroupFragmentBinding.inflate(this.inflater), ListHostFragmentBinding.inflate(this.inflater),
                LocalParamsEditBinding.inflate(this.inflater), LogFragmentBinding.inflate(this.inflater),
                LogItemBinding.inflate(this.inflater), LoggerBottomSheetBinding.inflate(this.inflater),
                // Its NavHostFragment container inflates only within a FragmentActivity.
                MainAppBarBinding.inflate(
                        Robolectric.buildActivity(FragmentActivity.class).create().get().getLayoutInflater()),
                MainDrawerNavHeaderBinding.inflate(this.inflater), MaterialSpinnerBinding.inflate(this.inflater),
                PluginManagerBinding.inflate(this.inflater), PluginParamsEditViewBinding.inflate(this.inflater),
                ScriptEditorActivityBinding.inflate(this.inflater), ScriptSyncSettingsBinding.inflate(this.inflater),
                SeekbarBinding.inflate(this.inflater), SpeechRuleManagerBinding.inflate(this.inflater),
                SystemTtsBgmParamsEditViewBinding.inflate(this.inflater),
                SystemTtsBgmSettingsBinding.inflate(this.inflater), SystemTtsListBinding.inflate(this.inflater),
                SysttsMsParamsEditBinding.inflate(this.inflater), WebPageFragmentBinding.inflate(this.inflater),
                BuiltinPlayerSettingsBinding.inflate(this.inflater), WaitDialogBinding.inflate(this.inflater),
                ConfigExportBottomSheetBinding.inflate(this.inflater), ConfigImportBinding.inflate(this.inflater),
                PluginVarsSettingsBinding.inflate(this.inflater)
        };
        // Every root is checked, so a single attached root fails the test.
        for (ViewBinding b : bindings) {
            // The class name is the assertion message, so a failure names the binding.
            assertNull(b.getClass().getName(), b.getRoot().getParent());
        }
    }

    @Test
    public void bindingWithoutItsViewNamesTheMissingId() {
        // A FrameLayout page without the log row's text view.
        View page = this.inflater.inflate(R.layout.systts_list_simple_fragment, null, false);
        try {
            // bind looks up the row's required views by id; this page lacks textView, so it
            // throws.
            LogItemBinding.bind(page);
            // Reached only if bind returned.
            fail();
        } catch (NullPointerException e) {
            // The message names the id by its full resource name: package, type and entry.
            assertEquals("Missing required view with ID: com.github.jing332.tts_server_android:id/textView", e.getMessage());
        }
    }
}
