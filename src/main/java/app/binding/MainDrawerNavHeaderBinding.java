/*
 * View binding for the main_drawer_nav_header layout, rooted at a ConstraintLayout, that keeps the
 * theme button and the subtitle text. inflate creates the tree detached, adds it to the parent on
 * request, and passes it to bind. bind checks the children and throws NullPointerException naming
 * the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;
import com.google.android.material.button.MaterialButton;

public final class MainDrawerNavHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnTheme;
    public final TextView subtitle;

    public MainDrawerNavHeaderBinding(ConstraintLayout rootView, MaterialButton materialButton, TextView textView) {
        this.rootView = rootView;
        this.btnTheme = materialButton;
        this.subtitle = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in the order btn_theme, imageView, subtitle, title, and id is updated before
     * each one, so the id reported is the one that failed. The image and the title must exist even
     * though neither is stored.
     */
    public static MainDrawerNavHeaderBinding bind(View view) {
        int id = R.id.btn_theme;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildView(view, R.id.btn_theme);
        if (materialButton != null) {
            id = R.id.imageView;
            if (((ImageView) ViewBindings.findChildView(view, R.id.imageView)) != null) {
                id = R.id.subtitle;
                TextView textView = (TextView) ViewBindings.findChildView(view, R.id.subtitle);
                if (textView != null) {
                    id = R.id.title;
                    if (((TextView) ViewBindings.findChildView(view, R.id.title)) != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        return new MainDrawerNavHeaderBinding(rootView, materialButton, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MainDrawerNavHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added by hand when asked. With attachToParent true, a null parent fails at
     * addView.
     */
    public static MainDrawerNavHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.main_drawer_nav_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
