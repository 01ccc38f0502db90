/*
 * Composable function object with two bodies chosen by index. Index 0 draws the main screen: it
 * keeps a NavHostController across recreation, collects the app's readyState, shows a full-size
 * surface whose content is a ScreenContentBlock, and launches two effects driven by MainActivity's
 * navigation and refresh requests. Any other index collects the UI display preferences, builds the
 * list of hidden name parts and shows a ListDialog whose content is an index-0 instance. Both
 * bodies skip their work when Compose reports nothing changed.
 */
package app.settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;

import app.compose.interop.ComposeInterop;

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

public final class MainScreenContent implements Function2 {
    public final MainActivity activity;
    public final DradeVexApp app;
    /**
     * Chooses the branch in invoke: 0 gives the main screen content, and any other value gives the
     * dialog wrapper.
     */
    public final int index;

    public MainScreenContent(DradeVexApp dradeVexApp, MainActivity mainActivity, int i) {
        this.index = i;
        this.app = dradeVexApp;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        // Sentinel that rememberedValue returns when nothing is stored yet; each remember block
        // below compares against it.
        Object marker = Composer.Companion.getEmpty();
        DradeVexApp dradeVexApp = this.app;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The body is skipped only when the low two bits of the flags equal 2 and
                // composer.getSkipping() holds. For example, flags 6 give 6 & 3 = 2.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    // Skipping reuses the previous output for the whole group, so no state is
                    // collected and no effects are relaunched.
                    composer.skipToGroupEnd();
                } else {
                    // The empty array becomes rememberSaveable's inputs, so no input value forces
                    // a new controller.
                    Navigator[] navigatorArr = new Navigator[0];
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Object[] objArrCopyOf = Arrays.copyOf(navigatorArr, 0);
                    z3.o_2 saveState = new z3.o_2(0);
                    N5.z0_2 restoreState = new N5.z0_2(context, 4);
                    androidx.compose.runtime.saveable.Saver saver = SaverKt.Saver(saveState, restoreState);
                    boolean contextChanged = composer.changed(context);
                    Object objQ0 = composer.rememberedValue();
                    // The factory is rebuilt when the context changes, so a new context gets a
                    // factory built from it.
                    if (contextChanged || objQ0 == marker) {
                        objQ0 = new C5.Q_2(context, 5);
                        composer.updateRememberedValue(objQ0);
                    }
                    // On first composition the remembered factory creates the controller; after
                    // recreation the saver restores it instead.
                    NavHostController navHostController = RememberSaveableKt.<NavHostController>rememberSaveable(objArrCopyOf, saver, (String) null, (Function0<NavHostController>) objQ0, composer, 0, 4);
                    // No coroutine context is passed, and the first value is readyState's current
                    // value.
                    State stateValueFlowState0 = SnapshotStateKt.collectAsState(dradeVexApp.readyState, null, composer, 0, 1);
                    Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Fixed group keys let Compose match the remembered slot inside across
                    // recompositions.
                    composer.startReplaceGroup(-511094337);
                    Object objQ = composer.rememberedValue();
                    // The semantics block depends on nothing, so it is created once and kept for
                    // the life of the composition.
                    if (objQ == marker) {
                        objQ = new CallbackParams(20);
                        composer.updateRememberedValue(objQ);
                    }
                    Function1 semanticsBlock = (Function1) objQ;
                    composer.endReplaceGroup();
                    // The surface content is a ScreenContentBlock given the controller and
                    // readyState. It is wrapped in a remembered composable lambda, so the lambda
                    // object is kept across recompositions.
                    ComposeInterop.surface(SemanticsModifierKt.semantics(modifier, false, semanticsBlock), RectangleShapeKt.getRectangleShape(), 0L, 0L, 0.0f, 0.0f, (Function2) ComposableLambdaKt.rememberComposableLambda(-318970289, true, new ScreenContentBlock(13, navHostController, stateValueFlowState0), composer, 54), composer, 12582960, 124);
                    Boolean readyValue = (Boolean) stateValueFlowState0.getValue();
                                        Integer navigationRequestId = ((Number) mainActivity.navigationRequestId.getValue()).intValue();
                    // These three values key the effect below, so it restarts when readiness, the
                    // request id or the route changes. A repeated route with a new id still
                    // restarts it.
                    String navigationRoute = (String) mainActivity.navigationRoute.getValue();
                    composer.startReplaceGroup(-511055612);
                    // The non-short-circuit OR makes all three changed calls run, so Compose
                    // records each of them. The effect object is rebuilt when any one of the
                    // state, activity or controller changes.
                    boolean zF1 = composer.changed(stateValueFlowState0) | composer.changed(mainActivity) | composer.changed(navHostController);
                    Object objQ1 = composer.rememberedValue();
                    if (zF1 || objQ1 == marker) {
                        objQ1 = new NavigationRequestEffect(mainActivity, navHostController, stateValueFlowState0, null);
                        composer.updateRememberedValue(objQ1);
                    }
                    Function2 navigationEffect = (Function2) objQ1;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(readyValue, navigationRequestId, navigationRoute, navigationEffect, composer, 0);
                    Boolean zBooleanValue = (Boolean) stateValueFlowState0.getValue();
                    // The refresh effect keys only on readiness and refreshRequestId, so a new id
                    // restarts it even when readiness is unchanged.
                    Integer iIntValue = ((Number) mainActivity.refreshRequestId.getValue()).intValue();
                    composer.startReplaceGroup(-511018303);
                    boolean zF2 = composer.changed(stateValueFlowState0) | composer.changed(mainActivity) | composer.changed(navHostController);
                    Object objQ2 = composer.rememberedValue();
                    if (zF2 || objQ2 == marker) {
                        objQ2 = new RefreshRequestEffect(mainActivity, navHostController, stateValueFlowState0, null);
                        composer.updateRememberedValue(objQ2);
                    }
                    Function2 refreshEffect = (Function2) objQ2;
                    composer.endReplaceGroup();
                    EffectsKt.LaunchedEffect(zBooleanValue, iIntValue, refreshEffect, composer, 0);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Until the preferences flow emits, standard scale, standard safe area and an
                    // empty hidden-parts string are used.
                    State stateValueFlowState02 = SnapshotStateKt.collectAsState(dradeVexApp.getImageLoader().uiDisplayPreferences, new UiDisplayPreferences(UiScale.STANDARD, SafeAreaMode.STANDARD, ""), null, composer2, 0, 2);
                    String str = ((UiDisplayPreferences) stateValueFlowState02.getValue()).hiddenNameParts;
                    composer2.startReplaceGroup(-872244982);
                    // The filtered list is recomputed only when the hiddenNameParts string
                    // changes. For example, if normalizeTagList returns "a,,b", the split gives
                    // [a, "", b] and the list keeps [a, b].
                    boolean zF = composer2.changed(str);
                    Object objQ3 = composer2.rememberedValue();
                    if (zF || objQ3 == marker) {
                        Iterable parts = kotlin.text.StringsKt.split(DisplayNames.normalizeTagList(((UiDisplayPreferences) stateValueFlowState02.getValue()).hiddenNameParts), new String[]{","}, false, 0);
                        ArrayList nonEmptyParts = new ArrayList();
                        objQ3 = nonEmptyParts;
                        // Blank entries between commas are skipped.
                        for (Object part : parts) {
                            if (((String) part).length() > 0) {
                                nonEmptyParts.add(part);
                            }
                        }
                        composer2.updateRememberedValue(objQ3);
                    }
                    List list2 = (List) objQ3;
                    composer2.endReplaceGroup();
                    // The dialog gets the scale factor, the safe area mode and the hidden parts.
                    // Its content is a new index-0 instance, so the main screen is drawn inside
                    // it.
                    ListDialog.show(false, null, ((UiDisplayPreferences) stateValueFlowState02.getValue()).uiScale.factor, ((UiDisplayPreferences) stateValueFlowState02.getValue()).safeAreaMode, list2, (Function2) ComposableLambdaKt.rememberComposableLambda(1896166026, true, new MainScreenContent(dradeVexApp, mainActivity, 0), composer2, 54), composer2, 196608);
                }
                return unit;
        }
    }
}
