package app.ui3;

public final class FocusSuspendLambda extends app.coroutines.impl.SuspendLambda implements app.lambdas.Function2 {
    public final boolean enabled;
    public final app.focus.NavController focusProperties;
    public final app.lambdas.Function0 onFocus;

    public FocusSuspendLambda(boolean enabled, app.focus.NavController focusProperties, app.lambdas.Function0 onFocus, app.coroutines.base.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.focusProperties = focusProperties;
        this.onFocus = onFocus;
    }

    /**
     * Each call builds a fresh instance through create, so separate runs never share one object.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FocusSuspendLambda) create((app.coroutines.base.Continuation) completion, (app.coroutines.CoroutineScope) scope)).invokeSuspend(app.base.Unit.INSTANCE);
    }

    @Override
    public final app.coroutines.base.Continuation create(app.coroutines.base.Continuation completion, Object value) {
        FocusSuspendLambda lambda = new FocusSuspendLambda(this.enabled, this.focusProperties, this.onFocus, completion);
        return lambda;
    }

    /**
     * Never suspends. A failed result is rethrown first; then, only when enabled, focus is
     * requested before onFocus runs. focusProperties must be non-null whenever enabled is true.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        app.coroutines.intrinsics.CoroutineSingletons suspended = app.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        app.result.ResultKt.throwOnFailure(result);

        boolean en = this.enabled;
        app.focus.NavController nav = this.focusProperties;
        app.lambdas.Function0 cReq = this.onFocus;

        if (en) {
            nav.requestFocus();
            if (cReq != null) {
                cReq.invoke();
            }
        }
        return app.base.Unit.INSTANCE;
    }
}
