/*
 * Coroutine body that writes a StateValue into a MutableState. invoke makes a fresh copy through
 * create and runs invokeSuspend at once; the body never suspends, so any write has happened by the
 * time invoke returns Unit.
 */
package app.ui3;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateValue value;
    public final MutableState state;

    public UpdateStateCoroutine(StateValue value, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) create(scope, (Continuation) continuationArg);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        // Copies share the same StateValue and MutableState references, so the state written is
        // the one given to the first instance.
        return new UpdateStateCoroutine(this.value, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before the state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        StateValue value = this.value;
        // Only publish a present value
        if (value != null) {
            this.state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
