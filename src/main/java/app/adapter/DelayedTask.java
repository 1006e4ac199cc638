/*
 * Runs one of two deferred UI actions picked by the type code, casting target to what that action
 * needs. Type 0 makes the entry adapter's RecyclerView recompute its item decorations; every other
 * type makes an animation state's target view visible.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import anim.AnimationState;
import anim.ItemViews;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedTask implements Runnable {

    public final int type;
    public final Object target;

    public DelayedTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                EntryAdapter adapter = (EntryAdapter) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                RecyclerView recyclerView = adapter.recyclerView;
                // Skipped when the adapter holds no RecyclerView.
                if (recyclerView != null)
                    recyclerView.invalidateItemDecorations();
                break;
            default:
                AnimationState animationState = (AnimationState) obj;
                // The flag is read when the task runs, not when it was posted, so a state hidden
                // in between stays hidden.
                if (animationState.showing)
                    ((ItemViews) animationState.views).targetView.setVisibility(0);
                break;
        }
    }
}
