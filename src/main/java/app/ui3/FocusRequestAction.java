package app.ui3;

public final class FocusRequestAction implements app.lambdas.Function0 {
    public final FocusRestoreState state;
    public final boolean isFocused;
    public final boolean isEnabled;
    public final app.focus.NavController focusProperties;
    public final app.lambdas.Function0 onCancel;
    public final app.coroutines.CoroutineScope scope;
    public final app.lambdas.Function0 onRequest;
    public final app.focus.ControlsState focusManager;

    public FocusRequestAction(FocusRestoreState state, boolean isFocused, boolean isEnabled, app.focus.NavController nav, app.lambdas.Function0 onCancel, app.coroutines.CoroutineScope scope, app.lambdas.Function0 onRequest, app.focus.ControlsState focusManager) {
        this.state = state;
        this.isFocused = isFocused;
        this.isEnabled = isEnabled;
        this.focusProperties = nav;
        this.onCancel = onCancel;
        this.scope = scope;
        this.onRequest = onRequest;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        FocusRestoreState fState = this.state;
        boolean isFocus = this.isFocused;
        boolean isEnb = this.isEnabled;
        app.focus.NavController navCtrl = this.focusProperties;
        app.lambdas.Function0 cCancel = this.onCancel;
        app.coroutines.CoroutineScope cScope = this.scope;
        app.lambdas.Function0 cReq = this.onRequest;
        app.focus.ControlsState cMgr = this.focusManager;

        // The restore flag and target id are cleared first. A pending restore therefore consumes
        // exactly one invocation, and no callback runs for it.
        boolean wasRequested = fState.restoreRequested;
        fState.targetId = null;
        fState.restoreRequested = false;

        if (!wasRequested) {
            if (isFocus) {
                // If focused and enabled, or with no controller or the DEFAULT one, only onCancel
                // runs. Otherwise the global restore-pending flag is set before the scroll runner
                // is launched.
                if (isEnb || navCtrl == null || navCtrl == app.focus.NavController.DEFAULT) {
                    if (cCancel != null) {
                        cCancel.invoke();
                    }
                } else {
                    app.ui.util.DateUtils.skipNextRefresh = true;
                    app.coroutines.Coroutines.launch(cScope, null, null, new ScrollStepRunner(cMgr, null), 3);
                }
            } else {
                if (cReq != null) {
                    cReq.invoke();
                }
            }
        }
        return app.base.Unit.INSTANCE;
    }
}
