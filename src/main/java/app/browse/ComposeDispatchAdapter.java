package app.browse;

import java.util.Map;

import app.settings.SettingsViewModel;
import app.player.CatalogHelpers;
import app.ui4.ActionHelpers;

/**
 * Composable entry for the catalog screens: classId 0 and 1 render MoviesScreen, while 2 and any
 * other value render SeriesScreen. Fields are passed in the same order for both, so the screen
 * signatures must match that order.
 */
public final class ComposeDispatchAdapter implements N7.n_2 {
    public final int classId;
    public final N7.n_2 content;
    public final SettingsViewModel colors;
    public final N7.k_2 onBack;
    public final N7.k_2 onClick;
    public final N7.k_2 onLongPress;
    public final Map overrides;
    public final N7.k_2 onSelect;
    public final y3.v_2 scope;
    public final q0.p_2 options;

    /**
     * navController is stored as scope. The int i is not read here.
     */
    public ComposeDispatchAdapter(y3.v_2 navController, N7.n_2 function2, SettingsViewModel settingsViewModel, N7.k_2 function1, Map map, N7.k_2 function12, N7.k_2 function13, N7.k_2 function14, q0.p_2 modifier, int i, int i2) {
        this.classId = i2;
        this.scope = navController;
        this.content = function2;
        this.colors = settingsViewModel;
        this.onClick = function1;
        this.overrides = map;
        this.onBack = function12;
        this.onSelect = function13;
        this.onLongPress = function14;
        this.options = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = c0.r_2.N(1);
                CatalogHelpers.MoviesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer, iUpdateChangedFlags);
                return z7.B_2.a;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = c0.r_2.N(1);
                CatalogHelpers.MoviesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer2, iUpdateChangedFlags2);
                return z7.B_2.a;
            case 2:
                c0.q_2 composer3 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = c0.r_2.N(1);
                ActionHelpers.SeriesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer3, iUpdateChangedFlags3);
                return z7.B_2.a;
            default:
                c0.q_2 composer4 = (c0.q_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags4 = c0.r_2.N(1);
                ActionHelpers.SeriesScreen(this.scope, this.content, this.colors, this.onClick, this.overrides, this.onBack, this.onSelect, this.onLongPress, this.options, composer4, iUpdateChangedFlags4);
                return z7.B_2.a;
        }
    }
}
