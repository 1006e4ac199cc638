package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.github.jing332.tts_server_android.ui.systts.edit.plugin.PluginTtsParamsEditView;
import com.github.jing332.tts_server_android.ui.view.widget.spinner.MaterialSpinner;

import viewmodel.ParamsViewModel;

/**
 * Abstract data binding for the plugin TTS edit screen. It holds a plugin parameter editor, two
 * spinners, an inner LinearLayout and the bindable ParamsViewModel. The static factories inflate
 * systts_plugin_edit_activity through ViewDataBinding and its shared mapper, which builds the
 * concrete binding. Callers hand in the view model with setParams, which the concrete subclass
 * must implement.
 */
public abstract class SystemTtsPluginEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final PluginTtsParamsEditView pluginEditView;

  /**
   * A LinearLayout in the layout, held as its own field. It is separate from the view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialSpinner spinnerFirst;

  @NonNull
  public final MaterialSpinner spinnerSecond;

  /**
   * View model read by the concrete binding. Assign it with setParams, not by writing this field
   * directly.
   */
  @Bindable
  public ParamsViewModel params;

  /**
   * The parameter order (root, editor, first spinner, second spinner) differs from the order the
   * fields are declared in.
   */
  public SystemTtsPluginEditActivityBinding(Object _bindingComponent, View _root,
      LinearLayout root, PluginTtsParamsEditView pluginEditView,
      MaterialSpinner spinnerFirst, MaterialSpinner spinnerSecond) {
    super(2, _root, _bindingComponent);
    this.root = root;
    this.pluginEditView = pluginEditView;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
  }

  /**
   * Implemented by the concrete subclass, which stores params and schedules a rebind.
   */
  public abstract void setParams(@Nullable ParamsViewModel params);

  @NonNull
  public static SystemTtsPluginEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passing no component means no custom binding component is used.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SystemTtsPluginEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller attaches or sets the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.systts_plugin_edit_activity, null, false, component);
  }

  @NonNull
  public static SystemTtsPluginEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards the parent and attach flag and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SystemTtsPluginEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated screen is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.systts_plugin_edit_activity, root, attachToRoot, component);
  }
}
