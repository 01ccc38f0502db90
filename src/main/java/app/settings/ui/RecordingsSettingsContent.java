package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import Z.j1_2;
import Z.k1;
import Z.l1_2;
import app.ui.compose.SettingsComponents;
import com.dradevex.DradeVexApp;

public final class RecordingsSettingsContent implements Function2 {
    public final c0.V_2 $defaultInProgress$delegate;
    public final c0.V_2 $errorMessage$delegate;
    public final DradeVexApp $this_viewModel;
    public final v0.x_2 $onDefaultEnabled;
    public final v0.x_2 $onPathInputChange;
    public final v0.x_2 $onSaveEnabled;
    public final g9.B_2 $scope;
    public final c0.V_2 $saveInProgress$delegate;
    public final c0.V_2 $pathState;
    public final c0.V_2 $pathFieldState;

    public RecordingsSettingsContent(c0.V_2 pathState, v0.x_2 onPathInputChange, c0.V_2 pathFieldState, g9.B_2 coroutineScope, DradeVexApp dradeVexApp, v0.x_2 onSaveEnabled, c0.V_2 saveInProgress, v0.x_2 onDefaultEnabled, c0.V_2 defaultInProgress, c0.V_2 errorMessage) {
        this.$pathState = pathState;
        this.$onPathInputChange = onPathInputChange;
        this.$pathFieldState = pathFieldState;
        this.$scope = coroutineScope;
        this.$this_viewModel = dradeVexApp;
        this.$onSaveEnabled = onSaveEnabled;
        this.$saveInProgress$delegate = saveInProgress;
        this.$onDefaultEnabled = onDefaultEnabled;
        this.$defaultInProgress$delegate = defaultInProgress;
        this.$errorMessage$delegate = errorMessage;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // Compose skip check. The body is skipped only when the low two flag bits equal 2 and
        // composer.F() is true; otherwise it recomposes.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.F()) {
            String pathLabel = d2.h_2.u0(2131755681, composer);
            c0.V_2 pathState = this.$pathState;
            String pathResult = (String) pathState.getValue();
            // Each c0(key) is closed by the p(false) below it. Keep the pairs balanced and the
            // keys distinct.
            composer.c0(698561722);
            boolean changed = composer.f(pathState);
            Object rememberedValue = composer.Q();
            c0.e_2 empty = c0.l_2.a;
            // The setter is rebuilt only when pathState changes or nothing has been remembered
            // yet. Otherwise the same instance is reused.
            if (changed || rememberedValue == empty) {
                rememberedValue = new StateSetterLambda(22, pathState);
                composer.n0(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer.p(false);
            q0.m_2 coroutineContext = q0.m_2.a;
            composer.c0(698569670);
            Object rememberedValue2 = composer.Q();
            // Remembered with no key, so it is created once for this position and kept.
            if (rememberedValue2 == empty) {
                rememberedValue2 = new SwitchFunction(8);
                composer.n0(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            composer.p(false);
            q0.p_2 modifier = v0.d_2.i(coroutineContext, function12);
            SettingsComponents.textField(pathLabel, pathResult, function1, this.$onPathInputChange, this.$pathFieldState, "RecordingsSettings-PathInput", null, modifier, false, composer, 1600512);
            String saveLabel = d2.h_2.u0(2131755690, composer);
            composer.c0(698577187);
            boolean changed2 = composer.f(pathState);
            g9.B_2 coroutineScope = this.$scope;
            boolean changed3 = changed2 | composer.h(coroutineScope);
            DradeVexApp dradeVexApp = this.$this_viewModel;
            boolean changed4 = changed3 | composer.h(dradeVexApp);
            Object rememberedValue3 = composer.Q();
            c0.V_2 errorMessageState = this.$errorMessage$delegate;
            // The save action is rebuilt when pathState, scope or app changes, so it never keeps
            // stale references.
            if (changed4 || rememberedValue3 == empty) {
                rememberedValue3 = new RecordingPathActions(coroutineScope, pathState, dradeVexApp, errorMessageState);
                composer.n0(rememberedValue3);
            }
            Function0 function0 = (Function0) rememberedValue3;
            composer.p(false);
            c0.V_2 errorMessageState2 = this.$saveInProgress$delegate;
            // The save button's flag and its setter both use saveInProgress. The setter is
            // remembered without a key, because the state object itself does not change.
            boolean booleanValue = (Boolean) errorMessageState2.getValue();
            composer.c0(698608546);
            Object rememberedValue4 = composer.Q();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateSetterLambda(23, errorMessageState2);
                composer.n0(rememberedValue4);
            }
            Function1 function13 = (Function1) rememberedValue4;
            composer.p(false);
            SettingsComponents.button(saveLabel, function0, this.$onSaveEnabled, booleanValue, function13, "RecordingsSettings-SavePathButton", null, false, composer, 221568, 192);
            String defaultLabel = d2.h_2.u0(2131755677, composer);
            composer.c0(698617788);
            // Same keys as the save action. The results are ORed, so the order of the checks does
            // not matter.
            boolean changed5 = composer.h(dradeVexApp) | composer.f(pathState);
            boolean changed6 = changed5 | composer.h(coroutineScope);
            Object rememberedValue5 = composer.Q();
            if (changed6 || rememberedValue5 == empty) {
                rememberedValue5 = new RecordingPathActions(dradeVexApp, coroutineScope, pathState, errorMessageState);
                composer.n0(rememberedValue5);
            }
            Function0 function02 = (Function0) rememberedValue5;
            composer.p(false);
            c0.V_2 errorMessageState3 = this.$defaultInProgress$delegate;
            boolean booleanValue2 = (Boolean) errorMessageState3.getValue();
            composer.c0(698634245);
            Object rememberedValue6 = composer.Q();
            if (rememberedValue6 == empty) {
                rememberedValue6 = new StateSetterLambda(24, errorMessageState3);
                composer.n0(rememberedValue6);
            }
            Function1 function14 = (Function1) rememberedValue6;
            composer.p(false);
            SettingsComponents.button(defaultLabel, function02, this.$onDefaultEnabled, booleanValue2, function14, "RecordingsSettings-DefaultPathButton", null, false, composer, 221568, 192);
            // Error text appears only while non-null. The reset action clears it, and the save
            // action passes it to FetchSettings.
            String str = (String) errorMessageState.getValue();
            if (str != null) {
                j1_2.b(str, null, ((Z.s_2) composer.j(Z.t_2.a)).w, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((k1) composer.j(l1_2.a)).l, composer, 0, 0, 131066);
            }
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
