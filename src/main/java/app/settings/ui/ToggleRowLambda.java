package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;

/**
 * kind picks the row: 0 is retention, 1 is reminder, and 2 and any other kind are two preference
 * toggles. disabledState and checkedState must hold Boolean values, because every branch unboxes
 * them and a null would throw.
 */
public final class ToggleRowLambda implements Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final c0.V_2 disabledState;
    public final c0.V_2 checkedState;

    public ToggleRowLambda(int kind, c0.V_2 disabledState, c0.V_2 checkedState, SettingsViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.disabledState = disabledState;
        this.checkedState = checkedState;
    }

    @Override
    public final Object n(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) o;
                    // o1 must be a Number. When its low two bits equal 2 and composer.F() is true,
                    // only composer.W() runs and no row is drawn.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(1585208152);
                        c0.Y0_2 disabledState = this.disabledState;
                        boolean disabled = RetentionSettings.isDisabled(disabledState);
                        c0.e_2 empty = c0.l_2.a;
                        q0.m_2 modifier = q0.m_2.a;
                        c0.Y0_2 checkedState = this.checkedState;
                        // When disabled, a read-only row shows the current on or off text ahead of
                        // the toggle. The toggle itself is drawn either way, with enabled set to
                        // false.
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = d2.h_2.u0(2131755637, composer);
                            int key;
                            int valueRes;
                            // Resource 2131755109 is used when checked and 2131755105 otherwise.
                            // Each choice gets its own key, and every branch uses the same pair of
                            // resources.
                            if ((Boolean) checkedState.getValue()) {
                                key = 1585215977;
                                valueRes = 2131755109;
                            } else {
                                key = 1585217258;
                                valueRes = 2131755105;
                            }
                            String valueText = M8.a_2.v(composer, key, valueRes, composer, false);
                            composer.c0(1585220357);
                            // The focus callback captures nothing, so it is created only when the
                            // slot equals c0.l_2.a and is reused on later passes.
                            Object remembered = composer.Q();
                            if (remembered == empty) {
                                remembered = new common.IndexedLambda(17);
                                composer.n0(remembered);
                            }
                            Function1 onFocus = (Function1) remembered;
                            composer.p(false);
                            SettingsComponents.ClickableValueRow(title, valueText, v0.d_2.i(modifier, onFocus), composer, 0, 0);
                        }
                        composer.p(false);
                        String title = d2.h_2.u0(2131755637, composer);
                        String hint = d2.h_2.u0(2131755642, composer);
                        boolean checked = (Boolean) checkedState.getValue();
                        // The enabled argument reads disabledState directly, while the read-only
                        // row above depends on RetentionSettings.isDisabled of the same state.
                        boolean enabled = !(Boolean) disabledState.getValue();
                        composer.c0(1585237765);
                        Object remembered = composer.Q();
                        if (remembered == empty) {
                            remembered = new common.IndexedLambda(18);
                            composer.n0(remembered);
                        }
                        Function1 onFocus = (Function1) remembered;
                        composer.p(false);
                        q0.p_2 focusModifier = v0.d_2.i(modifier, onFocus);
                        composer.c0(1585232946);
                        SettingsViewModel viewModel = this.viewModel;
                        // The toggle callback captures viewModel. It is rebuilt whenever
                        // composer.h(viewModel) is true, not only when the slot equals c0.l_2.a.
                        boolean changed = composer.h(viewModel);
                        Object rememberedToggle = composer.Q();
                        if (changed || rememberedToggle == empty) {
                            // SettingsToggleLambda kind 6 belongs to this row. Case 1 uses kind 25
                            // with the same viewModel.
                            rememberedToggle = new SettingsToggleLambda(viewModel, 6);
                            composer.n0(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.p(false);
                        // The last argument is 64 in the branches that pass a focus modifier.
                        // Cases 2 and 3 pass no modifier and use 80.
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, focusModifier, enabled, false, composer, 0, 64);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    c0.q_2 composer = (c0.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(-1423172252);
                        c0.Y0_2 disabledState = this.disabledState;
                        boolean disabled = ReminderSection.isDisabled(disabledState);
                        c0.e_2 empty = c0.l_2.a;
                        q0.m_2 modifier = q0.m_2.a;
                        c0.Y0_2 checkedState = this.checkedState;
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = d2.h_2.u0(2131755693, composer);
                            int key;
                            int valueRes;
                            if ((Boolean) checkedState.getValue()) {
                                key = -1423164427;
                                valueRes = 2131755109;
                            } else {
                                key = -1423163146;
                                valueRes = 2131755105;
                            }
                            String valueText = M8.a_2.v(composer, key, valueRes, composer, false);
                            composer.c0(-1423160047);
                            Object remembered = composer.Q();
                            if (remembered == empty) {
                                // SectionLambda kinds 9 and 10 fill the same focus-callback roles
                                // as IndexedLambda kinds 17 and 18 in case 0.
                                remembered = new SectionLambda(9);
                                composer.n0(remembered);
                            }
                            Function1 onFocus = (Function1) remembered;
                            composer.p(false);
                            SettingsComponents.ClickableValueRow(title, valueText, v0.d_2.i(modifier, onFocus), composer, 0, 0);
                        }
                        composer.p(false);
                        String title = d2.h_2.u0(2131755693, composer);
                        String hint = d2.h_2.u0(2131755696, composer);
                        boolean checked = (Boolean) checkedState.getValue();
                        boolean enabled = !(Boolean) disabledState.getValue();
                        composer.c0(-1423142639);
                        Object remembered = composer.Q();
                        if (remembered == empty) {
                            remembered = new SectionLambda(10);
                            composer.n0(remembered);
                        }
                        Function1 onFocus = (Function1) remembered;
                        composer.p(false);
                        q0.p_2 focusModifier = v0.d_2.i(modifier, onFocus);
                        composer.c0(-1423147458);
                        SettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object rememberedToggle = composer.Q();
                        if (changed || rememberedToggle == empty) {
                            rememberedToggle = new SettingsToggleLambda(viewModel, 25);
                            composer.n0(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.p(false);
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, focusModifier, enabled, false, composer, 0, 64);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    c0.q_2 composer = (c0.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(1663944619);
                        c0.Y0_2 disabledState = this.disabledState;
                        // These two rows use d2.h_2.S for the disabled check and take no focus
                        // modifier or remembered focus callback.
                        boolean disabled = d2.h_2.S(disabledState);
                        c0.Y0_2 checkedState = this.checkedState;
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = d2.h_2.u0(2131755721, composer);
                            int key;
                            int valueRes;
                            if ((Boolean) checkedState.getValue()) {
                                key = 1663950666;
                                valueRes = 2131755109;
                            } else {
                                key = 1663951947;
                                valueRes = 2131755105;
                            }
                            SettingsComponents.ClickableValueRow(title, M8.a_2.v(composer, key, valueRes, composer, false), null, composer, 0, 4);
                        }
                        composer.p(false);
                        String title = d2.h_2.u0(2131755721, composer);
                        String hint = d2.h_2.u0(2131755723, composer);
                        boolean checked = (Boolean) checkedState.getValue();
                        composer.c0(1663963375);
                        SettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object rememberedToggle = composer.Q();
                        if (changed || rememberedToggle == c0.l_2.a) {
                            // Case 2 toggles through PreferenceToggleLambda kind 1 and the default
                            // branch through kind 0. Both are rebuilt when composer.h(viewModel)
                            // is true.
                            rememberedToggle = new PreferenceToggleLambda(viewModel, 1);
                            composer.n0(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.p(false);
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, null, !(Boolean) disabledState.getValue(), false, composer, 0, 80);
                    }
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, 1 or 2 lands here.
            default:
                {
                    c0.q_2 composer = (c0.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(1663971367);
                        c0.Y0_2 disabledState = this.disabledState;
                        boolean disabled = d2.h_2.S(disabledState);
                        c0.Y0_2 checkedState = this.checkedState;
                        if (disabled) {
                            SettingsComponents.EmptyStateMessage(null, composer, 0);
                            String title = d2.h_2.u0(2131755724, composer);
                            int key;
                            int valueRes;
                            if ((Boolean) checkedState.getValue()) {
                                key = 1663979594;
                                valueRes = 2131755109;
                            } else {
                                key = 1663980875;
                                valueRes = 2131755105;
                            }
                            SettingsComponents.ClickableValueRow(title, M8.a_2.v(composer, key, valueRes, composer, false), null, composer, 0, 4);
                        }
                        composer.p(false);
                        String title = d2.h_2.u0(2131755724, composer);
                        String hint = d2.h_2.u0(2131755725, composer);
                        boolean checked = (Boolean) checkedState.getValue();
                        composer.c0(1663993848);
                        SettingsViewModel viewModel = this.viewModel;
                        boolean changed = composer.h(viewModel);
                        Object rememberedToggle = composer.Q();
                        if (changed || rememberedToggle == c0.l_2.a) {
                            rememberedToggle = new PreferenceToggleLambda(viewModel, 0);
                            composer.n0(rememberedToggle);
                        }
                        Function1 onToggle = (Function1) rememberedToggle;
                        composer.p(false);
                        SettingsComponents.ToggleRow(title, hint, checked, onToggle, null, !(Boolean) disabledState.getValue(), false, composer, 0, 80);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
