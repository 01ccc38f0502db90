/*
 * Starts a provider edit or delete by publishing a new ProviderMutationUiState to the settings
 * view model's contentState. Mode 0 wraps the provider in EditProvider, and any other mode wraps
 * it in DeleteProvider. Nothing else changes, and the call returns Unit right away.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.cache.dao.CachedProvider;
import app.settings.DeleteProvider;
import app.settings.EditProvider;
import app.settings.ProviderMutationUiState;
import app.settings.SettingsViewModel;

public final class StreamRefreshAction implements Function0 {
    public final int mode;
    public final SettingsViewModel viewModel;
    public final CachedProvider request;

    public StreamRefreshAction(SettingsViewModel settingsViewModel, CachedProvider cachedProvider, int i) {
        this.mode = i;
        this.viewModel = settingsViewModel;
        this.request = cachedProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                CachedProvider cachedProvider = this.request;
                ProviderMutationUiState uiState = new ProviderMutationUiState(new EditProvider(cachedProvider), 6);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = settingsViewModel.contentState;
                // getClass() throws NullPointerException when contentState is null, so setValue is never
                // called on a null flow.
                mutableStateFlow.getClass();
                // setValue replaces whatever state was there, so a pending edit request is
                // overwritten by a later delete request and the reverse. Flow collectors see only
                // the latest value.
                mutableStateFlow.setValue(uiState);
                return Unit.INSTANCE;
            default:
                // Same steps as mode 0, but with DeleteProvider wrapping the same provider.
                SettingsViewModel settingsViewModel2 = this.viewModel;
                CachedProvider cachedProvider2 = this.request;
                ProviderMutationUiState uiState2 = new ProviderMutationUiState(new DeleteProvider(cachedProvider2), 6);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = settingsViewModel2.contentState;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(uiState2);
                return Unit.INSTANCE;
        }
    }
}
