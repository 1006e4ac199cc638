package app.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes each host lifecycle change down to the back stack entries.
 */
public final class ActiveStateObserver implements LifecycleEventObserver {
    public final NavigationHost owner;

    public ActiveStateObserver(NavigationHost recipe) {
        this.owner = recipe;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        NavigationHost this_ = this.owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The host state is always recorded; entries are updated only once a graph exists.
        this_.hostState = event.getTargetState();
        if (this_.graph != null) {
            for (StackEntry frontRecipe : this_.backStack) {
                // Throws NullPointerException if the back stack holds a null entry.
                frontRecipe.getClass();
                frontRecipe.hostState = event.getTargetState();
                frontRecipe.updateState();
            }
        }
    }
}
