/*
 * Carries the suspended state of clearLocalWatchState. On resume it saves the incoming result in
 * arg, sets the sign bit of state to mark a resumption, and re-enters that method with this
 * continuation.
 */
package app.prefs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for UserPrefsRepo.clearLocalWatchState.
 */
public final class SettingsRepoCont2 extends ContinuationImpl {
    public Object arg;
    public final UserPrefsRepo owner;
    public UserPrefsRepo repo;
    public int state;

    public SettingsRepoCont2(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.owner = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.arg = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.clearLocalWatchState(this);
    }
}
