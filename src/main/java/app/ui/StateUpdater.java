/*
 * Turns a one-argument callback into a write on a single MutableState for most variants: text
 * values are stored as given, FocusState values as their isFocused flag, and layout coordinates,
 * booleans or any object as received. A few variants read the state instead: 5 picks a content
 * description from the register mode, 6 forwards an Offset to the function held in the state, 23
 * copies the stored boolean into canFocus, and 28 counts expanded inline pickers. Nothing is
 * cached between calls; each invoke reads or writes valueState directly.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.auth.ModeHelpers;
import app.network2.FocusLogger;
import app.ui.compose.InlinePickerFocusGuard;
import app.ui.compose.DropdownState;
import app.ui3.ReminderDialogs;
import app.ui3.ScreenWidthHolder;
import app.ui3.StreamTimeDialogs;

import java.time.format.DateTimeFormatter;

import java.util.List;

/**
 * A single one-argument callback shared by many call sites. The variant picks the case and fixes
 * which types obj and valueState must hold; a wrong type throws ClassCastException inside that
 * case. Every case except 28 returns Unit.INSTANCE.
 */
public final class StateUpdater implements Function1 {
    /**
     * Selects the case in invoke; any value outside 0 to 28 uses the default boolean case.
     */
    public final int variant;
    /**
     * The state this callback writes, or for variants 5, 6, 23 and 28, reads.
     */
    public final MutableState valueState;

