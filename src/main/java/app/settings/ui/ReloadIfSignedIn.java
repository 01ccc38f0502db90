/*
 * Suspend lambda that, when a user is signed in, launches the clearing of lapsed site settings. It
 * launches at most once while the view model's flag stays true. It never suspends, completing in a
 * single invokeSuspend pass.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.settings.ClearLapsedSiteSettingsTask;
import app.settings.SettingsViewModel;
import app.ui.AuthViewModel;

public final class ReloadIfSignedIn extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel $viewModel;
    public final AuthViewModel session;

    public ReloadIfSignedIn(AuthViewModel authViewModel, SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.session = authViewModel;
        this.$viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it with Unit, so every call starts from
        // new coroutine state.
        return ((ReloadIfSignedIn) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReloadIfSignedIn(this.session, this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result. Since the body never suspends,
        // this covers the start only.
        ResultKt.throwOnFailure(obj);
        // With a null currentUser, the flag is left untouched and nothing is launched.
        if (this.session.authRepository.currentUser() != null) {
            SettingsViewModel settingsViewModel = this.$viewModel;
            // compareAndSet lets only the first caller that sees false launch the task. Concurrent
            // or later calls get false back and skip the launch until something sets the flag back
            // to false.
            if (settingsViewModel.lapseStartedFlag.compareAndSet(false, true)) {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearLapsedSiteSettingsTask(settingsViewModel));
            }
        }
        return Unit.INSTANCE;
    }
}
