/*
 * Sets the hide-movies-tab flag to a captured boolean inside a DataStore edit. invoke builds a
 * fresh instance through create, copying the value and storing the MutablePreferences in L$0.
 * invokeSuspend then writes the flag under UserPrefsRepo.hideMoviesTabKey, without suspending.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


/** Stores whether the movies tab is hidden. */
public final class StoreFlagPref extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The flag to store; every instance made by create carries the same value.
     */
    public final boolean value;

    /**
     * The preferences under edit, set by create and read in invokeSuspend.
     */
    public Object L$0;

    public StoreFlagPref(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance runs for each call, with Unit as the initial result.
        return ((StoreFlagPref) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreFlagPref this_edit =
                new StoreFlagPref(value, continuation);
        // Lets the new instance's body find the preferences it must change.
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, before the flag is written.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;

        boolean z = this.value;
        // This static key lives on UserPrefsRepo. The movies, series and TV flags each use
        // their own key.
        Preferences.Key key = UserPrefsRepo.hideMoviesTabKey;
        // Replaces any previous value; true and false are both stored, so neither one removes the
        // key.
        mutablePreferences.set(key, z);
        return Unit.INSTANCE;
    }
}
