package app.settings.ui;

import app.settings.ClearLapsedSiteSettingsTask;
import app.settings.SettingsViewModel;
import app.ui.AuthViewModel;

/**
 * Starts ClearLapsedSiteSettingsTask only while a user is signed in, and at most once for as long
 * as lapseStartedFlag stays true.
 */
public final class ReloadIfSignedIn extends F7.i_2 implements N7.n_2 {
    public final SettingsViewModel $viewModel;
    public final AuthViewModel session;

    public ReloadIfSignedIn(AuthViewModel authViewModel, SettingsViewModel settingsViewModel, D7.c_2 continuation) {
        super(2, continuation);
        this.session = authViewModel;
        this.$viewModel = settingsViewModel;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        return ((ReloadIfSignedIn) u((D7.c_2) obj2, (g9.B_2) obj)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        // Each call gets a fresh instance carrying the same session and view model.
        return new ReloadIfSignedIn(this.session, this.$viewModel, continuation);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        if (this.session.authRepository.currentUser() != null) {
            SettingsViewModel settingsViewModel = this.$viewModel;
            // Only one caller can flip the flag from false to true, so repeated or concurrent runs
            // cannot start a second clear task.
            if (settingsViewModel.lapseStartedFlag.compareAndSet(false, true)) {
                g9.D_2.A(androidx.lifecycle.U_2.h(settingsViewModel), null, null, new ClearLapsedSiteSettingsTask(settingsViewModel, null), 3);
            }
        }
        return z7.B_2.a;
    }
}
