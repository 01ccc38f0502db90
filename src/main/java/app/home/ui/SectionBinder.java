package app.home.ui;

import app.settings.SettingsViewModel;

import java.util.Map;

/**
 * Both kinds call HomeScreen with the same arguments and the same fixed value. kind only picks
 * which of two identical branches runs.
 */
public final class SectionBinder implements N7.n_2 {
    public final int kind;
    public final y3.v_2 navController;
    public final N7.n_2 sectionTabs;
    public final SettingsViewModel sectionHeader;
    public final Map keyMap;
    public final N7.k_2 sectionPriority;
    public final N7.k_2 onSecondaryFilterSelected;
    public final q0.p_2 modifier;

    /**
     * i7 becomes kind. Any value other than 0 takes the default branch.
     */
    public SectionBinder(y3.v_2 navController, N7.n_2 sectionTabs, SettingsViewModel sectionHeader, Map keyMap, N7.k_2 sectionPriority, N7.k_2 onSecondaryFilterSelected, q0.p_2 modifier, int i5, int i7) {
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
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int iN = c0.r_2.N(1);
                SettingsViewModel settingsViewModel = this.sectionHeader;
                Map map = this.keyMap;
                N7.k_2 onSecondaryFilterSelected = this.onSecondaryFilterSelected;
                q0.p_2 modifier2 = this.modifier;
                // Argument order is navController, sectionTabs, header, map, sectionPriority,
                // filter callback, then modifier. Both branches must keep it in step.
                HomeScreenKt.HomeScreen(this.navController, this.sectionTabs, settingsViewModel, map, this.sectionPriority, onSecondaryFilterSelected, modifier2, composer, iN);
                return z7.B_2.a;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                int iN2 = c0.r_2.N(1);
                SettingsViewModel settingsViewModel2 = this.sectionHeader;
                Map map2 = this.keyMap;
                N7.k_2 onSecondaryFilterSelected2 = this.onSecondaryFilterSelected;
                q0.p_2 modifier22 = this.modifier;
                HomeScreenKt.HomeScreen(this.navController, this.sectionTabs, settingsViewModel2, map2, this.sectionPriority, onSecondaryFilterSelected2, modifier22, composer2, iN2);
                return z7.B_2.a;
        }
    }
}
