/*
 * Holds the state of a suspended AppUtils.Companion.requestFocusWithRetry call. invokeSuspend
 * writes only result and the sign bit of resultFlags, leaving label and the other fields as they
 * were, and then calls requestFocusWithRetry again with zero and null arguments plus itself.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.epg2.AppUtils;
import java.io.Serializable;

public final class StateMachineContinuation
extends ContinuationImpl {

    public StateMachineContinuation(Continuation $completion) {
        super($completion);
    }

    public int label;
    public Object result;
    public int resultFlags;
    public kotlin.Function dispatcher;
    public int index;
    public Object keyA, keyB, keyC;
    public Serializable keyD;
    public androidx.compose.foundation.lazy.grid.LazyGridState source;
    public kotlin.jvm.internal.Ref.ObjectRef flowA, flowB;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultFlags |= Integer.MIN_VALUE;
        return AppUtils.Companion.requestFocusWithRetry(
                0, 0, null, null, null, null, null, null, this);
    }
}
