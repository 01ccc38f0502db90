package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.prefs.SyncEnabledCheck;

/**
 * Saves result and label across suspensions. x re-enters SyncEnabledCheck.emit with this object so emit
 * resumes from them.
 */
public final class RetryContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SyncEnabledCheck repository;
    public RetryContinuation(SyncEnabledCheck repository, Continuation continuation2) {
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
