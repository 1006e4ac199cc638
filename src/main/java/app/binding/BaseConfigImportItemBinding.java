/*
 * Abstract data binding for the config import list row: a checkbox, a title, a subtitle and the
 * bindable ConfigImportItem they show. Each static factory either inflates base_config_import_item
 * or wraps a view already inflated from it. The work goes through ViewDataBinding, which uses the
 * shared mapper to build the concrete binding for that layout id. The concrete subclass copies
 * item's fields into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;

import config.ConfigImportItem;

public abstract class BaseConfigImportItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Row data that the concrete binding reads when it rebinds. Setting this field directly marks
   * nothing dirty, so the views refresh only when it is set through setVariable.
   */
  @Bindable
  public ConfigImportItem item;

  public BaseConfigImportItemBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBox, TextView subtitle, TextView title) {
    super(0, _root, _bindingComponent);
    this.checkBox = checkBox;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static BaseConfigImportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // A null component means no custom binding component is used.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static BaseConfigImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_config_import_item, null, false, component);
  }

  @NonNull
  public static BaseConfigImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards root and attachToRoot and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static BaseConfigImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated row is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.base_config_import_item, root, attachToRoot, component);
  }

  public static BaseConfigImportItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Wraps a view that has already been inflated. The cast assumes the view came from
    // base_config_import_item.
    return (BaseConfigImportItemBinding) ViewDataBinding.bind(null, view, R.layout.base_config_import_item);
  }
}
