/*
 * Sets the EPG sync-on-startup flag to a captured boolean inside a DataStore edit. invoke makes a
 * fresh instance through create, carrying the same value and the edited MutablePreferences in L$0.
 * invokeSuspend then writes the flag under a static key of UserPrefsRepo, without suspending.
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


/** Stores the EPG sync-on-startup flag. */
public final class StoreBooleanPref extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The flag to store; create copies it into every new instance.
     */
    public final boolean value;

    /**
     * The MutablePreferences for the edit; create sets it before invokeSuspend reads it.
     */
    public Object L$0;

    public StoreBooleanPref(boolean value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws if resumed with a failure, so no write happens in that case.
        ResultKt.throwOnFailure($result);

        MutablePreferences $this$edit = (MutablePreferences) this.L$0;

        // This is a shared static key on UserPrefsRepo, so every instance writes the same
        // single flag.
        Preferences.Key key = UserPrefsRepo.epgSyncOnStartupKey;
        // Overwrites any earlier value; writing the same value again has no further effect.
        $this$edit.set(key, value);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance through create and runs it with Unit as the initial
        // result.
        return ((StoreBooleanPref) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreBooleanPref this_edit =
                new StoreBooleanPref(value, continuation);
        // Hands the edited preferences to the new instance.
        this_edit.L$0 = obj;
        return this_edit;
    }
}
