/*
 * A coroutine body, shaped as a suspend lambda, that checks once whether the captured UI state
 * holds a SuccessState; if it does, it clears the view model's result and then calls the success
 * callback. invoke builds a fresh instance through create with the same three captures and runs it
 * at once. The body has no suspension point and returns Unit, and when the state is anything else
 * it does nothing.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import state.SuccessState;

public final class SuccessStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenViewModel viewModel;
    public final MutableState uiState;
    public final Function0 onSuccess;

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        MutableState uiState = this.uiState;
        // The new instance keeps the same view model, callback and state; only the continuation
        // changes.
        return new SuccessStateEffect(this.viewModel, this.onSuccess, uiState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SuccessStateEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SuccessStateEffect(ScreenViewModel viewModel, Function0 onSuccess, MutableState uiState, Continuation completion) {
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.uiState = uiState;
        super(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(object);
        // The state is read once; a SuccessState that arrives later is not seen by this run.
        if (this.uiState.getValue() instanceof SuccessState) {
            // The result is cleared before onSuccess runs, so the callback sees the view model
            // after clearing.
            this.viewModel.clearResult();
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
