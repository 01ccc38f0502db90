/*
 * Builds an AuthViewModel click action around one MutableState whose meaning depends on $kind.
 * Kind 0 reads the state as the email text and launches ResendVerification for it in the view
 * model's scope. Any other kind reads the state as a Boolean, flips it and resets the view model's
 * load state to Idle.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.ui.state.LoadState.Idle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailSubmitAction implements Function0 {
    public final int $kind;
    public final MutableState $emailState;
    public final AuthViewModel this$0;

    public EmailSubmitAction(AuthViewModel authViewModel, MutableState mutableState, int i) {
        this.$kind = i;
        this.this$0 = authViewModel;
        this.$emailState = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                String email = (String) this.$emailState.getValue();
                AuthViewModel authViewModel = this.this$0;
                authViewModel.getClass();
                // A null email throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(email, "email");
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResendVerification(authViewModel, email, null));
                return unit;
            default:
                MutableState mutableState = this.$emailState;
                // This kind needs a Boolean in the state; a String, as kind 0 expects, would throw
                // ClassCastException.
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                Idle idle = Idle.INSTANCE;
                kotlinx.coroutines.flow.MutableStateFlow loadState = this.this$0.get_loadState$dradevex();
                loadState.getClass();
                loadState.setValue(idle);
                return unit;
        }
    }
}
