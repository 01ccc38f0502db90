package app.ui;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.db.cursor.AppHelpers;
import app.settings.SettingsViewModel;
import app.settings.ui.ActionHandler;
import app.settings.ui.SelectableOption;
import app.settings.ui.SwitchFunction;
import app.ui.compose.SettingsComponents;
import app.ui3.ButtonStyles;
import app.ui3.ChainedAction;

import Z.Y0_2;
import Z.b1_2;
import Z.j1_2;
import Z.k1;
import Z.l1_2;
import Z.v0_2;

import c0.Z0_2;

import com.dradevex.DradeVexApp;

/** Composable content blocks; {@link #kind} selects which captured values are used and how. */
public final class RecordingDialogComposable implements N7.n_2 {
    /**
     * Kinds 0 to 3 have their own cases, and any other value runs the default case.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public RecordingDialogComposable(Object obj, Object obj2, Object obj3, int i) {
        kind = i;
        first = obj;
        second = obj2;
        third = obj3;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(1588015140);
                        AuthViewModel viewModel = (AuthViewModel) first;
                        boolean changed = composer.h(viewModel);
                        DradeVexApp app = (DradeVexApp) this.second;
                        boolean invalid = changed | composer.h(app);
                        Object remembered = composer.Q();
                        // Rebuilt only when viewModel or app changes. The state in third is
                        // captured at build time and is not part of the key.
                        if (invalid || remembered == c0.l_2.a) {
                            remembered = new ResetAndLaunchAction(viewModel, (c0.V_2) this.third, app, 1);
                            composer.n0(remembered);
                        }
                        N7.a_2 onClick = (N7.a_2) remembered;
                        composer.p(false);
                        v0_2.g(onClick, null, false, null, null, null, null, ComposableLambdaHolder.NOT_NOW_LAMBDA,
                                composer, 805306368, 510);
                    }
                    return z7.B_2.a;
                }
            case 1:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(-2034558260);
                        N7.a_2 firstAction = (N7.a_2) this.second;
                        // Action changes are checked with composer.f, not with composer.h as used
                        // for view models.
                        boolean changed = composer.f(firstAction);
                        N7.a_2 secondAction = (N7.a_2) this.third;
                        boolean invalid = changed | composer.f(secondAction);
                        Object remembered = composer.Q();
                        // Rebuilt whenever either chained action changes. This case passes kind 0
                        // to ChainedAction, while case 2 passes kind 1.
                        if (invalid || remembered == c0.l_2.a) {
                            remembered = new ChainedAction(firstAction, secondAction, 0);
                            composer.n0(remembered);
                        }
                        N7.a_2 onClick = (N7.a_2) remembered;
                        composer.p(false);
                        AppHelpers.ToggleButtonRow((String) first, onClick, null, composer, 0, 4);
                    }
                    return z7.B_2.a;
                }
            case 2:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        q0.m_2 modifier = q0.m_2.a;
                        D.v_2 measurePolicy = D.t_2.a(D.f_2.c, q0.c_2.B, composer, 0);
                        long compoundKey = composer.T;
                        // Folds the 64-bit key into an int by XORing its halves. For example,
                        // 0x0000000100000002 gives 3.
                        int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
                        c0.j0_2 localMap = composer.l();
                        q0.p_2 materialized = q0.a_2.c(composer, modifier);
                        Q0.g_2.e.getClass();
                        Q0.z_2 factory = Q0.f_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.q0();
                        }
                        c0.r_2.K(Q0.f_2.e, composer, measurePolicy);
                        c0.r_2.K(Q0.f_2.d, composer, localMap);
                        c0.r_2.y(composer, keyHash, Q0.f_2.f);
                        c0.r_2.G(composer, Q0.f_2.g);
                        c0.r_2.K(Q0.f_2.c, composer, materialized);
                        String title = d2.h_2.u0(2131755760, composer);
                        app.serializers.Q_2 titleStyle = ((k1) composer.j(l1_2.a)).k;
                        j1_2.b(title, null, ((Z.s_2) composer.j(Z.t_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, titleStyle, composer, 0, 0, 131066);
                        Z0_2 localDimensions = DimensKt.LocalDimens;
                        D.a_2.e(composer, D.Y_2.g(modifier,
                                ((Dimens) composer.j(localDimensions)).getSpacingLarge()));
                        c0.V_2 textState = (c0.V_2) this.third;
                        String value = (String) textState.getValue();
                        q0.p_2 fieldModifier = D.Y_2.e(modifier, 1.0F);
                        composer.c0(-2134583776);
                        Object onChange = composer.Q();
                        c0.e_2 empty = c0.l_2.a;
                        // Created once with no key, so the updater keeps the textState from its
                        // first composition.
                        if (onChange == empty) {
                            onChange = new StateUpdater(21, textState);
                            composer.n0(onChange);
                        }
                        N7.k_2 changeHandler = (N7.k_2) onChange;
                        composer.p(false);
                        Z.i0_2.a(value, changeHandler, fieldModifier, false, null, ButtonStyles.tertiaryStyle, null,
                                null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912,
                                8257464);
                        D.a_2.e(composer, D.Y_2.g(modifier,
                                ((Dimens) composer.j(localDimensions)).getSpacingMedium()));
                        composer.c0(-2134572437);
                        N7.a_2 firstAction = (N7.a_2) first;
                        boolean changed = composer.f(firstAction);
                        N7.a_2 secondAction = (N7.a_2) this.second;
                        boolean invalid = changed | composer.f(secondAction);
                        Object onClickRemembered = composer.Q();
                        // Kind 1 of ChainedAction. first is the first action here, whereas in case
                        // 1 first holds the button label.
                        if (invalid || onClickRemembered == empty) {
                            onClickRemembered = new ChainedAction(firstAction, secondAction, 1);
                            composer.n0(onClickRemembered);
                        }
                        N7.a_2 onClick = (N7.a_2) onClickRemembered;
                        composer.p(false);
                        v0_2.g(onClick, D.a_2.s(modifier, 0.0F,
                                ((Dimens) composer.j(localDimensions)).getSpacingSmall(), 0.0F, 0.0F, 13), false,
                                null, null, null, null, ButtonStyles.confirmContent, composer, 805306368, 508);
                        composer.p(true);
                    }
                    return z7.B_2.a;
                }
            case 3:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    int flags = ((Number) obj2).intValue();
                    // Unlike the other cases, this one decides through composer.T. The content is
                    // emitted when T returns true; otherwise only W() runs.
                    if (composer.T(flags & 1, (flags & 3) != 2)) {
                        b1_2.a.a((B.l_2) first, (Y0_2) this.second, (x0.N_2) this.third, composer, 114822144);
                    } else {
                        composer.W();
                    }
                    return z7.B_2.a;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                        composer.W();
                    } else {
                        composer.c0(1663906364);
                        c0.Y0_2 lockedState = (c0.V_2) this.third;
                        // Read once here for the summary row, and read again below for the enabled
                        // flag.
                        boolean locked = d2.h_2.S(lockedState);
                        c0.e_2 empty = c0.l_2.a;
                        q0.m_2 modifier = q0.m_2.a;
                        if (locked) {
                            SettingsComponents.SettingsDivider(null, composer, 0);
                            String summaryTitle = d2.h_2.u0(2131755720, composer);
                            // first must be a non-null SelectableOption, or .label throws.
                            String summaryValue = ((SelectableOption) first).label;
                            composer.c0(1663916678);
                            Object summarySemantics = composer.Q();
                            // These SwitchFunction instances capture nothing, so they are created
                            // once, with no key check.
                            if (summarySemantics == empty) {
                                summarySemantics = new SwitchFunction(14);
                                composer.n0(summarySemantics);
                            }
                            N7.k_2 summaryModifierBlock = (N7.k_2) summarySemantics;
                            composer.p(false);
                            SettingsComponents.BasicSettingItem(summaryTitle, summaryValue,
                                    v0.d_2.i(modifier, summaryModifierBlock), composer, 0, 0);
                        }
                        // Closes the group opened with c0(1663906364) on both the locked and the
                        // unlocked path.
                        composer.p(false);
                        String title = d2.h_2.u0(2131755720, composer);
                        String subtitle = d2.h_2.u0(2131755722, composer);
                        G7.b_2 options = SelectableOption.ENTRIES;
                        boolean enabled = !(Boolean) lockedState.getValue();
                        composer.c0(1663938630);
                        Object semantics = composer.Q();
                        if (semantics == empty) {
                            semantics = new SwitchFunction(15);
                            composer.n0(semantics);
                        }
                        N7.k_2 modifierBlock = (N7.k_2) semantics;
                        composer.p(false);
                        q0.p_2 itemModifier = v0.d_2.i(modifier, modifierBlock);
                        composer.c0(1663931801);
                        SettingsViewModel settingsViewModel = (SettingsViewModel) this.second;
                        boolean changed = composer.h(settingsViewModel);
                        Object onSelect = composer.Q();
                        // Rebuilt only when settingsViewModel changes.
                        if (changed || onSelect == empty) {
                            onSelect = new ActionHandler(settingsViewModel, 28);
                            composer.n0(onSelect);
                        }
                        N7.k_2 selectHandler = (N7.k_2) onSelect;
                        Object formatter = B.f_2.m(composer, false, 1663934586);
                        if (formatter == empty) {
                            formatter = new SwitchFunction(16);
                            composer.n0(formatter);
                        }
                        N7.k_2 labelFormatter = (N7.k_2) formatter;
                        composer.p(false);
                        // The selected value is first, and it is offered from
                        // SelectableOption.ENTRIES.
                        SettingsComponents.OptionSettingItem(title, subtitle, options, (SelectableOption) first,
                                selectHandler, itemModifier, enabled, labelFormatter, null, null, composer, 12582912,
                                768);
                    }
                    return z7.B_2.a;
                }
        }
    }
}
