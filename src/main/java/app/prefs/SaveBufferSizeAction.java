package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes $seconds as a boxed Float under UserPrefsRepo.saveProviderState.
 */
public final class SaveBufferSizeAction extends F7.i_2 implements N7.n_2 {
    public final float $seconds;
    public Object L$0;

    public SaveBufferSizeAction(float seconds, D7.c_2 continuation) {
        super(2, continuation);
        this.$seconds = seconds;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Binds a fresh copy to the given argument and runs it at once. x never suspends, so the
        // result is always unit.
        SaveBufferSizeAction action = (SaveBufferSizeAction) u((D7.c_2) obj2, obj);
        z7.B_2 unit = z7.B_2.a;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        SaveBufferSizeAction saveBufferSizeAction = new SaveBufferSizeAction(this.$seconds, continuation);
        saveBufferSizeAction.L$0 = obj;
        return saveBufferSizeAction;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Q1.b_2 mutablePreferences = (Q1.b_2) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // No bounds are applied, so any float, including negative values or NaN, is stored as
        // given.
        mutablePreferences.e(UserPrefsRepo.saveProviderState, new Float(this.$seconds));
        return z7.B_2.a;
    }
}
