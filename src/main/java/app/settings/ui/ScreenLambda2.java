/*
 * Restart lambda that calls SettingsScreen.SettingsContent again with the eight stored references.
 * Both index branches make the same call. The changed value is always updateChangedFlags(1), so
 * the restarted call gets bit 0 set and no other argument bits, and must compare its arguments
 * itself.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.settings.SettingsViewModel;
import java.util.Map;

public final class ScreenLambda2 implements Function2 {
    public final int index;
    public final Modifier modifier;
    public final androidx.navigation.NavHostController navigator;
    public final Function1 onBack;
    public final Function1 onCancel;
    public final Map extras;
    public final Function1 onReset;
    public final Function1 onSave;
    public final SettingsViewModel viewModel;

    /**
     * The arguments are passed to SettingsContent in the same order the constructor receives them.
     */
    public ScreenLambda2(Modifier modifier, androidx.navigation.NavHostController navController, SettingsViewModel settingsViewModel, Function1 onBack, Map extras, Function1 onSave, Function1 onCancel, Function1 onReset, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
        this.navigator = navController;
        this.viewModel = settingsViewModel;
        this.onBack = onBack;
        this.extras = extras;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.onReset = onReset;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (index) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike ScreenContentWrapper and ScreenLambdaWithState, this lambda builds the
                // flags from the constant 1 alone rather than from any stored value.
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsViewModel settingsViewModel = this.viewModel;
                Map map = this.extras;
                Function1 cancelAction = this.onCancel;
                Function1 resetAction = this.onReset;
                // The locals above only copy fields and leave the call's argument order unchanged.
                SettingsScreen.SettingsContent(this.modifier, this.navigator, settingsViewModel, this.onBack, map, this.onSave, cancelAction, resetAction, composer, changed);
                return Unit.INSTANCE;
            // The default branch repeats case 0 exactly, so the result does not depend on which
            // index was chosen.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsViewModel settingsViewModel2 = this.viewModel;
                Map map2 = this.extras;
                Function1 cancelAction2 = this.onCancel;
                Function1 resetAction2 = this.onReset;
                SettingsScreen.SettingsContent(this.modifier, this.navigator, settingsViewModel2, this.onBack, map2, this.onSave, cancelAction2, resetAction2, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
