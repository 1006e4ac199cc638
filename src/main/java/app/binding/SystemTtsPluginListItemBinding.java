/*
 * Abstract data binding for a plugin list row. It holds a card, an enable checkbox, name and
 * subtitle texts, edit and options buttons, and the bindable PluginItem they show. The static
 * factories either inflate systts_plguin_list_item or wrap a view already inflated from it,
 * through ViewDataBinding and its shared mapper, which builds the concrete binding. The concrete
 * binding fills the texts and checkbox from the item.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.card.MaterialCardView;

import plugin.PluginItem;

public abstract class SystemTtsPluginListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnOptions;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  /**
   * Read by the concrete binding when it rebinds. Set it through setVariable so the row is marked
   * dirty; writing the field directly does not refresh the views.
   */
  @Bindable
  public PluginItem item;

  /**
   * The constructor parameters follow the same order as the fields, with the root and binding
   * component passed to the base.
   */
  public SystemTtsPluginListItemBinding(Object _bindingComponent, View _root,
      ImageButton btnEdit, ImageButton btnOptions,
      MaterialCardView cardView, AppCompatCheckBox checkBox, TextView name, TextView subtitle) {
    // The base constructor keeps the root and binding component; the child views are stored here.
    super(0, _root, _bindingComponent);
    this.btnEdit = btnEdit;
    this.btnOptions = btnOptions;
    this.cardView = cardView;
    this.checkBox = checkBox;
    this.name = name;
    this.subtitle = subtitle;
  }

  @NonNull
  public static SystemTtsPluginListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passing no component means no custom binding component is used.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SystemTtsPluginListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.systts_plguin_list_item, null, false, component);
  }

  @NonNull
  public static SystemTtsPluginListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards the parent and attach flag and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SystemTtsPluginListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.systts_plguin_list_item, root, attachToRoot, component);
  }

  public static SystemTtsPluginListItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast assumes the view was inflated from systts_plguin_list_item.
    return (SystemTtsPluginListItemBinding) ViewDataBinding.bind(null, view, R.layout.systts_plguin_list_item);
  }
}
