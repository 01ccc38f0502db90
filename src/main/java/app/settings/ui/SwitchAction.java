/*
 * Function0 whose index selects one of thirteen view-model actions. Branches 0 to 7 launch
 * coroutines, start an import or a sync, or reset or replace contentState, and return Unit.
 * Branches 8 to 11 return a repository from playerApp. The default branch returns a StateFlow of
 * providers. Branches 3, 5 and 6 behave the same.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.settings.AddProvider;
import app.settings.ProviderMutationUiState;
import app.settings.ResetRemoteButtonMapContinuation;
import app.settings.SettingsViewModel;
import app.settings.WatchProgressSyncCoroutine;
import java.util.List;

public final class SwitchAction implements Function0 {
    public final int index;
    public final SettingsViewModel viewModel;

    public SwitchAction(SettingsViewModel settingsViewModel, int index) {
        this.index = index;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        List entries;
        switch (index) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                // Launches in the view model scope, so the job is cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetRemoteButtonMapContinuation(settingsViewModel));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.startProviderImport();
                return Unit.INSTANCE;
            case 2:
                SettingsViewModel settingsViewModel2 = this.viewModel;
                // compareAndSet(false, true) lets only the first call start the job. While the
                // flag stays true, later calls return Unit without touching any state.
                if (settingsViewModel2.siteSettingsStartedFlag.compareAndSet(false, true)) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = settingsViewModel2._actionRunning;
                    // Marks an action as running and clears the previous message before launching,
                    // so observers see the new state before the IO coroutine starts.
                    mutableStateFlow.setValue(Boolean.TRUE);
                    settingsViewModel2._actionMessage.setValue(null);
                    kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new WatchProgressSyncCoroutine(settingsViewModel2, null));
                }
                return Unit.INSTANCE;
            case 3:
                this.viewModel.resetContentState();
                return Unit.INSTANCE;
            case 4:
                // Passes false to startSync.
                this.viewModel.startSync(false);
                return Unit.INSTANCE;
            case 5:
                this.viewModel.resetContentState();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.resetContentState();
                return Unit.INSTANCE;
            case 7:
                SettingsViewModel settingsViewModel3 = this.viewModel;
                // Replaces contentState with a new ProviderMutationUiState that carries
                // AddProvider.
                settingsViewModel3.contentState.setValue(new ProviderMutationUiState(AddProvider.INSTANCE, 6));
                return Unit.INSTANCE;
            case 8:
                // Callers of branches 8 to 11 receive a repository object instead of Unit and must
                // cast it themselves.
                return this.viewModel.playerApp.getPlaylistCacheRepository();
            case 9:
                return this.viewModel.playerApp.getPreferenceSyncRepository();
            case 10:
                return this.viewModel.playerApp.getSettingsRepository();
            case 11:
                return this.viewModel.playerApp.getSupabaseRemoteSync();
            default:
                entries = SettingsViewModel.Companion.getCATEGORY_TYPES();
                SettingsViewModel settingsViewModel4 = this.viewModel;
                // Shares observeProviders as a StateFlow in the view model scope, starting with an
                // empty list. The upstream stays active for 5000 ms after the last subscriber
                // leaves, and the replayed value never expires. Each call builds a separate
                // StateFlow.
                return kotlinx.coroutines.flow.FlowKt.stateIn(settingsViewModel4.playerApp.getPlaylistCacheRepository().observeProviders(), androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel4), kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), kotlin.collections.CollectionsKt.emptyList());
        }
    }
}
