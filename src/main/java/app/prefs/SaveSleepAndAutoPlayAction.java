package app.prefs;

import androidx.security.crypto.MasterKey;

/**
 * Writes two flags in one run of x. The first constructor argument goes under
 * entitlementsIsPremiumKey and the second under entitlementsCloudActiveKey.
 */
public final class SaveSleepAndAutoPlayAction extends F7.i_2 implements N7.n_2 {
    public final boolean $autoPlayNextEpisode;
    public final boolean $autoPlayCountdown;
    public Object L$0;

    public SaveSleepAndAutoPlayAction(boolean autoPlayNextEpisode, boolean autoPlayCountdown, D7.c_2 continuation) {
        super(2, continuation);
        this.$autoPlayNextEpisode = autoPlayNextEpisode;
        this.$autoPlayCountdown = autoPlayCountdown;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        // Binds a fresh copy to the given argument and runs it at once. x never suspends, so the
        // result is always unit.
        SaveSleepAndAutoPlayAction action = (SaveSleepAndAutoPlayAction) u((D7.c_2) obj2, obj);
        z7.B_2 unit = z7.B_2.a;
        action.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        // The two booleans are passed on in constructor order. Swapping them would swap the values
        // stored under the two keys.
        SaveSleepAndAutoPlayAction saveSleepAndAutoPlayAction = new SaveSleepAndAutoPlayAction(this.$autoPlayNextEpisode, this.$autoPlayCountdown, continuation);
        saveSleepAndAutoPlayAction.L$0 = obj;
        return saveSleepAndAutoPlayAction;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        Q1.b_2 mutablePreferences = (Q1.b_2) this.L$0;
        MasterKey masterKey = UserPrefsRepo.masterKey;
        mutablePreferences.e(UserPrefsRepo.entitlementsIsPremiumKey, this.$autoPlayNextEpisode);
        mutablePreferences.e(UserPrefsRepo.entitlementsCloudActiveKey, this.$autoPlayCountdown);
        return z7.B_2.a;
    }
}
