/*
 * Forwards lifecycle events from an observed owner to a NavController, recording the event's
 * target state as the host state and then driving each back-stack entry through the same event.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveStateObserver implements LifecycleEventObserver {
    public final NavController owner;

    public ActiveStateObserver(NavController recipe) {
        this.owner = recipe;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NavController this_ = this.owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The host state is always recorded; entries are updated only once a graph has put a destination
        // on the back stack.
        this_.setHostLifecycleState$navigation_runtime_release(event.getTargetState());
        if (this_.getCurrentDestination() != null) {
            // Each entry gets handleLifecycleEvent and then updateState before the next entry is
            // visited, in back-stack list order.
            for (NavBackStackEntry frontRecipe : this_.getCurrentBackStack().getValue()) {
                frontRecipe.getClass();
                frontRecipe.handleLifecycleEvent(event);
                frontRecipe.updateState();
            }
        }
    }
}
