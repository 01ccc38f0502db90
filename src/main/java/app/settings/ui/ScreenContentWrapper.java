/*
 * Restart lambda for two settings composables. invoke takes a Composer and an Integer and calls
 * the composable chosen by index again, with the stored view model, modifier and flags. Index 0
 * calls ActionHelpers.KeyMapScreen, and every other index calls
 * RecordingSettings.RecordingSettingsContent.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ui4.ActionHelpers;
import app.settings.SettingsViewModel;

public final class ScreenContentWrapper implements Function2 {
    public final int flags;
    public final int index;
    public final Modifier modifier;
    public final SettingsViewModel viewModel;

    public ScreenContentWrapper(SettingsViewModel settingsViewModel, Modifier modifier, int flags, int index) {
        this.index = index;
        this.viewModel = settingsViewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 of the stored flags makes the restarted call run its body.
                // ReminderScreen's skip test, for example, needs bit 0 clear. With flags 6, the
                // value passed on is built from 7.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActionHelpers.KeyMapScreen(this.viewModel, this.modifier, composer, changed, 0);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Branch 1 and the default branch make the same call.
                RecordingSettings.RecordingSettingsContent(this.viewModel, this.modifier, composer2, changed);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RecordingSettings.RecordingSettingsContent(this.viewModel, this.modifier, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
