package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Removes the long preference stored under the name built by
 * [UserPrefsRepo.longKeyName] for [key].
 */
public final class DeleteCredentialsAction extends F7.i_2 implements N7.n_2 {
    /**
     * Null until u binds the receiver. x casts it, so x must only run on an instance that u
     * produced.
     */
    public Object scope;
    public final UserPrefsRepo store;
    public final String key;

    public DeleteCredentialsAction(UserPrefsRepo store, D7.c_2 completion, String key) {
        super(2, completion);
        this.key = key;
        this.store = store;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        // Each call works on a fresh copy from u, so scope is never shared between invocations.
        return ((DeleteCredentialsAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        DeleteCredentialsAction action = new DeleteCredentialsAction(this.store, completion, this.key);
        action.scope = receiver;
        return action;
    }

    /**
     * The name is built as in SaveTimestampAction, through longKeyName and T5.J_2.C. Keep both in
     * step so delete and save address one entry.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((Q1.b_2) this.scope).d(T5.J_2.C(UserPrefsRepo.longKeyName(this.key)));
        return z7.B_2.a;
    }
}
