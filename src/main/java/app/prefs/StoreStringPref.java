/*
 * Stores a tag list string in the hidden-name-parts preference inside a DataStore edit. invoke
 * builds a fresh instance through create, which copies the string and keeps the MutablePreferences
 * in L$0. invokeSuspend passes the string through DisplayNames.normalizeTagList and writes the
 * result under UserPrefsRepo.hiddenNamePartsKey, without suspending.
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


import app.network2.DisplayNames;

/** Stores the normalized tag list under the watch history stored-value key. */
public final class StoreStringPref extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The raw input string; only its normalized form is stored.
     */
    public final String $value;

    /**
     * The preferences under edit, set by create before invokeSuspend reads them.
     */
    public Object L$0;

    public StoreStringPref(String value, Continuation continuation) {
        super(2, continuation);
        this.$value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance runs for each call, starting with Unit as its result.
        return ((StoreStringPref) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreStringPref this_edit =
                new StoreStringPref(this.$value, continuation);
        this_edit.L$0 = obj;
        return this_edit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, before normalizing or writing.
        ResultKt.throwOnFailure($result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.L$0;
        Preferences.Key key = UserPrefsRepo.hiddenNamePartsKey;
        // The stored value is whatever normalizeTagList returns, not the raw input, and it
        // replaces any earlier entry under the same key.
        mutablePreferences.set(key, DisplayNames.normalizeTagList(this.$value));
        return Unit.INSTANCE;
    }
}
