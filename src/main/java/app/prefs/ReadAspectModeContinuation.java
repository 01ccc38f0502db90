/*
 * Continuation used while StyleMapCollector.emit is suspended: invokeSuspend records the resumed
 * value in result, sets the sign bit of label to flag resumption, and calls emit again with null
 * and this object.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAspectModeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StyleMapCollector this$0;

    public ReadAspectModeContinuation(StyleMapCollector styleMapCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = styleMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
