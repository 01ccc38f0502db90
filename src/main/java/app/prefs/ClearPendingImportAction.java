package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Removes the `provider_import_pending_<id>` marker for a provider.
 */
public final class ClearPendingImportAction extends F7.i_2 implements N7.n_2 {
    /**
     * Set only by u. x casts it, so an instance made directly by the constructor must not run x.
     */
    public Object scope;
    public final String key;

    public ClearPendingImportAction(String key, D7.c_2 completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((ClearPendingImportAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        ClearPendingImportAction action = new ClearPendingImportAction(this.key, completion);
        action.scope = receiver;
        return action;
    }

    /**
     * Example: key "42" gives the name provider_import_pending_42. A null key throws from
     * String.concat before d is reached.
     */
    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((Q1.b_2) this.scope).d(T5.J_2.j("provider_import_pending_".concat(this.key)));
        return z7.B_2.a;
    }
}
