package app.coroutines.base;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Lets the delegate be resumed at most once, whether the call comes before or after the caller
 * decides to suspend.
 */
public final class j implements c_2, F7.d_2 {
    public static final AtomicReferenceFieldUpdater r = AtomicReferenceFieldUpdater.newUpdater(j.class, Object.class, "result");
    public final c_2 q;
    private volatile Object result;

    public j(c_2 delegate) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        this.q = delegate;
        // Starts as COROUTINE_SUSPENDED rather than UNDECIDED, so the first m forwards straight to
        // the delegate.
        this.result = suspended;
    }

    @Override
    public F7.d_2 k() {
        c_2 delegate = this.q;
        if (delegate instanceof F7.d_2) {
            return (F7.d_2) delegate;
        }
        return null;
    }

    @Override
    public h_2 l() {
        return this.q.l();
    }

    @Override
    public void m(Object value) {
        while (true) {
            Object current = this.result;
            E7.a_2 undecided = E7.a_2.UNDECIDED;
            // While undecided, the value is kept here for the caller to pick up. The loop retries
            // if the state changes first.
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = r;
                do {
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
            } else {
                E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
                if (current != suspended) {
                    // RESUMED or a stored value means a second call, which is rejected.
                    throw new IllegalStateException("Already resumed");
                }
                AtomicReferenceFieldUpdater updater = r;
                E7.a_2 resumed = E7.a_2.RESUMED;
                do {
                    // Only the thread that wins this swap forwards to the delegate.
                    if (updater.compareAndSet(this, suspended, resumed)) {
                        this.q.m(value);
                        return;
                    }
                } while (updater.get(this) == suspended);
            }
        }
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + this.q;
    }
}
