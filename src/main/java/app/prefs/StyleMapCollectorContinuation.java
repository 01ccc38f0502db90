/*
 * Resume state for StyleMapCollector.emit. On resumption invokeSuspend saves the result, sets
 * label's sign bit so emit knows it is resuming, and calls emit again with a null value and
 * itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StyleMapCollectorContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StyleMapCollector this$0;

    public StyleMapCollectorContinuation(StyleMapCollector styleMapCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = styleMapCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
