/*
 * Decides what one focus action does from the restore state and the focus flags. A pending restore
 * request is consumed and nothing else runs. Otherwise, a focused item either calls onCancel or
 * sets skipNextRefresh and launches a ScrollStepRunner, and an unfocused item calls onRequest.
 */
package app.ui3;

public final class FocusRequestAction implements kotlin.jvm.functions.Function0 {
    public final FocusRestoreState state;
    public final boolean isFocused;
    public final boolean isEnabled;
    public final androidx.compose.ui.focus.FocusRequester focusProperties;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onRequest;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public FocusRequestAction(FocusRestoreState state, boolean isFocused, boolean isEnabled, androidx.compose.ui.focus.FocusRequester nav, kotlin.jvm.functions.Function0 onCancel, kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 onRequest, androidx.compose.ui.focus.FocusManager focusManager) {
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
        androidx.compose.ui.focus.FocusRequester navCtrl = this.focusProperties;
        kotlin.jvm.functions.Function0 cCancel = this.onCancel;
        kotlinx.coroutines.CoroutineScope cScope = this.scope;
        kotlin.jvm.functions.Function0 cReq = this.onRequest;
        androidx.compose.ui.focus.FocusManager cMgr = this.focusManager;

        // Read before both fields are cleared, so a pending restore suppresses exactly one call
        // and the next call acts normally.
        boolean wasRequested = fState.restoreRequested;
        fState.targetId = null;
        fState.restoreRequested = false;

        if (!wasRequested) {
            if (isFocus) {
                // Cancel is chosen when the item is enabled, has no requester, or holds
                // FocusRequester.Default. Only a real requester on a disabled item takes the
                // launch path.
                if (isEnb || navCtrl == null || navCtrl == androidx.compose.ui.focus.FocusRequester.Companion.getDefault()) {
                    if (cCancel != null) {
                        cCancel.invoke();
                    }
                } else {
                    // Set before launch, so it is already true when the coroutine starts.
                    app.ui.util.DateUtils.skipNextRefresh = true;
                    // launch returns at once; the runner then works in cScope with the captured
                    // focusManager.
                    kotlinx.coroutines.BuildersKt.launch(cScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollStepRunner(cMgr));
                }
            } else {
                if (cReq != null) {
                    cReq.invoke();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
