package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes value under debugLoggingEnabledKey. u gives each invocation its own copy, so scope from
 * one call never leaks into another.
 */
public final class SetBooleanFlagAction2 extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final boolean value;

    public SetBooleanFlagAction2(boolean value, D7.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((SetBooleanFlagAction2) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        SetBooleanFlagAction2 action = new SetBooleanFlagAction2(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((Q1.b_2) this.scope).e(UserPrefsRepo.debugLoggingEnabledKey, this.value);
        return z7.B_2.a;
    }
}
