/*
 * Coroutine body that, when enabled, requests focus on its requester and then calls onFocus if one
 * was given. invoke makes a fresh copy through create and runs it at once with Unit. The body has
 * no suspension point, so it finishes in that single step.
 */
package app.ui3;

public final class FocusSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusRequester focusProperties;
    public final kotlin.jvm.functions.Function0 onFocus;

    public FocusSuspendLambda(boolean enabled, androidx.compose.ui.focus.FocusRequester focusProperties, kotlin.jvm.functions.Function0 onFocus, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.focusProperties = focusProperties;
        this.onFocus = onFocus;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusSuspendLambda) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        FocusSuspendLambda lambda = new FocusSuspendLambda(this.enabled, this.focusProperties, this.onFocus, completion);
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here, before any focus work.
        kotlin.ResultKt.throwOnFailure(result);

        boolean en = this.enabled;
        androidx.compose.ui.focus.FocusRequester nav = this.focusProperties;
        kotlin.jvm.functions.Function0 cReq = this.onFocus;

        if (en) {
            app.compose.interop.ComposeInterop.requestFocus(nav);
            // onFocus is optional and runs only after the focus request.
            if (cReq != null) {
                cReq.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
