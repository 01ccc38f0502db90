package app.ui;

import app.auth.ModeHelpers;
import app.network2.FocusLogger;
import app.ui.compose.InlinePickerFocusGuard;
import app.ui.compose.InlinePickerState;
import app.ui3.ReminderDialogs;
import app.ui3.ScreenWidthHolder;
import app.ui3.StreamTimeDialogs;

import j$.time.format.DateTimeFormatter;

import java.util.List;

/**
 * A single one-argument callback shared by many call sites. The variant picks the case and fixes
 * which types obj and valueState must hold; a wrong type throws ClassCastException inside that
 * case. Every case except 28 returns z7.B_2.a.
 */
public final class StateUpdater implements N7.k_2 {
    public final int variant;
    public final c0.V_2 valueState;

    public StateUpdater(int variant, c0.V_2 valueState) {
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                O7.k_2.e("it", it);
                this.valueState.setValue(it);
                return z7.B_2.a;
            case 1:
                v0.F_2 state = (v0.F_2) obj;
                O7.k_2.e("state", state);
                // The focus-style cases (1, 2, 12 to 14, 17, 19, 20, 22 and 24 to 27) store only
                // the Boolean from d(), so valueState ends up holding a Boolean, not the state
                // object.
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) state).d()));
                return z7.B_2.a;
            case 2:
                v0.F_2 state2 = (v0.F_2) obj;
                O7.k_2.e("state", state2);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) state2).d()));
                return z7.B_2.a;
            case 3:
                String it2 = (String) obj;
                O7.k_2.e("it", it2);
                this.valueState.setValue(it2);
                return z7.B_2.a;
            case 4:
                String it3 = (String) obj;
                O7.k_2.e("it", it3);
                this.valueState.setValue(it3);
                return z7.B_2.a;
            case 5:
                Y0.z_2 semanticsScope = (Y0.z_2) obj;
                O7.k_2.e("$this$semantics", semanticsScope);
                // The label follows the current mode each time this runs, so switching between
                // register and sign-in changes it on the next pass.
                Y0.w_2.b(semanticsScope, ModeHelpers.isRegisterMode(this.valueState) ? "Create Account" : "Sign In");
                return z7.B_2.a;
            case 6:
                ((N7.k_2) this.valueState.getValue()).e((w0.d_2) obj);
                return z7.B_2.a;
            case 7:
                O0.w_2 bounds = (O0.w_2) obj;
                this.valueState.setValue(bounds);
                return z7.B_2.a;
            case 8:
                O0.w_2 bounds2 = (O0.w_2) obj;
                this.valueState.setValue(bounds2);
                return z7.B_2.a;
            case 9:
                O0.w_2 bounds3 = (O0.w_2) obj;
                this.valueState.setValue(bounds3);
                return z7.B_2.a;
            case 10:
                String it4 = (String) obj;
                O7.k_2.e("it", it4);
                DateTimeFormatter dateTimeFormatter = ReminderDialogs.timeFormat;
                this.valueState.setValue(it4);
                return z7.B_2.a;
            case 11:
                String it5 = (String) obj;
                O7.k_2.e("it", it5);
                DateTimeFormatter dateTimeFormatter2 = ReminderDialogs.timeFormat;
                this.valueState.setValue(it5);
                return z7.B_2.a;
            case 12:
                v0.F_2 focusState = (v0.F_2) obj;
                O7.k_2.e("focusState", focusState);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) focusState).d()));
                return z7.B_2.a;
            case 13:
                v0.F_2 it6 = (v0.F_2) obj;
                O7.k_2.e("it", it6);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) it6).d()));
                return z7.B_2.a;
            case 14:
                v0.F_2 it7 = (v0.F_2) obj;
                O7.k_2.e("it", it7);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) it7).d()));
                return z7.B_2.a;
            case 15:
                String it8 = (String) obj;
                O7.k_2.e("it", it8);
                List list = StreamTimeDialogs.durations;
                this.valueState.setValue(it8);
                return z7.B_2.a;
            case 16:
                String it9 = (String) obj;
                O7.k_2.e("it", it9);
                List list2 = StreamTimeDialogs.durations;
                this.valueState.setValue(it9);
                return z7.B_2.a;
            case 17:
                v0.F_2 it10 = (v0.F_2) obj;
                O7.k_2.e("it", it10);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) it10).d()));
                return z7.B_2.a;
            case 18:
                this.valueState.setValue(obj);
                return z7.B_2.a;
            case 19:
                v0.F_2 focusState2 = (v0.F_2) obj;
                O7.k_2.e("state", focusState2);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) focusState2).d()));
                return z7.B_2.a;
            case 20:
                v0.F_2 it11 = (v0.F_2) obj;
                O7.k_2.e("it", it11);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) it11).d()));
                return z7.B_2.a;
            case 21:
                String it12 = (String) obj;
                O7.k_2.e("it", it12);
                this.valueState.setValue(it12);
                return z7.B_2.a;
            case 22:
                v0.F_2 it13 = (v0.F_2) obj;
                O7.k_2.e("it", it13);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) it13).d()));
                return z7.B_2.a;
            case 23:
                v0.q_2 focusProperties = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", focusProperties);
                // valueState must hold a Boolean for this variant; any other stored type throws
                // ClassCastException here.
                focusProperties.f((Boolean) this.valueState.getValue());
                return z7.B_2.a;
            case 24:
                v0.F_2 state3 = (v0.F_2) obj;
                O7.k_2.e("state", state3);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) state3).d()));
                return z7.B_2.a;
            case 25:
                v0.F_2 state4 = (v0.F_2) obj;
                O7.k_2.e("state", state4);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) state4).d()));
                return z7.B_2.a;
            case 26:
                v0.F_2 state5 = (v0.F_2) obj;
                O7.k_2.e("state", state5);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) state5).d()));
                return z7.B_2.a;
            case 27:
                v0.F_2 focusState3 = (v0.F_2) obj;
                O7.k_2.e("focusState", focusState3);
                this.valueState.setValue(Boolean.valueOf(((v0.G_2) focusState3).d()));
                return z7.B_2.a;
            case 28:
                // Only an expanded picker raises the shared count and logs. Guard variant 0 marks
                // that path, and variant 1 marks the path that changed nothing.
                O7.k_2.e("$this$DisposableEffect", (c0.G_2) obj);
                c0.V_2 mutableState = this.valueState;
                if (((InlinePickerState) mutableState.getValue()).expanded) {
                    // Count the open inline pickers while this one is expanded.
                    Integer pickerCount = ScreenWidthHolder.currentIntValue() + 1;
                    ScreenWidthHolder.screenWidthState.setValue(pickerCount);
                    boolean loggingEnabled = FocusLogger.enabled;
                    // The log reads the count after setValue, so going from 2 to 3 logs
                    // "pickerCount=3".
                    FocusLogger.logFocusRequest("inlinePickerExpanded", "pickerCount=" + ScreenWidthHolder.currentIntValue(), "InlinePickerFocusGuard.onPickerExpanded", null);
                    return new InlinePickerFocusGuard(0);
                }
                return new InlinePickerFocusGuard(1);
            default:
                // A null obj throws NullPointerException on booleanValue before setValue runs, so
                // the stored value stays unchanged.
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.valueState.setValue(bool);
                return z7.B_2.a;
        }
    }
}
