/*
 * Edit block with no captured data that deletes legacyProviderMigrationPendingKey from the
 * MutablePreferences given to invoke. create binds that receiver to a fresh instance, and invoke
 * runs it at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Removes the legacy provider migration pending key.
 */
public final class KeyRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    public KeyRemover(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The int passed here is the one the constructor forwards to the superclass, fixed at 2
        // for every copy.
        KeyRemover result = new KeyRemover(2, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        KeyRemover remover = (KeyRemover) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        remover.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // After the failure check, the only effect is the removal; nothing is written in its
        // place.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.L$0).remove(UserPrefsRepo.legacyProviderMigrationPendingKey);
        return Unit.INSTANCE;
    }
}
