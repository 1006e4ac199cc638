/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served here):
 * only the member the bindings call.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The layout's root view. */
    View getRoot();
}
