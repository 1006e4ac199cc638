/*
 * Declares the data-binding base for rows of the systts_list_item layout: the card, the enable
 * check box, three image buttons and five text views. It also holds the SpeechRuleHolder item that
 * the generated subclass renders. Every static factory funnels into the data binding library:
 * inflateInternal with this layout id for inflating, or ViewDataBinding.bind for an existing view.
 * The overloads without an Object argument pass a null binding component.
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
import com.google.android.material.card.MaterialCardView;

import systtslist.SpeechRuleHolder;

public abstract class ListItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final AppCompatCheckBox checkBox;
    public final TextView bottomText;
    public final TextView descriptionText;
    public final ImageButton editButton;
    public final ImageButton listenButton;
    public final ImageButton moreButton;
    public final TextView nameText;
    /**
     * Set through setVariable in the subclass, which also marks it dirty and schedules a rebind.
     * Assigning the field directly schedules nothing.
     */
    public SpeechRuleHolder item;
    public final TextView titleText;
    public final TextView typeText;

    /**
     * The views arrive as the three buttons, the card and the check box, then the texts in type,
     * bottom, description, title, name order, which differs from the field declaration order.
     */
    public ListItemBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, MaterialCardView materialCardView, AppCompatCheckBox appCompatCheckBox, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(0, view, obj);
        this.editButton = imageButton;
        this.listenButton = imageButton2;
        this.moreButton = imageButton3;
        this.cardView = materialCardView;
        this.checkBox = appCompatCheckBox;
        this.typeText = textView;
        this.bottomText = textView2;
        this.descriptionText = textView3;
        this.titleText = textView4;
        this.nameText = textView5;
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    public static ListItemBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The view must have been inflated from systts_list_item; the cast relies on the library
        // returning this class for that layout id.
        return (ListItemBinding) ViewDataBinding.bind(null, view, R.layout.systts_list_item);
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_list_item, viewGroup, z, obj);
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.systts_list_item, (ViewGroup) null, false, obj);
    }
}
