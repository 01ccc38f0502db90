/*
 * Restart lambda shared by seven settings composables that all take a view model, a
 * FocusRequester, a modifier, a composer and a changed value. The index fixed at construction
 * picks the target. 0 is DisplaySettings, 1 is GeneralSettings, 2 is IptvSettingsScreen, 3 is
 * RetentionSections.showSettings, 4 is ProviderFormKt.SettingsContent, 5 is
 * ReminderSection.ReminderScreen, and any other index is TvSettings. Each branch rejects a null
 * Integer and sets bit 0 of the stored flags, so the target runs its body instead of skipping.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.settings.SettingsViewModel;
import app.util.CloseUtils;

public final class ScreenLambdaWithState implements Function2 {
    public final int flags;
    public final int index;
    public final Modifier modifier;
    public final SettingsViewModel viewModel;
    /**
     * Holds the constructor's navController argument, a FocusRequester, which becomes the second
     * argument of every target.
     */
    public final FocusRequester state;

    /**
     * index is the only field that selects behaviour; the other four are passed through untouched.
     */
    public ScreenLambdaWithState(SettingsViewModel settingsViewModel, FocusRequester navController, Modifier modifier, int flags, int index) {
        this.index = index;
        this.viewModel = settingsViewModel;
        this.state = navController;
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
                // For example, stored flags of 2 become 3 before updateChangedFlags, and 3 is what
                // forces the body to run.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                DisplaySettingsKt.DisplaySettings(this.viewModel, this.state, this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                GeneralSettingsKt.GeneralSettings(this.viewModel, this.state, this.modifier, composer2, changed);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                IptvSettingsKt.IptvSettingsScreen(this.viewModel, this.state, this.modifier, composer3, changed);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RetentionSections.showSettings(this.viewModel, this.state, this.modifier, composer4, changed);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ProviderFormKt.SettingsContent(this.viewModel, this.state, this.modifier, composer5, changed);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // ReminderScreen registers this class with index 5, so its own restarts land here
                // with the arguments it was given.
                ReminderSection.ReminderScreen(this.viewModel, this.state, this.modifier, composer6, changed);
                return Unit.INSTANCE;
            // Any index outside 0 to 5, including a negative one, reaches TvSettings.
            default:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TvSettingsKt.TvSettings(this.viewModel, this.state, this.modifier, composer7, changed);
                return Unit.INSTANCE;
        }
    }
}
