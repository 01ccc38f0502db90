/*
 * DataStore edit lambda that stores the captured userId under OWNER_USER_ID_KEY in the
 * MutablePreferences it is given. create copies userId into a new instance bound to the editor,
 * and invoke runs it straight away. invokeSuspend completes without suspending.
 */
package app.cleanup;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OwnerUserIdWriteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object editor;
    public final String userId;

    /**
     * Arity 2 matches the (preferences, continuation) pair that invoke receives.
     */
    public OwnerUserIdWriteCoroutine(final String userId, final Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final MutablePreferences mutablePreferences = (MutablePreferences) o;
        final OwnerUserIdWriteCoroutine ownerUserIdWriteCoroutine = (OwnerUserIdWriteCoroutine) this.create(mutablePreferences, (Continuation) o2);
        final Unit unit = Unit.INSTANCE;
        ownerUserIdWriteCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final OwnerUserIdWriteCoroutine ownerUserIdWriteCoroutine = new OwnerUserIdWriteCoroutine(this.userId, continuation);
        ownerUserIdWriteCoroutine.editor = o;
        return ownerUserIdWriteCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume result before touching the editor.
        ResultKt.throwOnFailure(o);
        ((MutablePreferences) this.editor).set(OwnerKeys.OWNER_USER_ID_KEY, this.userId);
        return Unit.INSTANCE;
    }
}
