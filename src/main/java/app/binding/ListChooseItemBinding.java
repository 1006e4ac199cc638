/*
 * Binds a list-chooser row inflated from list_choose_item: a CardView root holding a LinearLayout
 * and a TextView with the platform id text1. Both inflate overloads end in bind. bind looks up the
 * two children and throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.github.jing332.tts_server_android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListChooseItemBinding implements ViewBinding {
    public final CardView cardView;
    public final LinearLayout layout;
    public final TextView titleText;

    public ListChooseItemBinding(CardView cardView, LinearLayout linearLayout, TextView textView) {
        this.cardView = cardView;
        this.layout = linearLayout;
        this.titleText = textView;
    }

    @Override
    public CardView getRoot() {
        return this.cardView;
    }

    /**
     * The root view itself is cast to CardView. i10 follows the id currently being searched, so
     * the exception names it: if layout is found but text1 is missing, the message names text1.
     */
    public static ListChooseItemBinding bind(View view) {
        CardView cardView = (CardView) view;
        int i10 = R.id.layout;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout);
        if (linearLayout != null) {
            i10 = android.R.id.text1;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, android.R.id.text1);
            if (textView != null) {
                return new ListChooseItemBinding(cardView, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    public static ListChooseItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ListChooseItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies layout params. When z is
        // true the view is added afterwards by hand, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.list_choose_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
