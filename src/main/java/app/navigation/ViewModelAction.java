/*
 * Runs one AuthViewModel action per call, chosen by caseIndex: completing login, clearing
 * deleteErrorMessage, launching sign-out, or launching logout. Cases 0 and 1 finish before invoke
 * returns. Sign-out and logout are launched in the view model's scope, so invoke does not wait for
 * them, and they are cancelled if the view model is cleared.
 */
package app.navigation;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.ViewModelKt;
import app.ui.state.AuthEvent;
import app.ui.AuthViewModel;
import app.ui.LogoutCoroutine;
import app.ui.SignOutContinuation;

public final class ViewModelAction implements Function0 {
    public final int caseIndex;
    public final AuthViewModel viewModel;

    public ViewModelAction(AuthViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    AuthViewModel viewModel = this.viewModel;
                    // startSessionOnce runs before LoginComplete is emitted on _authEvents.
                    viewModel.startSessionOnce();
                    // The result of tryEmit is ignored; invoke returns Unit whether or not the
                    // event was accepted.
                    viewModel._authEvents.tryEmit(AuthEvent.LoginComplete.INSTANCE);
                    return Unit.INSTANCE;
                }
            case 1:
                this.viewModel.deleteErrorMessage.setValue(null);
                return Unit.INSTANCE;
            case 2:
                {
                    AuthViewModel viewModel = this.viewModel;
                    // SignOutContinuation is started with no extra context and the default start
                    // mode.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignOutContinuation(viewModel, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Any caseIndex of 3 or more, or below 0, lands here.
                    AuthViewModel viewModel = this.viewModel;
                    // Logout is launched only while wipeInProgress is false. Otherwise the call
                    // does nothing.
                    if (!(Boolean) viewModel.getWipeInProgress().getValue()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
