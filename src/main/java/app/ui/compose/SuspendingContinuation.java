package app.ui.compose;

import v0.x_2;

/**
 * Keeps the state of retryUntilReady between suspensions, and each resume re-enters that function
 * with this object.
 */
public final class SuspendingContinuation extends F7.c_2 {
    public Object pending;
    public int state;
    public int index;
    public int offset;
    public x_2 result;

    public SuspendingContinuation(D7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(Object obj) {
        // Holds the result of the awaited step for retryUntilReady to read when it resumes.
        this.pending = obj;
        // Sign bit marks the call as a resumption of the suspended function.
        this.state |= 0x80000000;
        return SettingsComponents.retryUntilReady(null, 0, this);
    }
}
