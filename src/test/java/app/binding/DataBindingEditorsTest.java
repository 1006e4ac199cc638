/*
 * Robolectric tests that three editor layouts keep their spinners and SliderParam items in step,
 * both ways. Each test fills the params, binds the view model, then idles the main looper so the
 * pending binding pass writes the spinner text. Picks call a spinner's item-click listener
 * directly. The param index changes at once, but the text changes only after the next idle.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.microsoft.MsTtsParamsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.ui.spinner.SpinnerItem;
import viewmodel.LocalTtsViewModel;
import viewmodel.ParamsViewModel;

@RunWith(RobolectricTestRunner.class)
public class DataBindingEditorsTest {
    /**
     * The app theme lets the layouts' Material views inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_App));

    /**
     * Label and value are the same name, and the index is the position: items("a", "b") gives
     * ("a", "a", 0) and ("b", "b", 1).
     */
    private static List<SpinnerItem> items(String... names) {
        SpinnerItem[] items = new SpinnerItem[names.length];
        for (int i = 0; i < names.length; i++) {
            items[i] = new SpinnerItem(names[i], names[i], i);
        }
        return Arrays.asList(items);
    }

    @Test
    public void localEditorFollowsItsParamsBothWays() {
        LocalTtsEditBinding binding = LocalTtsEditBinding.inflate(inflater);
        // init is never called, so the view model lists no engines and the test sets its params
        // directly.
        LocalTtsViewModel vm = new LocalTtsViewModel();
        vm.params.engine.setItems(items("Engine A", "Engine B"));
        vm.params.engine.setIndex(1);
        binding.setViewModel(vm);
        // Bindings run on the next frame, so the looper is idled before the text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Engine B", binding.spinner2.getText().toString());

        // A param change shows in its spinner.
        vm.params.voice.setItems(items("Voice 1", "Voice 2", "Voice 3"));
        vm.params.voice.setIndex(2);
        ShadowLooper.idleMainLooper();
        assertEquals("Voice 3", binding.spinner4.getText().toString());

        // A pick goes back into the param's index.
        binding.spinner2.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(0, vm.params.engine.index);
        ShadowLooper.idleMainLooper();
        assertEquals("Engine A", binding.spinner2.getText().toString());
    }

    @Test
    public void microsoftEditorBindsItsSixSpinners() {
        MsTtsParamsEditBinding binding = MsTtsParamsEditBinding.inflate(inflater);
        MsTtsParamsViewModel vm = new MsTtsParamsViewModel();
        vm.state.voice.setItems(items("Xiaoxiao", "Yunxi"));
        vm.state.role.setItems(Collections.emptyList());
        vm.state.rate.setItems(Collections.emptyList());
        vm.state.pitch.setItems(items("Low", "High"));
        vm.state.pitch.setIndex(1);
        binding.setParams(vm);
        ShadowLooper.idleMainLooper();
        // The voice index was never set, yet the first voice shows.
        assertEquals("Xiaoxiao", binding.voiceSpinner.getText().toString());
        assertEquals("High", binding.pitchSpinner.getText().toString());
        // Empty role and rate lists disable nameLayout and hide rateLayout, while the filled pitch
        // list keeps pitchLayout enabled.
        assertFalse(binding.nameLayout.isEnabled());
        assertEquals(View.GONE, binding.rateLayout.getVisibility());
        assertTrue(binding.pitchLayout.isEnabled());

        binding.voiceSpinner.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(1, vm.state.voice.index);
        // Filling the rate list later shows rateLayout again, with its first item.
        vm.state.rate.setItems(items("Slow", "Fast"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.rateLayout.getVisibility());
        assertEquals("Slow", binding.rateSpinner.getText().toString());
    }

    @Test
    public void pluginEditorBindsItsTwoSpinners() {
        SystemTtsPluginEditActivityBinding binding = SystemTtsPluginEditActivityBinding.inflate(inflater);
        ParamsViewModel vm = new ParamsViewModel();
        vm.pair.first.setItems(items("zh-CN", "en-US"));
        vm.pair.second.setItems(items("A", "B"));
        vm.pair.second.setIndex(1);
        binding.setParams(vm);
        ShadowLooper.idleMainLooper();
        assertEquals("zh-CN", binding.spinnerFirst.getText().toString());
        assertEquals("B", binding.spinnerSecond.getText().toString());

        // A pick in the first spinner writes first's index.
        binding.spinnerFirst.getOnItemClickListener().onItemClick(null, null, 1, 1);
        assertEquals(1, vm.pair.first.index);
    }
}
