/*
 * Holds an item's still-to-show flag and its views as a plain Object; both can be changed.
 */
package anim;

/**
 * State of an item animation: whether the item is still to be shown, and its views (an ItemViews).
 */
public final class AnimationState {
    public boolean showing;
    public Object views;

    public AnimationState(boolean showing, Object views) {
        this.showing = showing;
        this.views = views;
    }
}
