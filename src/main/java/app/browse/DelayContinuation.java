/*
 * Holds the resume state for a suspended CatalogHelpers.awaitFlag call; on resume it saves the
 * result, flags the label and re-enters awaitFlag with itself as the continuation.
 */
package app.browse;

import kotlin.coroutines.Continuation;

import app.player.CatalogHelpers;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {

    public Object result;

    public int value;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state machine as resumed.
        this.value |= Integer.MIN_VALUE;
        return CatalogHelpers.awaitFlag(null, 0, 0L, this);
    }

    public DelayContinuation(Continuation completion) {
        super(completion);
    }
}
