/*
 * Continuation for StyleMapCollector.emit. On resumption it keeps the resumed value in result,
 * sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconcileContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final StyleMapCollector repository;

    public ReconcileContinuation(StyleMapCollector repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
