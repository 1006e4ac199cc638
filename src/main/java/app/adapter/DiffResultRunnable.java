/*
 * Applies a precomputed DiffUtil result to the entry adapter as a posted task, then runs an
 * optional completion callback.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffResultRunnable implements Runnable {

    public final DiffUtil.DiffResult diffResult;
    public final EntryAdapter adapter;

    public DiffResultRunnable(DiffUtil.DiffResult diffResult, EntryAdapter adapter, Runnable runnable) {
        this.diffResult = diffResult;
        this.adapter = adapter;
        this.onDone = runnable;
    }

    public final Runnable onDone;

    @Override
    public final void run() {
        DiffUtil.DiffResult diffResult = this.diffResult;
        EntryAdapter adapter = this.adapter;
        Runnable onDone = this.onDone;
        Intrinsics.checkNotNullParameter(diffResult, "$diffResult");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Dispatching sends the insert, remove, move and change notifications to the adapter, so
        // onDone sees the adapter already updated; a null onDone is skipped.
        diffResult.dispatchUpdatesTo(adapter);
        if (onDone != null)
            onDone.run();
    }
}
