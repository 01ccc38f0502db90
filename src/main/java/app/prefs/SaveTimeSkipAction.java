package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes $seconds under UserPrefsRepo.moviesGridColumnsKey. There is no range check, so zero or
 * negative values are stored as given.
 */
public final class SaveTimeSkipAction extends F7.i_2 implements N7.n_2 {
    public final int $seconds;
    public Object L$0;

    public SaveTimeSkipAction(int seconds, D7.c_2 continuation) {
        super(2, continuation);
        this.$seconds = seconds;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Binds a fresh copy to the given argument and runs it at once. x never suspends, so the
        // result is always unit.
        SaveTimeSkipAction action = (SaveTimeSkipAction) u((D7.c_2) obj2, obj);
        z7.B_2 unit = z7.B_2.a;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        SaveTimeSkipAction saveTimeSkipAction = new SaveTimeSkipAction(this.$seconds, continuation);
        saveTimeSkipAction.L$0 = obj;
        return saveTimeSkipAction;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Q1.b_2 mutablePreferences = (Q1.b_2) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        mutablePreferences.e(UserPrefsRepo.moviesGridColumnsKey, new Integer(this.$seconds));
        return z7.B_2.a;
    }
}
