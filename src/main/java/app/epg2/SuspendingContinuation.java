/*
 * Continuation that, on resumption, stores the result, sets the sign bit of resultState, and calls
 * c_2.t again with null, null, 0 and itself.
 */
package app.epg2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Map;

public final class SuspendingContinuation extends ContinuationImpl {
    public Map resultMap;
    public String channelName;
    public int labelIndex;
    public int pageIndex;
    public Object result;
    public int resultState;

    public SuspendingContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE leaves the lower bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return android.support.v4.media.session.c_2.t(null, null, 0, this);
    }
}
