package coroutines;

import java.util.concurrent.CancellationException;

import collections.RingQueue;
import context.ExecContext;
import context.Resumable;
import dispatch.DispatchingContinuation;
import dispatch.Marker;
import dispatch.ThreadStates;
import errors.Failures;
import function.OneArgFunction;
import outcome.Outcome;

public final class DispatchKt {

    public static final Marker UNDEFINED_MARKER = new Marker("UNDEFINED");

    public static final Marker REUSABLE_CLAIMED_MARKER = new Marker("REUSABLE_CLAIMED");

    public static final Job getJob(ScopeContext scope) {
        Job job = ExecContext.Element.Defaults.get(scope, Job.Key.INSTANCE);
        if (job != null) {
            return job;
        }
        // Unlike isActive, a context without a Job is an error here.
        throw new IllegalStateException(("Current context doesn't contain Job in it: " + scope).toString());
    }

    public static final boolean isActive(ExecContext context) {
        Job job = context.get(Job.Key.INSTANCE);
        // A context with no Job always counts as active.
        return job != null ? job.isActive() : true;
    }

    public static final void resumeCancellable(Resumable continuation, Object obj, OneArgFunction onCancellation) {
        CancellationException cancellation;
        if (!(continuation instanceof DispatchingContinuation)) {
            // Plain continuations are resumed at once, and onCancellation is never used for them.
            continuation.resumeWith(obj);
            return;
        }
        DispatchingContinuation dispatched = (DispatchingContinuation) continuation;
        Throwable error = Outcome.errorOf(obj);
        // A failure becomes FailedState. A success with a handler becomes ValueWithHandler,
        // otherwise the raw value is stored.
        Object state = error == null ? onCancellation != null ? new ValueWithHandler(obj, onCancellation) : obj : new FailedState(error, false);
        Resumable delegate = dispatched.delegate;
        dispatched.getContext();
        TaskDispatcher dispatcher = dispatched.dispatcher;
        boolean cancelled = false;
        if (dispatcher.shouldDispatch()) {
            dispatched.state = state;
            // The dispatcher runs the task later from state and mode.
            dispatched.mode = 1;
            dispatcher.dispatch(dispatched.getContext(), dispatched);
            return;
        }
        ThreadLoop loop = ThreadLoops.current();
        // A nested unconfined run only queues the task; the outer loop runs it
        if ((loop.usage >= 4294967296L ? 1 : 0) != 0) {
            dispatched.state = state;
            dispatched.mode = 1;
            RingQueue queue = loop.queue;
            if (queue == null) {
                queue = new RingQueue<>();
                loop.queue = queue;
            }
            queue.add(dispatched);
            return;
        }
        // Every path releases the loop: before the rethrow if handleFatal itself fails, otherwise
        // after the try.
        loop.acquire(true);
        try {
            Job job = dispatched.getContext().get(Job.Key.INSTANCE);
            // An inactive Job resumes the continuation with its cancellation exception instead of
            // obj.
            if (job != null && !job.isActive()) {
                cancellation = job.getCancellationException();
                dispatched.cancelResult(state, cancellation);
                dispatched.resumeWith(Failures.wrap(cancellation));
                cancelled = true;
            }
            if (!cancelled) {
                Object contextState = dispatched.contextState;
                ExecContext delegateContext = delegate.getContext();
                // Thread context elements are installed for the delegate and restored afterwards,
                // unless direct says not to clear.
                Object oldState = ThreadStates.update(delegateContext, contextState);
                DirectCoroutine direct = oldState != ThreadStates.NO_ELEMENTS ? ContextUtils.prepareDirect(delegate, delegateContext, oldState) : null;
                try {
                    delegate.resumeWith(obj);
                } finally {
                    if (direct == null || direct.clearContext()) {
                        ThreadStates.restore(delegateContext, oldState);
                    }
                }
            }
            // Runs tasks queued by nested resumes before the loop is released.
            while (loop.runQueuedTask()) {
            }
        } catch (Throwable th) {
            try {
                dispatched.handleFatal(th, null);
            } catch (Throwable th2) {
                loop.release(true);
                throw th2;
            }
        }
        loop.release(true);
    }
}
