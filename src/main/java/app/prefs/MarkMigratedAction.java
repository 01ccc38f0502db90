package app.prefs;

import androidx.security.crypto.MasterKey;

public final class MarkMigratedAction extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final String key;

    public MarkMigratedAction(String key, D7.c_2 completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((MarkMigratedAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        MarkMigratedAction action = new MarkMigratedAction(this.key, completion);
        action.scope = receiver;
        return action;
    }

    /**
     * Two writes on one scope, in this order: key under credentialIdKey, then true under
     * providerListKnownKey. A throw from the first skips the second.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        Q1.b_2 preferences = (Q1.b_2) this.scope;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        preferences.e(UserPrefsRepo.credentialIdKey, this.key);
        preferences.e(UserPrefsRepo.providerListKnownKey, true);
        return z7.B_2.a;
    }
}
