/*
 * Suspend lambda for a DataStore preferences edit that removes every key from the
 * MutablePreferences it receives. create binds the editor into a fresh instance, invoke runs that
 * instance straight away, and invokeSuspend performs the clear. There is no suspension point, so
 * the lambda returns Unit or throws and never returns the suspended marker.
 */
package app.cleanup;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object editor;

    public ClearStateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        MutablePreferences mutablePreferences = (MutablePreferences) o;
        ClearStateCoroutine clearStateCoroutine = (ClearStateCoroutine) create(mutablePreferences, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        clearStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        MutablePreferences mutablePreferences = (MutablePreferences) this.editor;
        // Throws if the preferences object is frozen (read-only), so the clear only runs on an
        // editable copy such as the one a DataStore edit passes in.
        mutablePreferences.checkNotFrozen$datastore_preferences_core();
        mutablePreferences.getPreferencesMap$datastore_preferences_core().clear();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        ClearStateCoroutine clearStateCoroutine = new ClearStateCoroutine(2, continuation);
        clearStateCoroutine.editor = o;
        return clearStateCoroutine;
    }
}
