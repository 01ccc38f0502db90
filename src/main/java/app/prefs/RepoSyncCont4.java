package app.prefs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for UserPrefsRepo.getProviderResetPending.
 */
public final class RepoSyncCont4 extends ContinuationImpl {
    public Object result;
    public final UserPrefsRepo repo;
    public int state;

    public RepoSyncCont4(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.repo = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so getProviderResetPending continues from this
        // continuation rather than starting a new call.
        this.state |= Integer.MIN_VALUE;
        return this.repo.getProviderResetPending(null, this);
    }
}
