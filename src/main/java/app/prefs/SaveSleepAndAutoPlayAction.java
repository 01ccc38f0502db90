/*
 * Suspending preferences edit that writes two captured booleans in one block: the first under
 * UserPrefsRepo.entitlementsIsPremiumKey, the second under entitlementsCloudActiveKey. create
 * binds a copy to the MutablePreferences argument, and invoke runs that copy to completion.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveSleepAndAutoPlayAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $autoPlayNextEpisode;
    public final boolean $autoPlayCountdown;
    public Object L$0;

    public SaveSleepAndAutoPlayAction(boolean autoPlayNextEpisode, boolean autoPlayCountdown, Continuation continuation) {
        super(2, continuation);
        this.$autoPlayNextEpisode = autoPlayNextEpisode;
        this.$autoPlayCountdown = autoPlayCountdown;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveSleepAndAutoPlayAction action = (SaveSleepAndAutoPlayAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both flags are carried to the copy in constructor order; swapping them here would swap
        // which key receives which value.
        SaveSleepAndAutoPlayAction saveSleepAndAutoPlayAction = new SaveSleepAndAutoPlayAction(this.$autoPlayNextEpisode, this.$autoPlayCountdown, continuation);
        saveSleepAndAutoPlayAction.L$0 = obj;
        return saveSleepAndAutoPlayAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before either key is written.
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // Both keys are set within the same call, with no suspension between them.
        mutablePreferences.set(UserPrefsRepo.entitlementsIsPremiumKey, this.$autoPlayNextEpisode);
        mutablePreferences.set(UserPrefsRepo.entitlementsCloudActiveKey, this.$autoPlayCountdown);
        return Unit.INSTANCE;
    }
}
