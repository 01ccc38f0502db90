/*
 * Turns a boolean callback value into a background save on the settings view model. Mode 0
 * launches SaveEpgEnabledTask and every other mode launches SaveEpgOverrideTask, each in the view
 * model's scope and each carrying the received value.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.settings.SaveEpgEnabledTask;
import app.settings.SaveEpgOverrideTask;
import app.settings.SettingsViewModel;

public final class BooleanActionHandler implements Function1 {
    public final int mode;
    public final SettingsViewModel owner;

    public BooleanActionHandler(SettingsViewModel settingsViewModel2, int i) {
        this.mode = i;
        this.owner = settingsViewModel2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        // The argument must be a Boolean: any other type fails the cast, and a null fails the
        // unboxing, before any coroutine starts.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (i) {
            case 0:
                SettingsViewModel settingsViewModel2 = this.owner;
                // launch returns at once, so the handler returns Unit before the save task runs,
                // and the job is tied to the view model's scope.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEpgEnabledTask(settingsViewModel2, booleanValue));
                return Unit.INSTANCE;
            default:
                SettingsViewModel settingsViewModel22 = this.owner;
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(settingsViewModel22), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveEpgOverrideTask(settingsViewModel22, booleanValue));
                return Unit.INSTANCE;
        }
    }
}
