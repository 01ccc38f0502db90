/*
 * Sets the hide-TV-tab flag to a captured boolean inside a DataStore edit. invoke builds a new
 * instance through create, which copies the value and keeps the MutablePreferences in L$0.
 * invokeSuspend then writes under UserPrefsRepo.hideTvTabKey, without suspending.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


/** Stores whether the TV tab is hidden. */
public final class StoreFlagPrefG extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The flag to write, fixed at construction.
     */
    public final boolean value;

    /**
     * The preferences under edit; it must be set by create before the body runs.
     */
    public Object L$0;

    public StoreFlagPrefG(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh instance for every call, starting from Unit.
        return ((StoreFlagPrefG) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreFlagPrefG this_edit =
                new StoreFlagPrefG(value, continuation);
        // Gives the new instance the preferences it will change.
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, so a failed resume never writes.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        // This is a static key on UserPrefsRepo. Each copy made by create writes the value
        // captured at construction.
        mutablePreferences.set(UserPrefsRepo.hideTvTabKey, value);
        // Completes in one pass; nothing here suspends.
        return Unit.INSTANCE;
    }
}
