/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime is not served here):
 * only the member the bindings call.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The layout's root view. Bindings that keep no root view do not override it. */
    default View getRoot() {
        throw new UnsupportedOperationException(getClass().getName() + " keeps no root view");
    }
}
