/*
 * Wraps the single view an item animation reveals; the reference never changes.
 */
package anim;

import android.view.View;

/**
 * The views of an animated item; targetView is the one made visible when its animation ends.
 */
public final class ItemViews {
    public final View targetView;

    public ItemViews(View targetView) {
        this.targetView = targetView;
    }
}
