package app.navigation;

import androidx.lifecycle.ViewModelKt;
import app.session.SignedIn;
import app.ui.AuthViewModel;
import app.ui.LogoutCoroutine;
import app.ui.SignOutContinuation;

public final class ViewModelAction implements N7.a_2 {
    public final int caseIndex;
    public final AuthViewModel viewModel;

    public ViewModelAction(AuthViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a() {
        switch (this.caseIndex) {
            case 0:
                {
                    AuthViewModel viewModel = this.viewModel;
                    // startSessionOnce runs before SignedIn is emitted on eventFlow.
                    viewModel.startSessionOnce();
                    viewModel.eventFlow.q(SignedIn.INSTANCE);
                    return z7.B_2.a;
                }
            case 1:
                // Clears the message by setting it to null.
                this.viewModel.deleteErrorMessage.j(null);
                return z7.B_2.a;
            case 2:
                {
                    AuthViewModel viewModel = this.viewModel;
                    g9.D_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new SignOutContinuation(viewModel, null), 3);
                    return z7.B_2.a;
                }
            default:
                {
                    AuthViewModel viewModel = this.viewModel;
                    // Logout is launched only while residueRetryFlag is false. Otherwise the call
                    // does nothing.
                    if (!(Boolean) viewModel.residueRetryFlag.getValue()) {
                        g9.D_2.A(ViewModelKt.getViewModelScope(viewModel), null, null, new LogoutCoroutine(viewModel, null), 3);
                    }
                    return z7.B_2.a;
                }
        }
    }
}
