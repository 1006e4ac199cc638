/*
 * Moves a material SideSheetBehavior toward a stored target state through reflection, because the
 * members it needs are not public. run reads the behavior's weakly held view and, only if that
 * view still exists, asks the behavior to start settling to the state. The static helpers viewRef
 * and call are also used by SheetStateSetter and SheetOffset.
 */
package sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Sets the state for a {@code SideSheetBehavior} instance.
 */
public final class SheetStateRunnable implements Runnable {
    public final SideSheetBehavior sheet;
    public final int targetState;

    public SheetStateRunnable(SideSheetBehavior sheet, int targetState) {
        this.sheet = sheet;
        this.targetState = targetState;
    }

    @Override
    public final void run() {
        SideSheetBehavior behavior = this.sheet;
        // A cleared or unset reference skips the settle entirely, so a run that fires after the
        // view is gone does nothing.
        View view = (View) viewRef(behavior).get();
        if (view != null) {
            call(behavior, "startSettling", view, this.targetState, false);
        }
    }

    /** The behavior's viewRef, a private field of material's SideSheetBehavior. */
    static WeakReference<?> viewRef(SideSheetBehavior behavior) {
        try {
            Field field = SideSheetBehavior.class.getDeclaredField("viewRef");
            field.setAccessible(true);
            return (WeakReference<?>) field.get(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the behavior's non-public method of that name, which material keeps from this package. */
    @SuppressWarnings("unchecked")
    static <T> T call(SideSheetBehavior behavior, String name, Object... args) {
        // Takes the first declared method whose name and parameter count match; argument types are
        // not compared, so equal-arity overloads cannot be told apart.
        for (Method method : SideSheetBehavior.class.getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return (T) method.invoke(behavior, args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // Reached only when no method matches; the message is the requested name.
        throw new IllegalStateException(name);
    }
}
