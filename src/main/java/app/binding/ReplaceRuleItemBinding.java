/*
 * Declares the data-binding base for rows of the systts_replace_rule_item layout: edit and more
 * buttons, an enabled check box, and the ReplaceRuleHolder item that the generated subclass shows.
 * The static factories hand this layout id to the library's inflateInternal or bind. The overloads
 * lacking an Object argument supply a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;

import replacelist.ReplaceRuleHolder;

public abstract class ReplaceRuleItemBinding extends ViewDataBinding {
    public final ImageButton editButton;
    public final AppCompatCheckBox enabledCheckBox;
    public final ImageButton moreButton;

    /**
     * Assigned by the subclass's setVariable, which also marks it dirty and requests a rebind;
     * direct assignment refreshes nothing.
     */
    public ReplaceRuleHolder item;

    /**
     * Views arrive in edit, more, check box order; the subclass pulls them from binding slots 2, 3
     * and 1.
     */
    public ReplaceRuleItemBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, AppCompatCheckBox appCompatCheckBox) {
        super(0, view, obj);
        this.editButton = imageButton;
        this.moreButton = imageButton2;
        this.enabledCheckBox = appCompatCheckBox;
    }

    public static ReplaceRuleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    public static ReplaceRuleItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast holds only if the view was inflated from systts_replace_rule_item.
        return (ReplaceRuleItemBinding) ViewDataBinding.bind(null, view, R.layout.systts_replace_rule_item);
    }

    @Deprecated
    public static ReplaceRuleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ReplaceRuleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_replace_rule_item, viewGroup, z, obj);
    }

    public static ReplaceRuleItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ReplaceRuleItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ReplaceRuleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_replace_rule_item, (ViewGroup) null, false, obj);
    }
}
