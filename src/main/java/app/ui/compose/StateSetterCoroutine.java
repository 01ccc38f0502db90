/*
 * Coroutine body that resets a MutableState to an inactive CategoryUpdateStatement when enabled is
 * false and leaves it alone otherwise. invoke makes a fresh copy through create with the given
 * continuation and runs it at once. The body never suspends.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateSetterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;

    public final MutableState state;

    public StateSetterCoroutine(boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = z;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A new instance per invoke keeps the captured values but binds the caller's continuation.
        return ((StateSetterCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateSetterCoroutine(this.enabled, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed in is a failure result, before any state is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (!this.enabled) {
            CategoryUpdateStatement s = new CategoryUpdateStatement(0, false);
            int i = app.ui.compose.SettingsComponents.DEFAULT_FLAGS;
            this.state.setValue(s);
        }
        return Unit.INSTANCE;
    }
}
