/*
 * Wraps a delegate continuation so it is resumed at most once through this wrapper: result moves
 * between CoroutineSingletons states by compare-and-set, a resume in the COROUTINE_SUSPENDED state
 * forwards to the delegate, and any later one throws. Context and caller frame come from the
 * delegate.
 */
package app.coroutines.base;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class j implements Continuation, CoroutineStackFrame {
    /**
     * The string must match the volatile result field's name, or creating the updater fails when
     * the class loads.
     */
    public static final AtomicReferenceFieldUpdater r = AtomicReferenceFieldUpdater.newUpdater(j.class, Object.class, "result");
    public final Continuation q;
    private volatile Object result;

    public j(Continuation delegate) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        this.q = delegate;
        // Starts as COROUTINE_SUSPENDED rather than UNDECIDED, so the first resumeWith forwards straight to
        // the delegate.
        this.result = suspended;
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        Continuation delegate = this.q;
        if (delegate instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) delegate;
        }
        return null;
    }

    @Override
    public CoroutineContext getContext() {
        return this.q.getContext();
    }

    @Override
    public void resumeWith(Object value) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            // In UNDECIDED the value is only stored and the delegate is not called; the inner loop
            // retries while the field still reads UNDECIDED, otherwise the outer loop re-reads it.
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = r;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A stored value or RESUMED means an earlier resume already won.
                if (current != suspended) {
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater updater = r;
                CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
                do {
                    // Switching to RESUMED before calling the delegate lets only one of several
                    // racing resumes forward its value.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.q.resumeWith(value);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.q;
    }
}
