/*
 * Continuation used while ActionHelpers.awaitCondition suspends. On resume it stores the result,
 * sets the sign bit of state and re-enters awaitCondition with itself.
 */
package app.episodes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ui4.ActionHelpers;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public StateMachineContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit lets awaitCondition tell a resumption apart from a first call made with
        // this continuation.
        this.state |= Integer.MIN_VALUE;
        return ActionHelpers.awaitCondition(null, 0, 0L, this);
    }
}
