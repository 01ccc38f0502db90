/*
 * A click action tied to an AuthViewModel: it clears a Boolean loading flag, then launches a
 * coroutine in the view model's scope with the app instance. Kind 0 launches SyncCoroutine and any
 * other kind launches SyncProfile. Both use the default start and no extra context, so the work is
 * cancelled together with the view model's scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dradevex.DradeVexApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndLaunchAction implements Function0 {
    public final int $kind;
    public final DradeVexApp $app;
    public final MutableState<Boolean> $loadingState;
    public final AuthViewModel this$0;

    public ResetAndLaunchAction(AuthViewModel authViewModel, MutableState<Boolean> mutableState, DradeVexApp dradeVexApp, int i) {
        this.$kind = i;
        this.this$0 = authViewModel;
        this.$loadingState = mutableState;
        this.$app = dradeVexApp;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$kind) {
            case 0:
                // The flag is cleared before the launch, so it already reads false by the time the
                // coroutine body starts.
                this.$loadingState.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncCoroutine(this.$app, null));
                return unit;
            default:
                this.$loadingState.setValue(Boolean.FALSE);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this.this$0), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncProfile(this.$app, null));
                return unit;
        }
    }
}
