/*
 * Drives the coroutine plumbing from Java through recorder continuations that append each result
 * to a shared list, so every check reads what was delivered and in which order. The tests cover
 * resumption on plain, unconfined and executor-dispatched continuations and after cancellation,
 * context lookups, coroutine creation and interception, and small CoroutineInternalsKt helpers.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import coroutines.internal.CoroutineInternalsKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import org.junit.Test;

public class CoroutinesTest {
    /**
     * Builds a continuation that carries the given context and appends whatever resumeWith
     * receives, a raw value or a Result.Failure, to results; every assertion reads that shared
     * list.
     */
    static Continuation<Object> recorder(CoroutineContext context, List<Object> results) {
        return new Continuation<Object>() {
            public CoroutineContext getContext() { return context; }
            public void resumeWith(Object result) { results.add(result); }
        };
    }

    @Test
    public void resumeCancellable() {
        List<Object> results = new ArrayList<>();
        // plain continuation, unconfined (event loop) and dispatched (executor) paths
        DispatchKt.resumeCancellable(recorder(EmptyCoroutineContext.INSTANCE, results), "plain", null);
        DispatchKt.resumeCancellable(new DispatchedContinuation(Dispatchers.getUnconfined(), recorder(EmptyCoroutineContext.INSTANCE, results)), "loop", null);
        // The executor runs each dispatched task inline on the calling thread, so this value is
        // recorded before the next statement and the order stays plain, loop, dispatched.
        DispatchKt.resumeCancellable(new DispatchedContinuation(ExecutorsKt.from(Runnable::run), recorder(EmptyCoroutineContext.INSTANCE, results)), "dispatched", null);
        assertEquals(List.of("plain", "loop", "dispatched"), results);
        // a cancelled Job resumes with its cancellation instead of the value
        Job job = JobKt.Job(null);
        job.cancel(null);
        DispatchKt.resumeCancellable(new DispatchedContinuation(Dispatchers.getUnconfined(), recorder(job, results)), "late", null);
        // Index 3 because three values were recorded above; instead of the string, the recorder
        // gets a failure wrapping a CancellationException.
        assertTrue(((Result.Failure) results.get(3)).exception instanceof CancellationException);

        // A context without a Job counts as active and the cancelled Job does not; getJob returns
        // the Job element itself and throws IllegalStateException for a context holding no Job,
        // such as a lone CoroutineName.
        assertTrue(DispatchKt.isActive(EmptyCoroutineContext.INSTANCE));
        assertFalse(DispatchKt.isActive(job));
        assertSame(job, DispatchKt.getJob(job));
        try {
            DispatchKt.getJob(new CoroutineName("x"));
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void continuationsAndHelpers() {
        List<Object> results = new ArrayList<>();
        Continuation<Object> plain = recorder(EmptyCoroutineContext.INSTANCE, results);
        // claimResumption yields resume mode 1 for a plain continuation and 2 once it is wrapped
        // in a DispatchedContinuation.
        assertEquals(1, CoroutineInternalsKt.claimResumption(plain).resumeMode);
        CancellableContinuationImpl claimed = CoroutineInternalsKt.claimResumption(new DispatchedContinuation(Dispatchers.getUnconfined(), plain));
        assertEquals(2, claimed.resumeMode);
        // With no interceptor in an empty context, intercepted hands back the very same
        // continuation.
        assertSame(plain, CoroutineInternalsKt.intercepted(plain));

        // a plain function block runs when the coroutine is started, in either kind of context
        Continuation<Unit> root = CoroutineInternalsKt.createCoroutine("r", plain, (receiver, c) -> receiver + "1");
        // Resuming with Unit runs the block with receiver r, and its return value r1 goes to the
        // completion; the coroutine with a non-empty context does the same with c.
        root.resumeWith(Unit.INSTANCE);
        Continuation<Unit> ctx = CoroutineInternalsKt.createCoroutine("c", recorder(new CoroutineName("n"), results), (receiver, c) -> receiver + "2");
        ctx.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("r1", "c2"), results);
        assertNotSame(root.getClass(), ctx.getClass());

        // The expected values are the last points that a walk from the start by the step reaches
        // without passing the end: 0, 3, 6, 9 and 10, 7, 4, 1.
        assertEquals(9, CoroutineInternalsKt.alignToStep(0, 10, 3));
        assertEquals(1, CoroutineInternalsKt.alignToStep(10, 0, -3));
        assertEquals(1287, CoroutineInternalsKt.encodeObjectType(5));
        assertEquals("abc", CoroutineInternalsKt.asciiAsLowerCase("aBc"));
        bytecode.ConstantPool pool = new bytecode.ConstantPool();
        // The returned int refers to an entry added to pool, and describeVerificationType reads
        // the same class name back from it; the name V is expected to be rejected with
        // IllegalArgumentException.
        int type = CoroutineInternalsKt.getVerificationType("java/lang/String", pool);
        assertEquals("java/lang/String", CoroutineInternalsKt.describeVerificationType(type, pool));
        try {
            CoroutineInternalsKt.getVerificationType("V", pool);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void aCoroutineIsInterceptedByTheDispatcherInItsContext() {
        List<Object> results = new ArrayList<>();
        Continuation<Unit> coroutine = CoroutineInternalsKt.createCoroutine("d", recorder(Dispatchers.getUnconfined(), results), (receiver, c) -> receiver + "3");
        // The raw cast lets the Unit continuation pass as Continuation<Object>; the unconfined
        // dispatcher in its context makes intercepted wrap it, and resuming the wrapper runs the
        // block at once, so d3 is recorded before the assertion.
        Continuation<Object> intercepted = CoroutineInternalsKt.intercepted((Continuation) coroutine);
        assertTrue(intercepted instanceof DispatchedContinuation);
        intercepted.resumeWith(Unit.INSTANCE);
        assertEquals(List.of("d3"), results);
    }
}
