package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes the speed as a boxed Float under UserPrefsRepo.setStoredFlag.
 */
public final class SavePlaybackSpeedAction extends F7.i_2 implements N7.n_2 {
    public final float $speed;
    public Object L$0;

    public SavePlaybackSpeedAction(float speed, D7.c_2 continuation) {
        super(2, continuation);
        this.$speed = speed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Binds a fresh copy to the given argument and runs it at once. x never suspends, so the
        // result is always unit.
        SavePlaybackSpeedAction action = (SavePlaybackSpeedAction) u((D7.c_2) obj2, obj);
        z7.B_2 unit = z7.B_2.a;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        SavePlaybackSpeedAction savePlaybackSpeedAction = new SavePlaybackSpeedAction(this.$speed, continuation);
        savePlaybackSpeedAction.L$0 = obj;
        return savePlaybackSpeedAction;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Q1.b_2 mutablePreferences = (Q1.b_2) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        // The stored speed is kept between 0.5 and 2.0.
        mutablePreferences.e(UserPrefsRepo.setStoredFlag, new Float(w3.f_2.s(this.$speed, 0.5f, 2.0f)));
        return z7.B_2.a;
    }
}
