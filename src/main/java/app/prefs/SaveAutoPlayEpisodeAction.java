/*
 * Suspending edit block that writes the captured boolean under UserPrefsRepo.matchSiteSettingsKey
 * in a MutablePreferences object. create makes a fresh copy bound to the preferences argument, and
 * invoke runs that copy straight through, because the body never suspends.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


public final class SaveAutoPlayEpisodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    /**
     * Receives the MutablePreferences passed to create; invokeSuspend casts it, so any other
     * object fails with ClassCastException.
     */
    public Object L$0;

    public SaveAutoPlayEpisodeAction(boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveAutoPlayEpisodeAction action = (SaveAutoPlayEpisodeAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body finishes in one pass, so Unit is returned whatever invokeSuspend yields.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveAutoPlayEpisodeAction saveAutoPlayEpisodeAction = new SaveAutoPlayEpisodeAction(this.$enabled, continuation);
        saveAutoPlayEpisodeAction.L$0 = obj;
        return saveAutoPlayEpisodeAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        mutablePreferences.set(UserPrefsRepo.matchSiteSettingsKey, this.$enabled);
        return Unit.INSTANCE;
    }
}
