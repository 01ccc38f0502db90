package app.settings.ui;

import app.theme.Dimens;
import app.theme.DimensKt;
import Z.j1_2;
import Z.k1;
import Z.l1_2;
import app.settings.SettingsViewModel;
import app.ui.compose.SettingsComponents;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Composables for the retention settings section, plus the fixed option lists they offer.
 */
public abstract class RetentionSections {

    /**
     * Ascending values 4 through 8. The list is built once and shared by every caller.
     */
    public static final List<Integer> sizeOptions = A7.t_2.s0(new Integer[]{4, 5, 6, 7, 8});

    /**
     * Ascending day counts from 7 to 180. The list is built once and shared by every caller.
     */
    public static final List<Integer> retentionDays = A7.t_2.s0(new Integer[]{7, 14, 30, 60, 90, 180});

    /**
     * Shows a picker for value under a section header. The picker reports selections through
     * onValueChange and follows the enabled flag.
     */
    public static final void showPicker(int value, Function1 onValueChange, boolean enabled, c0.q_2 composer, int changed) {
        composer.e0(341596196);
        // Skips the body when none of the arguments changed since the last composition.
        if ((((composer.d(value) ? 4 : 2) | changed | (composer.h(onValueChange) ? 32 : 16) | (composer.g(enabled) ? 256 : 128)) & 147) == 146 && composer.F()) {
            composer.W();
        } else {
            SettingsComponents.SectionHeader(d2.h_2.u0(2131755585, composer), null, k0.i_2.c(890680185, new SectionHeaderLambda(enabled, value, onValueChange, 0), composer), composer, 384, 2);
        }
        c0.o0_2 scope = composer.t();
        // When a scope is returned, it keeps a lambda built from the same arguments and flags.
        if (scope != null) {
            scope.d = new ActionLambda(value, onValueChange, enabled, changed, 0);
        }
    }

