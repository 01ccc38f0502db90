/*
 * Saves the state of a suspended CatalogFlow2.emit call and resumes it: invokeSuspend records the
 * result, marks the flag word and calls emit again with a null value and this continuation.
 */
package app.ui3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.prefs.CatalogFlow2;

public final class DelegatingContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlag;
    public final CatalogFlow2 owner;

    public DelegatingContinuation(CatalogFlow2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of resultFlag and keeps the other bits; the expression has the same
        // effect as resultFlag |= Integer.MIN_VALUE.
        this.resultFlag |= (int)((long)-2147483648 & ~((long)this.resultFlag));
        return this.owner.emit(null, this);
    }
}
