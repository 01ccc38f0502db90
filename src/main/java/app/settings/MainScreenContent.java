package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import app.common.CallbackParams;
import app.prefs.SafeAreaMode;
import app.prefs.UiDisplayPreferences;
import app.prefs.UiScale;
import app.ui.ListDialog;
import app.ui.ScreenContentBlock;
import app.network2.DisplayNames;

import com.dradevex.MainActivity;
import com.dradevex.DradeVexApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Content chosen by index. Index 0 draws the navigation host with its navigation and refresh
 * effects. Any other index draws the dialog that wraps index 0.
 */
public final class MainScreenContent implements Function2 {
    public final MainActivity activity;
    public final DradeVexApp app;
    public final int index;

    public MainScreenContent(DradeVexApp dradeVexApp, MainActivity mainActivity, int i) {
        this.index = i;
        this.app = dradeVexApp;
        this.activity = mainActivity;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        c0.e_2 marker = c0.l_2.a;
        DradeVexApp dradeVexApp = this.app;
        switch (this.index) {
            case 0:
                c0.q_2 composer = (c0.q_2) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.F() holds. For example, flags 6 give 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
                    composer.W();
                } else {
                    y3.H_2[] navigatorArr = new y3.H_2[0];
                    Context context = (Context) composer.j(R0.O_2.b);
                    Object[] objArrCopyOf = Arrays.copyOf(navigatorArr, 0);
                    z3.o_2 saveState = new z3.o_2(0);
                    N5.z0_2 restoreState = new N5.z0_2(context, 4);
                    i4.j saver = new i4.j(saveState, restoreState);
                    // The factory is rebuilt when the Context check reports a change or when Q()
                    // returns the marker. Otherwise the stored instance is reused.
                    boolean contextChanged = composer.h(context);
                    Object objQ0 = composer.Q();
                    if (contextChanged || objQ0 == marker) {
                        objQ0 = new C5.Q_2(context, 5);
                        composer.n0(objQ0);
                    }
                    y3.v_2 navHostController = (y3.v_2) n0.j.e(objArrCopyOf, saver, (Function0) objQ0, composer, 0, 4);
                    c0.V_2 stateValueFlowState0 = d2.h_2.W(dradeVexApp.readyState, composer);
                    D.z_2 modifier = D.Y_2.c;
                    composer.c0(-511094337);
                    Object objQ = composer.Q();
                    if (objQ == marker) {
                        // CallbackParams takes only an int, so it is created once and then reused
                        // from Q().
                        objQ = new CallbackParams(20);
                        composer.n0(objQ);
                    }
                    Function1 semanticsBlock = (Function1) objQ;
                    composer.p(false);
                    Z.X0_2.a(Y0.n_2.a(modifier, false, semanticsBlock), x0.z_2.b, 0L, 0L, 0.0f, 0.0f, k0.i_2.c(-318970289, new ScreenContentBlock(13, navHostController, stateValueFlowState0), composer), composer, 12582960, 124);
                    Boolean readyValue = (Boolean) stateValueFlowState0.getValue();
                    int stable = MainActivity.$stable;
                    Integer navigationRequestId = ((Number) mainActivity.navigationRequestId.getValue()).intValue();
                    String navigationRoute = (String) mainActivity.navigationRoute.getValue();
                    composer.c0(-511055612);
                    // Non-short-circuit | makes all three checks run every time, even when an
                    // earlier one is already true.
                    boolean zF1 = composer.f(stateValueFlowState0) | composer.h(mainActivity) | composer.h(navHostController);
                    Object objQ1 = composer.Q();
                    if (zF1 || objQ1 == marker) {
                        objQ1 = new NavigationRequestEffect(mainActivity, navHostController, stateValueFlowState0, null);
                        composer.n0(objQ1);
                    }
                    Function2 navigationEffect = (Function2) objQ1;
                    composer.p(false);
                    // The navigation effect receives the ready value, the request id and the
                    // route. The refresh effect below receives only the ready value and the
                    // refresh id.
                    c0.r_2.h(readyValue, navigationRequestId, navigationRoute, navigationEffect, composer);
                    Boolean zBooleanValue = (Boolean) stateValueFlowState0.getValue();
                    Integer iIntValue = ((Number) mainActivity.refreshRequestId.getValue()).intValue();
                    composer.c0(-511018303);
                    boolean zF2 = composer.f(stateValueFlowState0) | composer.h(mainActivity) | composer.h(navHostController);
                    Object objQ2 = composer.Q();
                    if (zF2 || objQ2 == marker) {
                        objQ2 = new RefreshRequestEffect(mainActivity, navHostController, stateValueFlowState0, null);
                        composer.n0(objQ2);
                    }
                    Function2 refreshEffect = (Function2) objQ2;
                    composer.p(false);
                    c0.r_2.g(zBooleanValue, iIntValue, refreshEffect, composer);
                }
                return unit;
            default:
                c0.q_2 composer2 = (c0.q_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.F()) {
                    composer2.W();
                } else {
                    // Until preferences arrive, this uses standard scale, standard safe area, and
                    // an empty hidden-parts string.
                    c0.Y0_2 stateValueFlowState02 = d2.h_2.V(dradeVexApp.getUserPrefsRepo().uiDisplayPreferences, new UiDisplayPreferences(UiScale.STANDARD, SafeAreaMode.STANDARD, ""), composer2, 0);
                    String str = ((UiDisplayPreferences) stateValueFlowState02.getValue()).hiddenNameParts;
                    composer2.c0(-872244982);
                    // The part list is rebuilt only when hiddenNameParts changes or nothing is
                    // stored yet.
                    boolean zF = composer2.f(str);
                    Object objQ3 = composer2.Q();
                    if (zF || objQ3 == marker) {
                        // If normalization yields "a,,b", the split gives "a", "", "b", and the
                        // list keeps "a" and "b".
                        Iterable parts = c9.n_2.U0(DisplayNames.normalizeTagList(((UiDisplayPreferences) stateValueFlowState02.getValue()).hiddenNameParts), new String[]{","}, 0, 6);
                        ArrayList nonEmptyParts = new ArrayList();
                        objQ3 = nonEmptyParts;
                        // Blank entries between commas are skipped.
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        composer2.n0(objQ3);
                    }
                    List list2 = (List) objQ3;
                    composer2.p(false);
                    // The list is computed before this call. A new MainScreenContent with index 0
                    // is passed as the dialog content, with scale and safe area taken from the
                    // same preferences.
                    ListDialog.show(false, null, ((UiDisplayPreferences) stateValueFlowState02.getValue()).uiScale.factor, ((UiDisplayPreferences) stateValueFlowState02.getValue()).safeAreaMode, list2, k0.i_2.c(1896166026, new MainScreenContent(dradeVexApp, mainActivity, 0), composer2), composer2, 196608);
                }
                return unit;
        }
    }
}