    /**
     * Lays out the settings screen as a filled box holding a scrollable column.
     */
    public static final void showSettings(SettingsViewModel settingsViewModel, v0.x_2 navController, q0.p_2 modifier, c0.q_2 composer, int changed) {
        composer.e0(824449431);
        q0.p_2 appliedModifier;
        // Callers that already set bits in 6 skip the view model check. The forced 384 always
        // supplies 128, so only the view model's 2 and the low bit decide: 2|128 = 130 skips.
        if (((((changed & 6) == 0 ? changed | (composer.h(settingsViewModel) ? 4 : 2) : changed) | 384) & 131) == 130 && composer.F()) {
            composer.W();
            appliedModifier = modifier;
        } else {
            q0.m_2 companion = q0.m_2.a;

            // These state reads come before any nodes are emitted, and their values are read
            // further down.
            c0.Y0_2 seriesCount = d2.h_2.W(settingsViewModel.seriesCountFlow, composer);
            c0.V_2 cacheSize = d2.h_2.W(settingsViewModel.cacheSizeFlow, composer);
            c0.V_2 favourites = d2.h_2.W(settingsViewModel.favouritesFlow, composer);
            c0.V_2 matchSiteSettings = d2.h_2.W(settingsViewModel.matchSiteSettingsFlow, composer);
            c0.V_2 siteSettings = d2.h_2.W(settingsViewModel.siteSettingsFlow, composer);

            // Outer box node
            D.z_2 fillModifier = D.Y_2.c;
            O0.P_2 boxMeasurePolicy = D.n_2.d(q0.c_2.q, false);
            long boxKeyHashLong = composer.T;
            // Folds the 64-bit key into an int by XORing its high and low halves. For example,
            // 0x0000000100000002 becomes 3.
            int boxKeyHash = (int) (boxKeyHashLong ^ boxKeyHashLong >>> 32);
            c0.j0_2 boxLocals = composer.l();
            q0.p_2 boxModifier = q0.a_2.c(composer, fillModifier);
            Q0.g_2.e.getClass();
            Q0.z_2 nodeConstructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, boxMeasurePolicy);
            Q0.e_2 setLocals = Q0.f_2.d;
            c0.r_2.K(setLocals, composer, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Q0.e_2 setKeyHash = Q0.f_2.f;
            c0.r_2.y(composer, boxKeyHashValue, setKeyHash);
            Q0.d_2 updateKeyHash = Q0.f_2.g;
            c0.r_2.G(composer, updateKeyHash);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, boxModifier);

            // Scrollable column node inside the box
            q0.p_2 scrollModifier = x.z_2.s(fillModifier, x.z_2.r(composer), true, true);
            c0.Z0_2 localSpacing = DimensKt.LocalDimens;
            q0.p_2 columnModifier = D.a_2.o(scrollModifier, ((Dimens) composer.j(localSpacing)).getSpacingLarge());
            D.r_2 topArrangement = D.f_2.a;
            D.v_2 columnMeasurePolicy = D.t_2.a(D.f_2.g(((Dimens) composer.j(localSpacing)).getSpacingMedium()), q0.c_2.B, composer, 0);
            long columnKeyHashLong = composer.T;
            int columnKeyHash = (int) (columnKeyHashLong ^ columnKeyHashLong >>> 32);
            c0.j0_2 columnLocals = composer.l();
            q0.p_2 columnNodeModifier = q0.a_2.c(composer, columnModifier);
            composer.g0();
            if (composer.S) {
                composer.k(nodeConstructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, columnMeasurePolicy);
            c0.r_2.K(setLocals, composer, columnLocals);
            v3.c0_2.s(columnKeyHash, composer, setKeyHash, composer, updateKeyHash);
            c0.r_2.K(setModifier, composer, columnNodeModifier);

            String subtitle = d2.h_2.u0(2131755640, composer);
            long subtitleColor = ((Z.s_2) composer.j(Z.t_2.a)).o;
            app.serializers.Q_2 subtitleStyle = ((k1) composer.j(l1_2.a)).g;
            f1.s_2 subtitleWeight = f1.s_2.x;
            q0.p_2 subtitleModifier = D.a_2.s(companion, 0.0F, 0.0F, 0.0F, ((Dimens) composer.j(localSpacing)).getSpacingSmall(), 7);
            // On this path the passed modifier is replaced by the companion value, and that is
            // what the lambda at the end receives.
            appliedModifier = companion;
            j1_2.b(subtitle, subtitleModifier, subtitleColor, 0L, null, subtitleWeight, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 1572864, 0, 131000);

            SettingsComponents.SectionHeader(d2.h_2.u0(2131755645, composer), null, k0.i_2.c(1416164646, new ToggleRowLambda(0, siteSettings, favourites, settingsViewModel), composer), composer, 384, 2);

            int seriesCountValue = ((Number) seriesCount.getValue()).intValue();
            composer.c0(-1495211945);
            boolean viewModelChanged = composer.h(settingsViewModel);
            Object onSeriesCountChange = composer.Q();
            // The handler is rebuilt only when the view model instance changed or the slot still
            // holds c0.l_2.a. Otherwise the stored instance is reused.
            if (viewModelChanged || onSeriesCountChange == c0.l_2.a) {
                onSeriesCountChange = new ActionHandler(settingsViewModel, 5);
                composer.n0(onSeriesCountChange);
            }
            composer.p(false);
            // The picker is disabled while the site settings state is true.
            showPicker(seriesCountValue, (Function1) onSeriesCountChange, !isChecked(siteSettings), composer, 0);

            SettingsComponents.SectionHeader(d2.h_2.u0(2131755646, composer), null, k0.i_2.c(-871273201, new ProviderSettingsContent(settingsViewModel, siteSettings, matchSiteSettings, cacheSize, 1), composer), composer, 384, 2);

            composer.p(true);
            composer.p(true);
        }
        c0.o0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CategoryInserter(settingsViewModel, navController, appliedModifier, changed, 3);
        }
    }

    /**
     * Throws NullPointerException if the state holds null, and ClassCastException if it holds a
     * non-Boolean.
     */
    public static final boolean isChecked(c0.Y0_2 state) {
        return ((Boolean) state.getValue()).booleanValue();
    }
}
