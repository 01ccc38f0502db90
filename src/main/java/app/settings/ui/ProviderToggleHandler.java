/*
 * Callback for two linked settings, a Boolean switch and a Float value, which are saved together
 * through SaveSyncSettings in both branches. Kind 0 receives the Boolean and reads the current
 * Float from floatState. Any other kind receives the Float and reads the current Boolean from
 * floatState, so for that kind the field named floatState holds a Boolean. Each branch writes the
 * new value to valueState before the save coroutine starts on the view model scope, so the UI
 * shows it without waiting for the save.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.settings.SaveSyncSettings;
import app.settings.SettingsViewModel;

public final class ProviderToggleHandler implements Function1 {
    public final int kind;
    public final MutableState valueState;
    public final SettingsViewModel viewModel;
    public final MutableState floatState;

    public ProviderToggleHandler(int i, MutableState mutableState, MutableState mutableState2, SettingsViewModel settingsViewModel) {
        this.kind = i;
        this.valueState = mutableState;
        this.viewModel = settingsViewModel;
        this.floatState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                this.valueState.setValue(Boolean.valueOf(zBooleanValue));
                // The other half is read at call time, so the save pairs the new Boolean with
                // whatever Float the state holds right now.
                float fFloatValue = ((Number) this.floatState.getValue()).floatValue();
                SettingsViewModel settingsViewModel = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSyncSettings(settingsViewModel, zBooleanValue, fFloatValue));
                return Unit.INSTANCE;
            default:
                // obj must be a Float, and any other Number type throws ClassCastException here.
                // The Boolean half is read from floatState at call time.
                float fFloatValue2 = ((Float) obj).floatValue();
                this.valueState.setValue(Float.valueOf(fFloatValue2));
                boolean zBooleanValue2 = ((Boolean) this.floatState.getValue()).booleanValue();
                SettingsViewModel settingsViewModel2 = this.viewModel;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveSyncSettings(settingsViewModel2, zBooleanValue2, fFloatValue2));
                return Unit.INSTANCE;
        }
    }
}
