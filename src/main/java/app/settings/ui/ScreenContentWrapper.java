package app.settings.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.ui4.ActionHelpers;
import app.settings.SettingsViewModel;

/**
 * Composable re-entry keyed by index. Index 1 and any index of 2 or more call the same content, so
 * they are interchangeable.
 */
public final class ScreenContentWrapper implements Function2 {
    public final int flags;
    public final int index;
    public final q0.p_2 modifier;
    public final SettingsViewModel viewModel;

    public ScreenContentWrapper(SettingsViewModel settingsViewModel, q0.p_2 modifier, int flags, int index) {
        this.index = index;
        this.viewModel = settingsViewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    public final Object n(Object obj, Object obj2) {
        int changed;
        switch (index) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                // The stored flags are passed on with bit 0 set, whatever the caller originally
                // passed.
                changed = c0.r_2.N(this.flags | 1);
                ActionHelpers.KeyMapScreen(this.viewModel, this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                changed = c0.r_2.N(this.flags | 1);
                RecordingSettings.RecordingSettingsContent(this.viewModel, this.modifier, composer2, changed);
                return Unit.INSTANCE;
            default:
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                changed = c0.r_2.N(this.flags | 1);
                RecordingSettings.RecordingSettingsContent(this.viewModel, this.modifier, composer3, changed);
                return Unit.INSTANCE;
        }
    }
}
