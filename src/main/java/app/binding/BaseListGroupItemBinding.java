/*
 * Data-binding base for a group row in a list, holding the row's more button, checkbox, arrow
 * image and label, plus the GroupItem that a subclass such as GroupItemBindingImpl renders. All
 * the static inflate and bind helpers resolve the layout base_list_group_item through
 * ViewDataBinding and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import ui.holder.GroupItem;

public abstract class BaseListGroupItemBinding extends ViewDataBinding {
    /**
     * The item shown by this row; GroupItemBindingImpl assigns it in setVariable and reads it in
     * executeBindings.
     */
    public GroupItem mItem;
    @NonNull
    public final ImageButton btnMore;
    @NonNull
    public final MaterialCheckBox checkBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;

    public BaseListGroupItemBinding(Object _bindingComponent, View _root, ImageButton btnMore,
        MaterialCheckBox checkBox, ImageView imageView, TextView textView) {
        super(0, _root, _bindingComponent);
        this.btnMore = btnMore;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static BaseListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component through to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static BaseListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With null as the second argument this resolves to the only two-argument overload, the
        // one taking an Object component, so it inflates with no parent and no component.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BaseListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates base_list_group_item through ViewDataBinding; the cast requires the binding
        // produced for that layout to extend this class.
        return (BaseListGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list_group_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseListGroupItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (BaseListGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_list_group_item, null, false, component);
    }

    public static BaseListGroupItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from base_list_group_item, using no binding component.
        return (BaseListGroupItemBinding) ViewDataBinding.bind(null, view, R.layout.base_list_group_item);
    }
}
