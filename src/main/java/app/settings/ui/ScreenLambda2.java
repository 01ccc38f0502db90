package app.settings.ui;

import app.settings.SettingsViewModel;
import java.util.Map;

/**
 * Both branches are identical, so index does not change which content runs.
 */
public final class ScreenLambda2 implements N7.n_2 {
    public final int index;
    public final q0.p_2 modifier;
    public final y3.v_2 navigator;
    public final N7.k_2 onBack;
    public final N7.k_2 onCancel;
    public final Map extras;
    public final N7.k_2 onReset;
    public final N7.k_2 onSave;
    public final SettingsViewModel viewModel;

    /**
     * The flags argument is not stored; both branches build changed from the constant 1.
     */
    public ScreenLambda2(q0.p_2 modifier, y3.v_2 navController, SettingsViewModel settingsViewModel, N7.k_2 onBack, Map extras, N7.k_2 onSave, N7.k_2 onCancel, N7.k_2 onReset, int flags, int index) {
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

    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer;
        int changed;
        switch (index) {
            case 0:
                composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                changed = c0.r_2.N(1);
                SettingsViewModel settingsViewModel = this.viewModel;
                Map map = this.extras;
                N7.k_2 cancelAction = this.onCancel;
                N7.k_2 resetAction = this.onReset;
                SettingsScreen.SettingsContent(this.modifier, this.navigator, settingsViewModel, this.onBack, map, this.onSave, cancelAction, resetAction, composer, changed);
                return z7.B_2.a;
            default:
                composer = (c0.q_2) obj;
                ((Integer) obj2).getClass();
                changed = c0.r_2.N(1);
                SettingsViewModel settingsViewModel2 = this.viewModel;
                Map map2 = this.extras;
                N7.k_2 cancelAction2 = this.onCancel;
                N7.k_2 resetAction2 = this.onReset;
                SettingsScreen.SettingsContent(this.modifier, this.navigator, settingsViewModel2, this.onBack, map2, this.onSave, cancelAction2, resetAction2, composer, changed);
                return z7.B_2.a;
        }
    }
}
