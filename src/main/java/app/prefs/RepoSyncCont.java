package app.prefs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for UserPrefsRepo.requestCategoryRefresh.
 */
public final class RepoSyncCont extends ContinuationImpl {
    public Object result;
    public final UserPrefsRepo repo;
    public int state;

    public RepoSyncCont(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so requestCategoryRefresh continues from this continuation
        // rather than treating the call as new.
        this.state |= Integer.MIN_VALUE;
        return this.repo.requestCategoryRefresh(null, null, this);
    }
}
