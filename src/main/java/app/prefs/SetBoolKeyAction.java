package app.prefs;

import androidx.security.crypto.MasterKey;

public final class SetBoolKeyAction extends F7.i_2 implements N7.n_2 {
    public Object scope;
    public final UserPrefsRepo store;
    public final String key;
    public final boolean value;

    public SetBoolKeyAction(UserPrefsRepo store, String key, boolean value, D7.c_2 completion) {
        super(2, completion);
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((SetBoolKeyAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        SetBoolKeyAction action = new SetBoolKeyAction(this.store, this.key, this.value, completion);
        action.scope = receiver;
        return action;
    }

    /**
     * Uses booleanKeyName with T5.J_2.j, while long values go through longKeyName with T5.J_2.C.
     * Keep each pair together when adding readers or removers.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        Q1.b_2 preferences = (Q1.b_2) this.scope;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        Q1.e_2 name = T5.J_2.j(UserPrefsRepo.booleanKeyName(this.key));
        Boolean boolValue = this.value;
        preferences.f(name, boolValue);
        return z7.B_2.a;
    }
}
