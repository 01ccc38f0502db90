package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes value under requestWatchHistoryResync. Each invocation binds its own copy through u, so
 * scope is never shared between calls.
 */
public final class SetFlagValueAction extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final boolean value;

    public SetFlagValueAction(boolean value, D7.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((SetFlagValueAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        SetFlagValueAction action = new SetFlagValueAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((Q1.b_2) this.scope).e(UserPrefsRepo.requestWatchHistoryResync, this.value);
        return z7.B_2.a;
    }
}
