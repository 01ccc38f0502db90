/*
 * Persists a boolean setting by launching a save coroutine in the SettingsViewModel's scope. The
 * mode fixed at construction picks which save runs.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.settings.SaveHideTvTab;
import app.settings.SaveShowChannelNumbers;
import app.settings.SettingsViewModel;

public final class ToggleHandler implements Function1 {

    public final int mode;
    public final SettingsViewModel viewModel;

    public ToggleHandler(SettingsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int currentMode = this.mode;
        // The argument must be a Boolean: any other type fails the cast, and null fails on
        // unboxing.
        boolean booleanValue = ((Boolean) value).booleanValue();
        // Mode 0 launches SaveShowChannelNumbers, and every other value launches SaveHideTvTab. In
        // both cases invoke returns Unit without waiting for the launched job.
        switch (currentMode) {
            case 0: {
                SettingsViewModel settingsViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveShowChannelNumbers(settingsViewModel, booleanValue));
                return Unit.INSTANCE;
            }
            default: {
                SettingsViewModel settingsViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveHideTvTab(settingsViewModel, booleanValue));
                return Unit.INSTANCE;
            }
        }
    }
}
