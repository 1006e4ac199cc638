/*
 * View binding for one row of the material_spinner_item layout, a LinearLayout whose
 * CheckedTextView is exposed as textView. inflate creates the row detached, attaches it only when
 * asked, and throws if the text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;

public final class MaterialSpinnerItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckedTextView textView;

    public MaterialSpinnerItemBinding(LinearLayout linearLayout, CheckedTextView checkedTextView) {
        this.rootView = linearLayout;
        this.textView = checkedTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MaterialSpinnerItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static MaterialSpinnerItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.material_spinner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // The child is found by the platform id android.R.id.text1 rather than an app id, so the
        // layout must give the CheckedTextView that id.
        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildView(viewInflate, android.R.id.text1);
        if (checkedTextView != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new MaterialSpinnerItemBinding((LinearLayout) viewInflate, checkedTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(android.R.id.text1)));
    }
}
