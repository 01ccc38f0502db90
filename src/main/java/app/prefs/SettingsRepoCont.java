package app.prefs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for UserPrefsRepo.clearStoredFlagsWithRetry.
 */
public final class SettingsRepoCont extends ContinuationImpl {
    public UserPrefsRepo repo;
    public final UserPrefsRepo owner;
    public int flags;
    public Object arg;
    public int state;

    public SettingsRepoCont(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.arg = result;
        // The resume flag goes into flags rather than state. The sign bit tells
        // clearStoredFlagsWithRetry to reuse this continuation when resuming.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.clearStoredFlagsWithRetry(this);
    }
}
