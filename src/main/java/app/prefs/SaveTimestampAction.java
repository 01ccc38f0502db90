package app.prefs;

import androidx.security.crypto.MasterKey;

public final class SaveTimestampAction extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final UserPrefsRepo store;
    public final String key;
    public final long value;

    /**
     * Argument order is value, store, completion, key, which differs from the field order. u keeps
     * the same order.
     */
    public SaveTimestampAction(long value, UserPrefsRepo store, D7.c_2 completion, String key) {
        super(2, completion);
        this.key = key;
        this.value = value;
        this.store = store;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((SaveTimestampAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        SaveTimestampAction action = new SaveTimestampAction(this.value, this.store, completion, this.key);
        action.scope = receiver;
        return action;
    }

    /**
     * The name must match DeleteCredentialsAction's, longKeyName plus T5.J_2.C, so a later delete
     * finds this entry. value is boxed as Long.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        Q1.b_2 preferences = (Q1.b_2) this.scope;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        Q1.e_2 name = T5.J_2.C(UserPrefsRepo.longKeyName(this.key));
        Long l = new Long(this.value);
        preferences.f(name, l);
        return z7.B_2.a;
    }
}
