package app.settings.ui;

import kotlin.jvm.functions.Function1;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;
import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;
import java.util.List;

/**
 * Reminder settings UI: a full screen and a count section inside it.
 */
public abstract class ReminderSection {

    /**
     * Fixed option lists. reminderDays holds 4 to 8, and periodDays holds 7, 14, 30, 60, 90 and
     * 180.
     */
    public static final List periodDays;
    public static final List reminderDays;

    static {
        Integer[] numArr = new Integer[]{4, 5, 6, 7, 8};
        reminderDays = A7.t_2.s0(numArr);
        Integer[] numArr2 = new Integer[]{7, 14, 30, 60, 90, 180};
        periodDays = A7.t_2.s0(numArr2);
    }

    public static final void ReminderDialogSection(int value, Function1 onValueChange, boolean enabled, c0.q_2 composer, int changed) {
        composer.e0(-1084347484);
        // The body is skipped only when the masked flags equal 146 (128 + 16 + 2) and composer.F()
        // holds. For that, each argument must have produced its lower bit (2, 16, 128) rather than
        // 4, 32 or 256, and bit 0 of changed must be clear.
        if ((((composer.d(value) ? 4 : 2) | changed | (composer.h(onValueChange) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)) & 0x93) == 146 && composer.F()) {
            composer.W();
        } else {
            // The header content captures enabled, value and onValueChange, so it has to be
            // rebuilt whenever any of them changes, which the check above ensures.
            SettingsComponents.SectionHeader(d2.h_2.u0(2131755585, composer), null, k0.i_2.c(-535263495, new SectionHeaderLambda(enabled, value, onValueChange, 1), composer), composer, 384, 2);
        }
        // Re-invokes this section when the composition restarts it
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            restartScope.d = new SectionRestartLambda(value, onValueChange, enabled, changed, 1);
        }
    }

    /**
     * navController is not used in the body; it is only passed on to the restart lambda.
     */
    public static final void ReminderScreen(SettingsViewModel viewModel, v0.x_2 navController, q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(384905727);
        q0.p_2 restartModifier;
        // When bits 1 and 2 of changed are both clear, the viewModel flag is computed here. 0x180
        // is always OR-ed in. A skip needs the masked result to equal 130 (128 + 2).
        if (((((changed & 6) == 0 ? changed | (composer.h(viewModel) ? 4 : 2) : changed) | 0x180) & 0x83) == 130 && composer.F()) {
            composer.W();
            // On a skip the restart lambda receives the caller's modifier; after a full run it
            // receives baseModifier.
            restartModifier = modifier;
        } else {
            q0.m_2 baseModifier = q0.m_2.a;
            c0.Y0_2 countState = d2.h_2.W(viewModel.reminderCount, composer);
            c0.V_2 sourceState = d2.h_2.W(viewModel.reminderSource, composer);
            c0.V_2 optionsState = d2.h_2.W(viewModel.reminderOptions, composer);
            c0.V_2 targetState = d2.h_2.W(viewModel.reminderTarget, composer);
            c0.V_2 lockedState = d2.h_2.W(viewModel.reminderLocked, composer);
            D.z_2 fillModifier = D.Y_2.c;
            O0.P_2 boxPolicy = D.n_2.d(q0.c_2.q, false);
            long boxKeyHash = composer.T;
            // Folds the 64-bit key into an int by XOR-ing its high and low halves; for example,
            // 0x1_00000002 becomes 1 ^ 2 = 3.
            int boxKey = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            c0.j0_2 boxLocals = composer.l();
            q0.p_2 boxModifier = q0.a_2.c(composer, fillModifier);
            Q0.g_2.e.getClass();
            Q0.z_2 nodeFactory = Q0.f_2.b;
            // The same setup order is used here and for the column below: open the node, then
            // policy, locals, key hash and modifier.
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, boxPolicy);
            Q0.e_2 setLocals = Q0.f_2.d;
            c0.r_2.K(setLocals, composer, boxLocals);
            Integer boxKeyValue = boxKey;
            Q0.e_2 setKeyHash = Q0.f_2.f;
            c0.r_2.y(composer, boxKeyValue, setKeyHash);
            Q0.d_2 applyKeyHash = Q0.f_2.g;
            c0.r_2.G(composer, applyKeyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, boxModifier);
            q0.p_2 scrollModifier = x.z_2.s(fillModifier, x.z_2.r(composer), true, true);
            c0.Z0_2 localSpacing = DimensKt.LocalDimens;
            q0.p_2 paddedModifier = D.a_2.o(scrollModifier, ((Dimens) composer.j(localSpacing)).getScreenPadding());
            D.r_2 topArrangement = D.f_2.a;
            D.v_2 columnPolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(localSpacing)).getItemSpacing()), q0.c_2.B, composer, 0);
            long columnKeyHash = composer.T;
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            c0.j0_2 columnLocals = composer.l();
            q0.p_2 columnModifier = q0.a_2.c(composer, paddedModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
            c0.r_2.K(setLocals, composer, columnLocals);
            v3.c0_2.s(columnKey, composer, setKeyHash, composer, applyKeyHash);
            c0.r_2.K(setModifier, composer, columnModifier);
            String title = d2.h_2.u0(2131755698, composer);
            long titleColor = ((Z.s_2) composer.j(Z.t_2.a)).o;
            app.serializers.Q_2 titleStyle = ((k1) composer.j(l1_2.a)).g;
            f1.s_2 titleWeight = f1.s_2.x;
            q0.p_2 titleModifier = D.a_2.s(baseModifier, 0.0F, 0.0F, 0.0F, ((Dimens) composer.j(localSpacing)).getTitleSpacing(), 7);
            restartModifier = baseModifier;
            j1_2.b(title, titleModifier, titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131000);
            SettingsComponents.SectionHeader(d2.h_2.u0(2131755645, composer), null, k0.i_2.c(976620942, new SectionOptionsLambda(1, lockedState, optionsState, viewModel), composer), composer, 384, 2);
            int count = ((Number) countState.getValue()).intValue();
            composer.c0(-1097911197);
            boolean viewModelChanged = composer.h(viewModel);
            Object remembered = composer.Q();
            // The callback is rebuilt only when viewModel changed or the slot still holds the
            // c0.l_2.a marker. Otherwise the stored instance is reused.
            if (viewModelChanged || remembered == c0.l_2.a) {
                remembered = new ViewModelCallback(viewModel, 24);
                composer.n0(remembered);
            }
            Function1 onCountChange = (Function1) remembered;
            composer.p(false);
            // The count section is disabled while the locked state reads true.
            ReminderDialogSection(count, onCountChange, !readFlag(lockedState), composer, 0);
            SettingsComponents.SectionHeader(d2.h_2.u0(2131755646, composer), null, k0.i_2.c(-1310816905, new SectionDetailsLambda(viewModel, lockedState, targetState, sourceState, 2), composer), composer, 384, 2);
            // The two p(true) calls pair with the two g0() openings above, closing the column
            // first and then the box.
            composer.p(true);
            composer.p(true);
        }
        c0.o0_2 restartScope = composer.t();
        if (restartScope != null) {
            // Index 5 routes back to ReminderScreen in ScreenLambdaWithState, so these two must
            // stay in step.
            restartScope.d = new ScreenLambdaWithState(viewModel, navController, restartModifier, changed, 5);
        }
    }

    /**
     * Unboxes the stored value; a null value throws NullPointerException.
     */
    public static final boolean readFlag(c0.Y0_2 state) {
        return (Boolean) state.getValue();
    }
}
