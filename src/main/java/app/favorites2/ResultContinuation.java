/*
 * Continuation for CatalogFlow2.emit: on resumption it stores the result and calls emit again,
 * passing itself.
 */
package app.favorites2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.prefs.CatalogFlow2;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogFlow2 owner;

    public ResultContinuation(CatalogFlow2 catalogFlow2, Continuation continuation) {
        super(continuation);
        this.owner = catalogFlow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit and leaves the low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
