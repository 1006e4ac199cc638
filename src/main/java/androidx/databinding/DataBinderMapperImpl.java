package androidx.databinding;

import android.view.View;

import com.github.jing332.tts_server_android.R;

import app.binding.BaseConfigImportItemBindingImpl;
import app.binding.GroupItemBindingImpl;
import app.binding.SystemTtsBgmListItemBindingImpl;
import app.binding.SystemTtsItemBindingImpl;
import app.binding.SystemTtsPluginListItemBindingImpl;
import app.binding.SysttsBasicInfoEditBindingImpl;

/**
 * The app's data-binding mapper (what the data-binding compiler generates): the binding class of
 * each data-binding layout.
 */
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.base_config_import_item) {
            return new BaseConfigImportItemBindingImpl(view, component);
        } else if (layoutId == R.layout.base_list_group_item) {
            return new GroupItemBindingImpl(view, component);
        } else if (layoutId == R.layout.systts_speech_rule_item) {
            return new SystemTtsItemBindingImpl(view, component);
        } else if (layoutId == R.layout.systts_bgm_list_item) {
            return new SystemTtsBgmListItemBindingImpl(view, component);
        } else if (layoutId == R.layout.systts_plguin_list_item) {
            return new SystemTtsPluginListItemBindingImpl(view, component);
        } else if (layoutId == R.layout.systts_basic_info_edit_view) {
            return new SysttsBasicInfoEditBindingImpl(view, component);
        }
        // Not a data-binding layout.
        return null;
    }
}
