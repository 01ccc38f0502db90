package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogFlowContinuationAlt extends ContinuationImpl {

    public Object result;

    public int label;

    public final CatalogFlow2 repository;

    public CatalogFlowContinuationAlt(CatalogFlow2 repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks this continuation as resumed before emit is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
