/*
 * Abstract data binding for a background music list row. It holds a delete button, a title and the
 * bindable BgmItem whose name the title shows. The static factories inflate systts_bgm_list_item,
 * or wrap a view already inflated from it, through ViewDataBinding's shared mapper, which builds
 * the concrete binding. That concrete binding copies the item into the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;

import listener.BgmItem;

public abstract class SystemTtsBgmListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnDelete;

  /**
   * Read by the concrete binding when it rebinds. Assigning this field directly marks nothing
   * dirty, so set it through setVariable for the title to refresh.
   */
  @Bindable
  public BgmItem item;

  @NonNull
  public final TextView title;

  public SystemTtsBgmListItemBinding(Object _bindingComponent, View _root,
      ImageButton btnDelete, TextView title) {
    // The base constructor stores the root and the binding component; the button and title are
    // kept here.
    super(0, _root, _bindingComponent);
    this.btnDelete = btnDelete;
    this.title = title;
  }

  @NonNull
  public static SystemTtsBgmListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Passing no component means no custom binding component is used.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static SystemTtsBgmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller has to attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.systts_bgm_list_item, null, false, component);
  }

  @NonNull
  public static SystemTtsBgmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards the parent and attach flag and adds a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static SystemTtsBgmListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.systts_bgm_list_item, root, attachToRoot, component);
  }

  public static SystemTtsBgmListItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast assumes the view was inflated from systts_bgm_list_item.
    return (SystemTtsBgmListItemBinding) ViewDataBinding.bind(null, view, R.layout.systts_bgm_list_item);
  }
}
