package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes value under defaultSubtitleLanguageKey as given. No null or empty check is made here, so
 * callers own that rule.
 */
public final class SetStringAction extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final String value;

    public SetStringAction(String value, D7.c_2 completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((SetStringAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        SetStringAction action = new SetStringAction(this.value, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((Q1.b_2) this.scope).e(UserPrefsRepo.defaultSubtitleLanguageKey, this.value);
        return z7.B_2.a;
    }
}
