/*
 * Holds the state of a suspended AppUtils.Companion.findFocusTarget call. On resumption it stores
 * the result, sets the sign bit of label and calls findFocusTarget again with null and zero
 * arguments plus itself.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.epg2.AppUtils;

public final class RetryingContinuation
extends ContinuationImpl {

    public RetryingContinuation(Continuation $completion) {
        super($completion);
    }

    public int intSlot;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.Companion.findFocusTarget(null, 0, 0, null, this);
    }
}
