/*
 * Acts as a composable-content lambda that calls HomeScreen again with the seven arguments
 * captured at construction. Both kind branches are identical, so kind separates instances without
 * changing what runs. The Composer comes from the first invoke argument, and the Int second
 * argument is only null-checked, since updateChangedFlags always receives 1.
 */
package app.home.ui;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.settings.SettingsViewModel;

import java.util.Map;

public final class SectionBinder implements Function2 {
    /**
     * Taken from the last constructor argument. Neither value changes the call made.
     */
    public final int kind;
    public final NavHostController navController;
    public final Function2 sectionTabs;
    /**
     * Passed to HomeScreen as its third argument.
     */
    public final SettingsViewModel sectionHeader;
    public final Map keyMap;
    public final Function1 sectionPriority;
    public final Function1 onSecondaryFilterSelected;
    public final Modifier modifier;

    public SectionBinder(NavHostController navController, Function2 sectionTabs, SettingsViewModel sectionHeader, Map keyMap, Function1 sectionPriority, Function1 onSecondaryFilterSelected, Modifier modifier, int i5, int i7) {
        // kind comes from i7, the last argument, not from i5.
        this.kind = i7;
        this.navController = navController;
        this.sectionTabs = sectionTabs;
        this.sectionHeader = sectionHeader;
        this.keyMap = keyMap;
        this.sectionPriority = sectionPriority;
        this.onSecondaryFilterSelected = onSecondaryFilterSelected;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsViewModel settingsViewModel = this.sectionHeader;
                Map map = this.keyMap;
                Function1 onSecondaryFilterSelected = this.onSecondaryFilterSelected;
                Modifier modifier2 = this.modifier;
                // Arguments reach HomeScreen in constructor order: navController, sectionTabs,
                // sectionHeader, keyMap, sectionPriority, onSecondaryFilterSelected, modifier.
                HomeScreenKt.HomeScreen(this.navController, this.sectionTabs, settingsViewModel, map, this.sectionPriority, onSecondaryFilterSelected, modifier2, composer, iN);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int iN2 = RecomposeScopeImplKt.updateChangedFlags(1);
                SettingsViewModel settingsViewModel2 = this.sectionHeader;
                Map map2 = this.keyMap;
                Function1 onSecondaryFilterSelected2 = this.onSecondaryFilterSelected;
                Modifier modifier22 = this.modifier;
                HomeScreenKt.HomeScreen(this.navController, this.sectionTabs, settingsViewModel2, map2, this.sectionPriority, onSecondaryFilterSelected2, modifier22, composer2, iN2);
                return Unit.INSTANCE;
        }
    }
}
