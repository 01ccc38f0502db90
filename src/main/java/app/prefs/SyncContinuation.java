package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public int savedInt;
    public UserPrefsRepo repository;
    public Object result;
    public final UserPrefsRepo outer;

    public SyncContinuation(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.outer = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as resuming, so clearAllPreferences reuses it rather than building
        // a new one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.clearAllPreferences(this);
    }
}
