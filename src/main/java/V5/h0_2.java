/*
 * Coroutine body that awaits dismissFocusRetry with the captured focus requester and then
 * completes with Unit; each launch goes through create, so every run starts from label 0.
 */
package V5;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8 suspend lambda: the LaunchedEffect of AppHelpers.ConfirmationDialog that moves focus to the
 * dismiss button, retrying frame by frame (app.ui3 dismissFocusRetry).
 */
public final class h0_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the retry has not started; 1 means it has suspended and is now resuming.
     */
    public int label;
    public final FocusRequester focusRequester;

    public h0_2(FocusRequester focusRequester, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) call made by invoke.
        super(2, continuation);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((h0_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the requester is carried over, because this body never reads the scope value.
        return new h0_2(this.focusRequester, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is advanced first, so that resuming after suspension skips the call
                // instead of starting the retry loop twice.
                this.label = 1;
                if (app.ui3.DismissFocusRetryKt.dismissFocusRetry(this.focusRequester, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure or cancellation of the retry is rethrown here, and the effect ends
                // with it.
                ResultKt.throwOnFailure(result);
                break;
            // Reached only when the coroutine is resumed in a state it never entered.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
