/*
 * Continuation frame for a suspended DbUtil.loadPage call. On resumption, invokeSuspend records
 * the result, marks label, and re-enters loadPage with this frame as its continuation.
 */
package app.trending2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;



import handles.Handle;

import util.DbUtil;

public final class ContinuationState extends ContinuationImpl {

    public Handle target;

    public int firstInt;

    public int secondInt;

    public Object result;

    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is saved on the frame before re-entry so that loadPage can read it from the
        // continuation it is handed.
        this.result = result;
        // Flags the state machine as resuming.
        this.label |= Integer.MIN_VALUE;
        return DbUtil.loadPage(null, 0, null, this);
    }
}
