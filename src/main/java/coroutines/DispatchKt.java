/*
 * Helpers for reading a context's Job and for resuming a continuation through its dispatcher.
 * resumeCancellable turns a Result into a state object. It then hands the DispatchedContinuation
 * to its dispatcher, queues it on this thread's unconfined event loop, or runs it right away
 * inside that loop after checking the Job for cancellation.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

public final class DispatchKt {

    public static final Symbol UNDEFINED_MARKER = new Symbol("UNDEFINED");

    public static final Symbol REUSABLE_CLAIMED_MARKER = new Symbol("REUSABLE_CLAIMED");

    /**
     * Looks up the Job through the element's own key lookup. An element with no Job fails with an
     * IllegalStateException that names the element.
     */
    public static final Job getJob(CoroutineContext.Element scope) {
        Job job = CoroutineContext.Element.DefaultImpls.get(scope, Job.Key);
        if (job != null) {
            return job;
        }
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + scope).toString());
    }

    public static final boolean isActive(CoroutineContext context) {
        Job job = context.get(Job.Key);
        // A context with no Job counts as active, so it is never reported as cancelled.
        return job != null ? job.isActive() : true;
    }

    public static final void resumeCancellable(Continuation continuation, Object obj, Function1 onCancellation) {
        CancellationException cancellation;
        // A continuation that is not dispatched is resumed directly, and onCancellation is then
        // ignored.
        if (!(continuation instanceof DispatchedContinuation)) {
            continuation.resumeWith(obj);
            return;
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
        Throwable error = obj instanceof Result.Failure ? ((Result.Failure) obj).exception : null;
        // A Result.Failure becomes CompletedExceptionally. A success that has a handler is wrapped
        // with that handler in CompletedWithCancellation. Otherwise the raw value is the state.
        Object state = error == null ? onCancellation != null ? new CompletedWithCancellation(obj, onCancellation) : obj : new CompletedExceptionally(error, false);
        Continuation delegate = dispatched.continuation;
        dispatched.getContext();
        CoroutineDispatcher dispatcher = dispatched.dispatcher;
        boolean cancelled = false;
        // When the dispatcher asks for a dispatch, the state and resume mode 1 are stored on the
        // continuation, it is handed to the dispatcher, and this call returns without resuming.
        if (dispatcher.isDispatchNeeded(dispatched.getContext())) {
            dispatched._state = state;
            dispatched.resumeMode = 1;
            dispatcher.dispatch(dispatched.getContext(), dispatched);
            return;
        }
        EventLoop loop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
        // A nested unconfined run only queues the task; the outer loop runs it
        if (loop.isUnconfinedLoopActive()) {
            dispatched._state = state;
            dispatched.resumeMode = 1;
            loop.dispatchUnconfined(dispatched);
            return;
        }
        // Marks the loop as in use for unconfined work. Every path out decrements it exactly once,
        // including the rethrow when fatal handling itself throws.
        loop.incrementUseCount(true);
        try {
            Job job = dispatched.getContext().get(Job.Key);
            // An inactive Job wins over the value: the state goes to cancelCompletedResult, and
            // the continuation resumes with the Job's cancellation exception instead of obj.
            if (job != null && !job.isActive()) {
                cancellation = job.getCancellationException();
                dispatched.cancelCompletedResult$kotlinx_coroutines_core(state, cancellation);
                dispatched.resumeWith(ResultKt.createFailure(cancellation));
                cancelled = true;
            }
            if (!cancelled) {
                Object contextState = dispatched.countOrElement;
                CoroutineContext delegateContext = delegate.getContext();
                // The delegate runs with its context's thread elements installed. The old values
                // are restored afterwards unless the UndispatchedCoroutine from
                // updateUndispatchedCompletion returns false from clearThreadContext.
                Object oldState = ThreadContextKt.updateThreadContext(delegateContext, contextState);
                UndispatchedCoroutine direct = oldState != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(delegate, delegateContext, oldState) : null;
                try {
                    delegate.resumeWith(obj);
                } finally {
                    if (direct == null || direct.clearThreadContext()) {
                        ThreadContextKt.restoreThreadContext(delegateContext, oldState);
                    }
                }
            }
            // Drains the tasks queued by nested unconfined resumes before the loop is released.
            while (loop.processUnconfinedEvent()) {
            }
        } catch (Throwable th) {
            try {
                // A throwable from the resume or the drain goes to handleFatalException instead of
                // propagating.
                dispatched.handleFatalException$kotlinx_coroutines_core(th, null);
            } catch (Throwable th2) {
                loop.decrementUseCount(true);
                throw th2;
            }
        }
        loop.decrementUseCount(true);
    }
}
