package app.prefs;

import D7.Continuation;
import E7.CoroutineSingletons;
import F7.SuspendLambda;
import N7.Function2;
import Q1.MutablePreferences;
import app.db.cursor.AppHelpers;
import z7.Unit;

/**
 * Arity 2 is passed to SuspendLambda by u so the instance matches Function2.
 */
public final class MarkMigrationDialogShown extends SuspendLambda implements Function2 {

    public Object prefs;

    public MarkMigrationDialogShown(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        MutablePreferences mutablePreferences = (MutablePreferences) obj;
        MarkMigrationDialogShown markMigrationDialogShown = (MarkMigrationDialogShown) u((Continuation) completion, mutablePreferences);
        Unit unit = Unit.INSTANCE;
        markMigrationDialogShown.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation u(Continuation continuation, Object obj) {
        MarkMigrationDialogShown markMigrationDialogShown = new MarkMigrationDialogShown(2, continuation);
        markMigrationDialogShown.prefs = obj;
        return markMigrationDialogShown;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.prefs;
        // This key comes from createTitleName, unlike the createTagName keys elsewhere in this
        // package. Readers must use the same helper and text to find it.
        Q1.e_2 preferenceKey = AppHelpers.createTitleName("has_shown_migration_dialog");
        Boolean bool = Boolean.TRUE;
        mutablePreferences.getClass();
        // Nothing is read first. Every run hands the same TRUE to f, so repeating it passes the
        // same value again.
        mutablePreferences.f(preferenceKey, bool);
        return Unit.INSTANCE;
    }
}
