package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.checkbox.MaterialCheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

import app.ui.spinner.SpinnerItem;
import config.ConfigImportItem;
import configs.ConfigEntity;
import listener.BgmItem;
import plugin.PluginItem;
import speechrule.SpeechRuleModel;
import tags.TagEntity;
import ui.holder.GroupItem;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRowsTest {
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));

    @Test
    public void configImportRowShowsItemAndWritesTheCheckBack() {
        BaseConfigImportItemBinding binding = BaseConfigImportItemBinding.inflate(inflater);
        ConfigImportItem item = new ConfigImportItem("Voices", "3 items", true);
        assertTrue(binding.setVariable(5, item));
        assertFalse(binding.setVariable(6, item));
        ShadowLooper.idleMainLooper();
        assertEquals("Voices", binding.title.getText().toString());
        assertEquals("3 items", binding.subtitle.getText().toString());
        assertTrue(binding.checkBox.isChecked());
        binding.checkBox.performClick();
        assertFalse(item.checked);
    }

    @Test
    public void rowsShowTheirItems() {
        BaseListGroupItemBinding group = BaseListGroupItemBinding.inflate(inflater);
        group.setVariable(5, new GroupItem("Novels", true, MaterialCheckBox.STATE_INDETERMINATE));
        SpeechRuleItemBinding rule = SpeechRuleItemBinding.inflate(inflater);
        rule.setVariable(5, new SpeechRuleModel(new ConfigEntity("Rule", 3, "Reads dialogue", true, Collections.emptyMap())));
        SystemTtsBgmListItemBinding bgm = SystemTtsBgmListItemBinding.inflate(inflater);
        bgm.setVariable(5, new BgmItem("rain.mp3"));
        SystemTtsPluginListItemBinding plugin = SystemTtsPluginListItemBinding.inflate(inflater);
        plugin.setVariable(5, new PluginItem(new TagEntity("Reader", 2, "Cloud voices", Arrays.asList("zh"), Collections.emptyList(), false)));
        ShadowLooper.idleMainLooper();

        assertEquals("Novels", group.textView.getText().toString());
        assertEquals(MaterialCheckBox.STATE_INDETERMINATE, group.checkBox.getCheckedState());
        assertEquals(inflater.getContext().getString(R.string.group_expanded), group.imageView.getContentDescription());
        assertEquals("Rule - v3", rule.titleText.getText().toString());
        assertEquals("Reads dialogue", rule.bodyText.getText().toString());
        assertTrue(rule.enabledCheckBox.isChecked());
        assertEquals("rain.mp3", bgm.title.getText().toString());
        assertEquals("Reader - v2", plugin.name.getText().toString());
        assertEquals("Cloud voices", plugin.subtitle.getText().toString());
        assertFalse(plugin.checkBox.isChecked());
        assertEquals(View.VISIBLE, ((SystemTtsPluginListItemBindingImpl) plugin).mboundView1.getVisibility());
        // With an alias the badge goes; with no item every view is cleared.
        plugin.setVariable(5, new PluginItem(new TagEntity("Reader", 2, "", Arrays.asList("zh"), Arrays.asList("r"), true)));
        plugin.executePendingBindings();
        assertEquals(View.GONE, ((SystemTtsPluginListItemBindingImpl) plugin).mboundView1.getVisibility());
        rule.setVariable(5, null);
        rule.executePendingBindings();
        assertEquals("", rule.titleText.getText().toString());
        assertFalse(rule.enabledCheckBox.isChecked());
    }

    @Test
    public void basicInfoEditorBindsBothWays() {
        SysttsBasicInfoEditBinding binding = SysttsBasicInfoEditBinding.inflate(inflater, new FrameLayout(inflater.getContext()), true);
        binding.setName("Voice A");
        binding.setFirstSpinnerItems(Arrays.asList(new SpinnerItem("Default", 1L, 0), new SpinnerItem("Books", 2L, 1)));
        binding.setFirstSpinnerSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Voice A", binding.etName.getText().toString());
        assertEquals("Books", binding.firstSpinner.getText().toString());

        binding.etName.setText("Voice B");
        assertEquals("Voice B", binding.name);
        binding.firstSpinner.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(0, binding.firstSpinnerSelection);
        ShadowLooper.idleMainLooper();
        assertEquals("Default", binding.firstSpinner.getText().toString());
        // The drop-down row of the selection is checked and bold, the others are not.
        FrameLayout parent = new FrameLayout(inflater.getContext());
        CheckedTextView picked = (CheckedTextView) ((android.view.ViewGroup) binding.firstSpinner.getAdapter().getView(0, null, parent)).getChildAt(0);
        CheckedTextView other = (CheckedTextView) ((android.view.ViewGroup) binding.firstSpinner.getAdapter().getView(1, null, parent)).getChildAt(0);
        assertTrue(picked.isChecked());
        assertEquals(Typeface.BOLD, picked.getTypeface().getStyle());
        assertFalse(other.isChecked());
        assertEquals("Books", other.getText().toString());
    }
}
