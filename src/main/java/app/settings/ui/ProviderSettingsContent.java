package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.cache.dao.CachedProvider;
import app.player2.CaseLambda;
import app.search.SearchLambda;
import app.settings.SettingsViewModel;
import app.sync4.SyncSummary;
import app.ui.FlowAdapter;
import app.ui.compose.SettingsComponents;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One class draws three settings panels, chosen by kind: 0 lists providers, 1 uses
 * RetentionSections.retentionDays, and any other value uses ReminderSection.periodDays. The three
 * state fields hold different types in each branch.
 */
public final class ProviderSettingsContent implements Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;
    public final c0.V_2 providersState;
    public final c0.V_2 enabledState;
    public final c0.V_2 daysState;

    /**
     * Argument order differs from field order: the second argument becomes providersState, the
     * third enabledState, the fourth daysState. For kind 0 they hold a List of CachedProvider, a
     * Map of SyncSummary by credential id, and a Set of ids. For the other kinds they hold a
     * Boolean, a Boolean and a Number.
     */
    public ProviderSettingsContent(SettingsViewModel settingsViewModel, c0.V_2 mutableState, c0.V_2 mutableState2, c0.V_2 mutableState3, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
        this.providersState = mutableState;
        this.enabledState = mutableState2;
        this.daysState = mutableState3;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        c0.e_2 emptyMarker = c0.l_2.a;
        SettingsViewModel settingsViewModel = this.viewModel;
        c0.Y0_2 mutableState = this.enabledState;
        c0.Y0_2 mutableState2 = this.daysState;
        c0.Y0_2 mutableState3 = this.providersState;
        switch (this.kind) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // When the low two bits of obj2 equal 2 and composer.F() is true, only
                // composer.W() runs and nothing below is drawn. The same test opens every branch.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                    break;
                } else {
                    // Every c0(...) in this method is closed by one p(false). Keep them balanced
                    // when adding or removing steps, including inside the loop and the empty-list
                    // branch.
                    composer.c0(-1469503965);
                    Object objQ = composer.Q();
                    // The flag is created with FALSE only when Q() returns emptyMarker. Later
                    // calls reuse the stored object, so its value persists between calls.
                    if (objQ == emptyMarker) {
                        objQ = c0.r_2.C(Boolean.FALSE);
                        composer.n0(objQ);
                    }
                    c0.V_2 mutableState4 = (c0.V_2) objQ;
                    composer.p(false);
                    String stringResource = d2.h_2.u0(2131755611, composer);
                    composer.c0(-1469495138);
                    Object objQ2 = composer.Q();
                    Object objV = objQ2;
                    if (objQ2 == emptyMarker) {
                        objV = B.f_2.v(composer);
                    }
                    v0.x_2 navController = (v0.x_2) objV;
                    composer.p(false);
                    boolean zBooleanValue = ((Boolean) mutableState4.getValue()).booleanValue();
                    q0.m_2 element = q0.m_2.a;
                    composer.c0(-1469485345);
                    Object objQ3 = composer.Q();
                    if (objQ3 == emptyMarker) {
                        objQ3 = new SearchLambda(16);
                        composer.n0(objQ3);
                    }
                    composer.p(false);
                    q0.p_2 modifierI = v0.d_2.i(element, (Function1) objQ3);
                    composer.c0(-1469497810);
                    boolean zH = composer.h(settingsViewModel);
                    Object objQ4 = composer.Q();
                    // Rebuilt when composer.h(settingsViewModel) is true, not only on first use,
                    // so the stored action always holds the current view model.
                    if (zH || objQ4 == emptyMarker) {
                        objQ4 = new StreamLiveData(settingsViewModel, 7);
                        composer.n0(objQ4);
                    }
                    Function0 function0 = (Function0) objQ4;
                    Object objM = B.f_2.m(composer, false, -1469491234);
                    if (objM == emptyMarker) {
                        objM = new PersistBlock(14, mutableState4);
                        composer.n0(objM);
                    }
                    composer.p(false);
                    // The button is drawn in every case, above either the empty-list texts or the
                    // provider rows.
                    SettingsComponents.FocusableTextButton(stringResource, function0, navController, zBooleanValue, (Function1) objM, "IptvSettings-AddProvider", modifierI, true, composer, 12804480, 0);
                    // With no providers, two explanatory texts are shown instead of rows.
                    if (((List) mutableState3.getValue()).isEmpty()) {
                        composer.c0(1690711898);
                        c0.Z0_2 stateKey = DimensKt.LocalDimens;
                        q0.p_2 modifierQ = D.a_2.q(element, 0.0f, ((Dimens) composer.j(stateKey)).getItemSpacing(), 1);
                        D.r_2 arrangement = D.f_2.a;
                        D.v_2 measurePolicyA = D.t_2.a(D.f_2.g(((Dimens) composer.j(stateKey)).getContentSpacing()), q0.c_2.B, composer, 0);
                        long j2 = composer.T;
                        // Folds the 64-bit composer.T into an int by XOR of its high and low
                        // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
                        int i5 = (int) (j2 ^ (j2 >>> 32));
                        c0.j0_2 compositionLocalsL = composer.l();
                        q0.p_2 modifier2C = q0.a_2.c(composer, modifierQ);
                        Q0.g_2.e.getClass();
                        Q0.z_2 composeNodeFactory = Q0.f_2.b;
                        composer.g0();
                        if (composer.S) {
                            composer.k(composeNodeFactory);
                        } else {
                            composer.q0();
                        }
                        c0.r_2.K(Q0.f_2.e, composer, measurePolicyA);
                        c0.r_2.K(Q0.f_2.d, composer, compositionLocalsL);
                        c0.r_2.y(composer, i5, Q0.f_2.f);
                        c0.r_2.G(composer, Q0.f_2.g);
                        c0.r_2.K(Q0.f_2.c, composer, modifier2C);
                        String stringResource2 = d2.h_2.u0(2131755623, composer);
                        c0.Z0_2 stateKey2 = Z.t_2.a;
                        long j3 = ((Z.s_2) composer.j(stateKey2)).s;
                        c0.Z0_2 stateKey3 = Z.l1_2.a;
                        Z.j1_2.b(stringResource2, null, j3, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z.k1) composer.j(stateKey3)).k, composer, 0, 0, 131066);
                        Z.j1_2.b(d2.h_2.u0(2131755621, composer), null, ((Z.s_2) composer.j(stateKey2)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Z.k1) composer.j(stateKey3)).l, composer, 0, 0, 131066);
                        // p(true) closes the node started by g0() above. The following p(false)
                        // closes the c0(1690711898) group.
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.c0(1691658049);
                        int i = 0;
                        for (Object obj3 : (List) mutableState3.getValue()) {
                            int i6 = i + 1;
                            // i only goes negative if the counter wraps past Integer.MAX_VALUE.
                            // The call and throw null then abort drawing.
                            if (i < 0) {
                                A7.t_2.y0();
                                throw null;
                            }
                            CachedProvider cachedProvider = (CachedProvider) obj3;
                            // Each row group gets the provider's credentialId, unlike the fixed
                            // numbers used elsewhere, so row state follows the provider rather
                            // than its position.
                            composer.a0(-1097824342, cachedProvider.credentialId);
                            String str = cachedProvider.credentialId;
                            Intrinsics.checkNotNullParameter(str, "credentialId");
                            FlowAdapter flowAdapterS = settingsViewModel.repository().observeEnabled(str);
                            b2.a_2 viewModelScope = androidx.lifecycle.U_2.h(settingsViewModel);
                            j9.n0_2 sharingStartedA = j9.g0_2.a(2);
                            Boolean bool = Boolean.TRUE;
                            // Starts at TRUE, so a provider shows as enabled until
                            // observeEnabled(str) emits its first value.
                            c0.Y0_2 mutableStateV = d2.h_2.V(j9.d0_2.t(flowAdapterS, viewModelScope, sharingStartedA, bool), bool, composer, 48);
                            // Null when the map has no entry for this id. providerRow receives the
                            // null unchanged.
                            SyncSummary syncSummary = (SyncSummary) ((Map) mutableState.getValue()).get(str);
                            boolean zContains = ((Set) mutableState2.getValue()).contains(str);
                            boolean zBooleanValue2 = ((Boolean) mutableStateV.getValue()).booleanValue();
                            composer.c0(-1097805314);
                            // The single | makes both composer.h and composer.f run on every call.
                            // Handlers are rebuilt when either the view model or this row's
                            // provider differs.
                            boolean zH2 = composer.h(settingsViewModel) | composer.f(cachedProvider);
                            Object objQ5 = composer.Q();
                            Object obj4 = objQ5;
                            if (zH2 || objQ5 == emptyMarker) {
                                obj4 = new CaseLambda(11, settingsViewModel, cachedProvider);
                                composer.n0(obj4);
                            }
                            Function1 function1 = (Function1) obj4;
                            composer.p(false);
                            composer.c0(-1097798986);
                            boolean zH3 = composer.h(settingsViewModel) | composer.f(cachedProvider);
                            Object objQ6 = composer.Q();
                            Object obj5 = objQ6;
                            if (zH3 || objQ6 == emptyMarker) {
                                obj5 = new HolderRef(settingsViewModel, cachedProvider, 0);
                                composer.n0(obj5);
                            }
                            Function0 function02 = (Function0) obj5;
                            composer.p(false);
                            composer.c0(-1097795816);
                            boolean zH4 = composer.h(settingsViewModel) | composer.f(cachedProvider);
                            Object objQ7 = composer.Q();
                            Object obj6 = objQ7;
                            if (zH4 || objQ7 == emptyMarker) {
                                obj6 = new HolderRef(settingsViewModel, cachedProvider, 1);
                                composer.n0(obj6);
                            }
                            Function0 function03 = (Function0) obj6;
                            composer.p(false);
                            PlayerCacheRegistry.providerRow(cachedProvider, zContains, zBooleanValue2, function1, function02, function03, null, syncSummary, composer, 0);
                            composer.p(false);
                            composer.c0(-1469415398);
                            // Spacer between rows, not after the last one
                            if (i < ((List) mutableState3.getValue()).size() - 1) {
                                D.a_2.e(composer, D.Y_2.g(element, ((Dimens) composer.j(DimensKt.LocalDimens)).getItemSpacing()));
                            }
                            composer.p(false);
                            i = i6;
                        }
                        composer.p(false);
                        break;
                    }
                }
                break;
            case 1:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.F()) {
                    composer2.W();
                    break;
                } else {
                    composer2.c0(1585251645);
                    // While providersState is true, a read-only summary of the switch and the day
                    // count is shown above the controls.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        SettingsComponents.SectionDivider(null, composer2, 0);
                        SettingsComponents.InfoRow(d2.h_2.u0(2131755644, composer2),
                                ((Boolean) mutableState.getValue()).booleanValue()
                                ? M8.a_2.v(composer2, 1585259785, 2131755109, composer2, false)
                                : M8.a_2.v(composer2, 1585261066, 2131755105, composer2, false), null, composer2, 0, 4);
                        String stringResource = d2.h_2.u0(2131755647, composer2);
                        int intValue = ((Number) mutableState2.getValue()).intValue();
                        List days = RetentionSections.retentionDays;
                        SettingsComponents.InfoRow(stringResource,
                                w3.f_2.t(intValue, ((Number) A7.s_2.U0(days)).intValue(),
                                ((Number) A7.s_2.d1(days)).intValue()) + " days", null, composer2, 0, 4);
                    }
                    composer2.p(false);
                    String stringResource3 = d2.h_2.u0(2131755644, composer2);
                    String stringResource4 = d2.h_2.u0(2131755643, composer2);
                    boolean zBooleanValue3 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer2.c0(1585284089);
                    boolean zH5 = composer2.h(settingsViewModel);
                    Object objQ8 = composer2.Q();
                    Object obj7 = objQ8;
                    if (zH5 || objQ8 == emptyMarker) {
                        obj7 = new ActionHandler(settingsViewModel, 7);
                        composer2.n0(obj7);
                    }
                    Function1 function12 = (Function1) obj7;
                    composer2.p(false);
                    // The sixth argument is the inverse of providersState. The switch and option
                    // row get false exactly when the summary above is shown.
                    SettingsComponents.SwitchRow(stringResource3, stringResource4, zBooleanValue3, function12, null, !((Boolean) mutableState3.getValue()).booleanValue(), false, composer2, 0, 80);
                    String stringResource5 = d2.h_2.u0(2131755647, composer2);
                    String stringResource6 = d2.h_2.u0(2131755638, composer2);
                    List listH = RetentionSections.retentionDays;
                    List list = listH;
                    Integer numT = w3.f_2.t(((Number) mutableState2.getValue()).intValue(),
                            ((Number) A7.s_2.U0(listH)).intValue(), ((Number) A7.s_2.d1(list)).intValue());
                    composer2.c0(1585303074);
                    boolean zH6 = composer2.h(settingsViewModel);
                    Object objQ9 = composer2.Q();
                    Object obj8 = objQ9;
                    if (zH6 || objQ9 == emptyMarker) {
                        obj8 = new ActionHandler(settingsViewModel, 8);
                        composer2.n0(obj8);
                    }
                    composer2.p(false);
                    SettingsComponents.OptionRow(stringResource5, stringResource6, list, numT, (Function1) obj8, null, !((Boolean) mutableState3.getValue()).booleanValue(), null, null, null, composer2, 0, 928);
                    break;
                }
            default:
                c0.q_2 composer3 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.F()) {
                    composer3.W();
                    break;
                } else {
                    composer3.c0(-1423128756);
                    // Same layout as kind 1, but built on ReminderSection.periodDays, with
                    // ActionHandler modes 26 and 27 and a different description string.
                    if (((Boolean) mutableState3.getValue()).booleanValue()) {
                        SettingsComponents.SectionDivider(null, composer3, 0);
                        SettingsComponents.InfoRow(d2.h_2.u0(2131755644, composer3),
                                ((Boolean) mutableState.getValue()).booleanValue()
                                ? M8.a_2.v(composer3, -1423120619, 2131755109, composer3, false)
                                : M8.a_2.v(composer3, -1423119338, 2131755105, composer3, false), null, composer3, 0, 4);
                        String stringResource = d2.h_2.u0(2131755647, composer3);
                        int intValue = ((Number) mutableState2.getValue()).intValue();
                        List days = ReminderSection.periodDays;
                        SettingsComponents.InfoRow(stringResource,
                                w3.f_2.t(intValue, ((Number) A7.s_2.U0(days)).intValue(),
                                ((Number) A7.s_2.d1(days)).intValue()) + " days", null, composer3, 0, 4);
                    }
                    composer3.p(false);
                    String stringResource7 = d2.h_2.u0(2131755644, composer3);
                    String stringResource8 = d2.h_2.u0(2131755699, composer3);
                    boolean zBooleanValue4 = ((Boolean) mutableState.getValue()).booleanValue();
                    composer3.c0(-1423096219);
                    boolean zH7 = composer3.h(settingsViewModel);
                    Object objQ10 = composer3.Q();
                    Object obj9 = objQ10;
                    if (zH7 || objQ10 == emptyMarker) {
                        obj9 = new ActionHandler(settingsViewModel, 26);
                        composer3.n0(obj9);
                    }
                    Function1 function13 = (Function1) obj9;
                    composer3.p(false);
                    SettingsComponents.SwitchRow(stringResource7, stringResource8, zBooleanValue4, function13, null, !((Boolean) mutableState3.getValue()).booleanValue(), false, composer3, 0, 80);
                    String stringResource9 = d2.h_2.u0(2131755647, composer3);
                    String stringResource10 = d2.h_2.u0(2131755694, composer3);
                    List listU = ReminderSection.periodDays;
                    List list2 = listU;
                    Integer numT2 = w3.f_2.t(((Number) mutableState2.getValue()).intValue(),
                            ((Number) A7.s_2.U0(listU)).intValue(), ((Number) A7.s_2.d1(list2)).intValue());
                    composer3.c0(-1423077135);
                    boolean zH8 = composer3.h(settingsViewModel);
                    Object objQ11 = composer3.Q();
                    Object obj10 = objQ11;
                    if (zH8 || objQ11 == emptyMarker) {
                        obj10 = new ActionHandler(settingsViewModel, 27);
                        composer3.n0(obj10);
                    }
                    composer3.p(false);
                    SettingsComponents.OptionRow(stringResource9, stringResource10, list2, numT2, (Function1) obj10, null, !((Boolean) mutableState3.getValue()).booleanValue(), null, null, null, composer3, 0, 928);
                    break;
                }
        }
        return unit;
    }
}
