package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public final CatalogFlow2 repository;
    public int label;

    public UpdateContinuation(CatalogFlow2 repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    /**
     * Keeps the resumed result, sets label's sign bit, then re-enters emit with null and this.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
