package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.prefs.CatalogFlow2;

/**
 * Saves result and label across suspensions. x re-enters CatalogFlow2.emit with this object so emit
 * resumes from them.
 */
public final class FetchContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final CatalogFlow2 repository;
    public FetchContinuation(CatalogFlow2 repository, Continuation continuation2) {
        super(continuation2);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumed call before re-entering the suspend method
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
