/*
 * A coroutine body that, once started in a scope, checks the observed load state a single time. If
 * that state is Loading, it resets the view model's load state to Idle and then calls onSuccess.
 * The body never suspends, so invoke runs it to the end at once. create builds a fresh instance
 * with the same view model, callback and state for every start, so one instance can be started
 * repeatedly.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.State;
import app.ui.state.LoadState.Idle;
import app.ui.state.LoadState;
import app.ui.state.LoadState.Loading;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel this$0;
    public final Function0 $onSuccess;
    public final State $loadState$delegate;

    public StateObserverCoroutine(AuthViewModel authViewModel, Function0 function0, State mutableState, Continuation continuation) {
        super(2, continuation);
        this.this$0 = authViewModel;
        this.$onSuccess = function0;
        this.$loadState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        StateObserverCoroutine coroutine = (StateObserverCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, and invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        State loadState = this.$loadState$delegate;
        return new StateObserverCoroutine(this.this$0, this.$onSuccess, loadState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Any other state, Idle for example, leaves both the load state and the callback
        // untouched.
        if ((LoadState) this.$loadState$delegate.getValue() instanceof Loading) {
            Idle idle = Idle.INSTANCE;
            kotlinx.coroutines.flow.MutableStateFlow loadState = this.this$0.get_loadState$dradevex();
            loadState.getClass();
            // Idle is set before onSuccess runs, so the callback already sees the reset state, and
            // an exception from onSuccess still leaves Idle in place.
            loadState.setValue(idle);
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
