/*
 * View binding for the systts_speech_rule_manager_activity layout: a ConstraintLayout root, stored
 * as rootLayout and returned by getRoot, that contains the RecyclerView rv. inflate does the child
 * check itself and throws NullPointerException if rv is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jing332.tts_server_android.R;

public final class SpeechRuleManagerBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final RecyclerView rv;

    public SpeechRuleManagerBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.rv = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    public static SpeechRuleManagerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches directly. The view is added to viewGroup afterward when
     * attachToParent is true, which then requires a non-null viewGroup.
     */
    public static SpeechRuleManagerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View viewInflate = layoutInflater.inflate(R.layout.systts_speech_rule_manager_activity, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildView(viewInflate, R.id.rv);
        if (recyclerView != null) {
            // Casting the root throws ClassCastException unless it is a ConstraintLayout.
            return new SpeechRuleManagerBinding((ConstraintLayout) viewInflate, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(R.id.rv)));
    }
}
