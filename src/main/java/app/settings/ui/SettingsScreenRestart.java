package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import app.settings.SettingsViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of SettingsScreen.SettingsContent with the arguments of the pass that registered it;
 * kind 1 is the early return without a DradeVexApp, kind 0 the end of a full or skipped pass.
 */
public final class SettingsScreenRestart implements Function2 {
    public final Modifier modifier;
    public final NavHostController navController;
    public final SettingsViewModel settingsManager;
    public final Function1 onBack;
    public final Map focusRequesters;
    public final Function1 onSidebarFocus;
    public final Function1 onScrollSaved;
    public final Function1 onSidebarKey;
    public final int changed;
    public final int kind;

    public SettingsScreenRestart(Modifier modifier, NavHostController navController, SettingsViewModel settingsManager, Function1 onBack,
            Map focusRequesters, Function1 onSidebarFocus, Function1 onScrollSaved, Function1 onSidebarKey, int changed, int kind) {
        this.modifier = modifier;
        this.navController = navController;
        this.settingsManager = settingsManager;
        this.onBack = onBack;
        this.focusRequesters = focusRequesters;
        this.onSidebarFocus = onSidebarFocus;
        this.onScrollSaved = onScrollSaved;
        this.onSidebarKey = onSidebarKey;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        SettingsScreen.SettingsContent(this.modifier, this.navController, this.settingsManager, this.onBack, this.focusRequesters,
                this.onSidebarFocus, this.onScrollSaved, this.onSidebarKey, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
