/*
 * Declares the data-binding base for rows of the systts_speech_rule_item layout: edit and more
 * buttons, an enabled check box, title and body text views, and a SpeechRuleModel item for the
 * generated subclass to render. Each static factory goes through the data binding library with
 * this layout id: inflateInternal for inflating, ViewDataBinding.bind for an existing view.
 * Overloads without an Object argument pass a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.jing332.tts_server_android.R;

import speechrule.SpeechRuleModel;

public abstract class SpeechRuleItemBinding extends ViewDataBinding {
    public final ImageButton editButton;
    public final AppCompatCheckBox enabledCheckBox;
    public final ImageButton moreButton;
    public final TextView titleText;
    public final TextView bodyText;

    /**
     * Holds the model the row displays; it stays null until something assigns it.
     */
    public SpeechRuleModel item;

    public SpeechRuleItemBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, AppCompatCheckBox appCompatCheckBox, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.editButton = imageButton;
        this.moreButton = imageButton2;
        this.enabledCheckBox = appCompatCheckBox;
        this.titleText = textView;
        this.bodyText = textView2;
    }

    public static SpeechRuleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    public static SpeechRuleItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast assumes the library maps systts_speech_rule_item to a subclass of this type; a
        // view from another layout fails here.
        return (SpeechRuleItemBinding) ViewDataBinding.bind(null, view, R.layout.systts_speech_rule_item);
    }

    @Deprecated
    public static SpeechRuleItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // attachToRoot is forwarded as z, unlike the view-binding classes, which always inflate
        // detached and add the view themselves.
        return (SpeechRuleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_speech_rule_item, viewGroup, z, obj);
    }

    public static SpeechRuleItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static SpeechRuleItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (SpeechRuleItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_speech_rule_item, (ViewGroup) null, false, obj);
    }
}
