package app.episodes;

import app.ui4.ActionHelpers;

/**
 * Continuation used when awaitCondition resumes.
 */
public final class StateMachineContinuation extends F7.c_2 {
    public Object result;
    public int state;

    public StateMachineContinuation(D7.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object x(Object result) {
        this.result = result;
        // Stores the result and sets the sign bit of state before re-entering awaitCondition with
        // itself.
        this.state |= Integer.MIN_VALUE;
        return ActionHelpers.awaitCondition(null, 0, 0L, this);
    }
}
