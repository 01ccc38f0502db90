/*
 * Wraps a settings view model, a cached provider and a mode number as a no-argument callback. Each
 * invoke reads the provider's credentialId and starts one coroutine on the view model's scope, on
 * the IO dispatcher, that runs a SortProvidersContinuation for that id. The two modes differ only
 * in the number handed to that continuation.
 */
package app.settings.ui;

import app.cache.dao.CachedProvider;
import app.settings.SettingsViewModel;
import app.settings.SortProvidersContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialLaunchAction implements Function0 {
    public final SettingsViewModel activity;
    public final CachedProvider request;
    /**
     * Selects the number passed to SortProvidersContinuation: 0 gives -1, and every other value
     * gives 1.
     */
    public final int switchingField;

    public CredentialLaunchAction(SettingsViewModel settingsViewModel, CachedProvider cachedProvider, int switchingField) {
        this.switchingField = switchingField;
        this.activity = settingsViewModel;
        this.request = cachedProvider;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.activity;
        CachedProvider cachedProvider = this.request;
        switch (this.switchingField) {
            case 0: {
                String credentialId = cachedProvider.credentialId;
                // Throws NullPointerException before anything is launched if the provider has no
                // credential id.
                Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                // launch returns at once and the work runs later, cancelled along with the view
                // model's scope, so invoke returns Unit without waiting for the sort.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SortProvidersContinuation(settingsViewModel, -1, credentialId, null));
                return unit;
            }
            default: {
                String credentialId = cachedProvider.credentialId;
                Intrinsics.checkNotNullParameter(credentialId, "credentialId");
                kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SortProvidersContinuation(settingsViewModel, 1, credentialId, null));
                return unit;
            }
        }
    }
}
