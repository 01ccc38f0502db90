/*
 * Records in a preferences edit that the migration dialog has been shown, by setting the boolean
 * key named "has_shown_migration_dialog" to true. invoke builds a fresh instance via create, which
 * stores the MutablePreferences in prefs, and runs invokeSuspend at once. Nothing suspends, so
 * invoke returns Unit.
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

import androidx.datastore.preferences.core.PreferencesKeys;

public final class MarkMigrationDialogShown extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object prefs;

    public MarkMigrationDialogShown(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        MarkMigrationDialogShown markMigrationDialogShown = (MarkMigrationDialogShown) create(mutablePreferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        markMigrationDialogShown.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MarkMigrationDialogShown markMigrationDialogShown = new MarkMigrationDialogShown(2, continuation);
        markMigrationDialogShown.prefs = obj;
        return markMigrationDialogShown;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // The key is rebuilt from its name on every run. Keys with the same name compare equal, so
        // this writes the entry that any booleanKey("has_shown_migration_dialog") reads.
        Preferences.Key preferenceKey = PreferencesKeys.booleanKey("has_shown_migration_dialog");
        Boolean bool = Boolean.TRUE;
        // getClass() throws NullPointerException when prefs is null, before anything is written.
        mutablePreferences.getClass();
        // Writing true is idempotent: a second run leaves the store as it was.
        mutablePreferences.set(preferenceKey, bool);
        return Unit.INSTANCE;
    }
}