    /**
     * Both values are fixed for the lifetime of the callback.
     */
    public StateUpdater(int variant, MutableState valueState) {
        this.variant = variant;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                String it = (String) obj;
                // A null argument throws here, before the state is written, so the string variants
                // never store null.
                Intrinsics.checkNotNullParameter(it, "it");
                this.valueState.setValue(it);
                return Unit.INSTANCE;
            case 1:
                androidx.compose.ui.focus.FocusState state = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                // Only the focused flag is kept; other FocusState details such as hasFocus are
                // dropped.
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) state).isFocused()));
                return Unit.INSTANCE;
            case 2:
                androidx.compose.ui.focus.FocusState state2 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(state2, "state");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) state2).isFocused()));
                return Unit.INSTANCE;
            case 3:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.valueState.setValue(it2);
                return Unit.INSTANCE;
            case 4:
                String it3 = (String) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.valueState.setValue(it3);
                return Unit.INSTANCE;
            case 5:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // The label is decided from the state on each semantics pass: "Create Account" in
                // register mode, otherwise "Sign In".
                SemanticsPropertiesKt.setContentDescription(semanticsScope, ModeHelpers.isRegisterMode(this.valueState) ? "Create Account" : "Sign In");
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.valueState.getValue()).invoke((Offset) obj);
                return Unit.INSTANCE;
            case 7:
                LayoutCoordinates bounds = (LayoutCoordinates) obj;
                // The latest reported coordinates replace the previous value.
                this.valueState.setValue(bounds);
                return Unit.INSTANCE;
            case 8:
                LayoutCoordinates bounds2 = (LayoutCoordinates) obj;
                this.valueState.setValue(bounds2);
                return Unit.INSTANCE;
            case 9:
                LayoutCoordinates bounds3 = (LayoutCoordinates) obj;
                this.valueState.setValue(bounds3);
                return Unit.INSTANCE;
            case 10:
                String it4 = (String) obj;
                Intrinsics.checkNotNullParameter(it4, "it");
                DateTimeFormatter dateTimeFormatter = ReminderDialogs.timeFormat;
                this.valueState.setValue(it4);
                return Unit.INSTANCE;
            case 11:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                DateTimeFormatter dateTimeFormatter2 = ReminderDialogs.timeFormat;
                this.valueState.setValue(it5);
                return Unit.INSTANCE;
            case 12:
                androidx.compose.ui.focus.FocusState focusState = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState, "focusState");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) focusState).isFocused()));
                return Unit.INSTANCE;
            case 13:
                androidx.compose.ui.focus.FocusState it6 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(it6, "it");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) it6).isFocused()));
                return Unit.INSTANCE;
            case 14:
                androidx.compose.ui.focus.FocusState it7 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) it7).isFocused()));
                return Unit.INSTANCE;
            case 15:
                String it8 = (String) obj;
                Intrinsics.checkNotNullParameter(it8, "it");
                List list = StreamTimeDialogs.durations;
                this.valueState.setValue(it8);
                return Unit.INSTANCE;
            case 16:
                String it9 = (String) obj;
                Intrinsics.checkNotNullParameter(it9, "it");
                List list2 = StreamTimeDialogs.durations;
                this.valueState.setValue(it9);
                return Unit.INSTANCE;
            case 17:
                androidx.compose.ui.focus.FocusState it10 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) it10).isFocused()));
                return Unit.INSTANCE;
            case 18:
                // Stores obj with no cast or null check, so any value, including null, reaches the
                // state.
                this.valueState.setValue(obj);
                return Unit.INSTANCE;
            case 19:
                androidx.compose.ui.focus.FocusState focusState2 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState2, "state");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) focusState2).isFocused()));
                return Unit.INSTANCE;
            case 20:
                androidx.compose.ui.focus.FocusState it11 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) it11).isFocused()));
                return Unit.INSTANCE;
            case 21:
                String it12 = (String) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                this.valueState.setValue(it12);
                return Unit.INSTANCE;
            case 22:
                androidx.compose.ui.focus.FocusState it13 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(it13, "it");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) it13).isFocused()));
                return Unit.INSTANCE;
            case 23:
                androidx.compose.ui.focus.FocusProperties focusProperties = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                // canFocus follows the state's current Boolean each time focus properties are
                // evaluated.
                focusProperties.setCanFocus((Boolean) this.valueState.getValue());
                return Unit.INSTANCE;
            case 24:
                androidx.compose.ui.focus.FocusState state3 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(state3, "state");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) state3).isFocused()));
                return Unit.INSTANCE;
            case 25:
                androidx.compose.ui.focus.FocusState state4 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(state4, "state");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) state4).isFocused()));
                return Unit.INSTANCE;
            case 26:
                androidx.compose.ui.focus.FocusState state5 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(state5, "state");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) state5).isFocused()));
                return Unit.INSTANCE;
            case 27:
                androidx.compose.ui.focus.FocusState focusState3 = (androidx.compose.ui.focus.FocusState) obj;
                Intrinsics.checkNotNullParameter(focusState3, "focusState");
                this.valueState.setValue(Boolean.valueOf(((androidx.compose.ui.focus.FocusState) focusState3).isFocused()));
                return Unit.INSTANCE;
            case 28:
                Intrinsics.checkNotNullParameter((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                MutableState mutableState = this.valueState;
                // expanded is read once when the effect starts; a picker that is not expanded
                // leaves the counter unchanged.
                if (((DropdownState) mutableState.getValue()).expanded) {
                    // Count the open inline pickers while this one is expanded.
                    Integer pickerCount = ScreenWidthHolder.currentIntValue() + 1;
                    // Example: with a current value of 0 the state becomes 1, and the log line
                    // then reads pickerCount=1 because it reads the value again after the write.
                    ScreenWidthHolder.screenWidthState.setValue(pickerCount);
                    boolean loggingEnabled = FocusLogger.enabled;
                    FocusLogger.logFocusRequest("inlinePickerExpanded", "pickerCount=" + ScreenWidthHolder.currentIntValue(), "InlinePickerFocusGuard.onPickerExpanded", null);
                    // The returned guard is the effect's result: guard 0 for the expanded path,
                    // guard 1 otherwise.
                    return new InlinePickerFocusGuard(0);
                }
                return new InlinePickerFocusGuard(1);
            default:
                Boolean bool = (Boolean) obj;
                // Unboxing first makes a null argument throw NullPointerException, so this case
                // never stores null.
                bool.booleanValue();
                this.valueState.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
