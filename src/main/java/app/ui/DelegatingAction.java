/*
 * Wraps one Function0 and, on invoke, runs it and returns a result shaped by $kind. Most kinds
 * just run the action and return Unit. Kind 2 returns true after running it, and kind 7 returns
 * the action's number clamped to 0 to 1. Kinds 9, 10, 15 and 16 return the action's Boolean, or
 * false when the action is null. Kind 17 runs the action only when it is non-null, and kind 20
 * hands the FocusRequester it returns to ComposeInterop.requestFocus. The kind and the action are
 * the only state, so one instance can be invoked any number of times.
 */
package app.ui;

import app.compose.interop.ComposeInterop;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Any kind without its own case, including negatives and values above 25, takes the default
     * branch: run the action, return Unit.
     */
    public final int $kind;
    /**
     * Only kinds 9, 10, 15, 16 and 17 check for null; every other kind throws NullPointerException
     * on invoke when this is null.
     */
    public final Function0 $this_asComposable;

    public DelegatingAction(int i, Function0 function0) {
        this.$kind = i;
        this.$this_asComposable = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.$this_asComposable;
        switch (this.$kind) {
            case 0:
                function0.invoke();
                return unit;
            case 1:
                function0.invoke();
                return unit;
            case 2:
                function0.invoke();
                // Returns Boolean.TRUE whatever the action itself returned.
                return Boolean.TRUE;
            case 3:
                function0.invoke();
                return unit;
            case 4:
                function0.invoke();
                return unit;
            case 5:
                function0.invoke();
                return unit;
            case 6:
                function0.invoke();
                return unit;
            case 7:
                // Clamp the value to [0, 1].
                float floatValue = ((Number) function0.invoke()).floatValue();
                // Example: 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.35 passes through; NaN fails
                // both comparisons and is returned unchanged. The action must return a Number or
                // the cast throws.
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                return floatValue > 1.0f ? 1.0f : floatValue;
            case 8:
                function0.invoke();
                return unit;
            case 9:
                Function0 function02 = (Function0) function0;
                // A null action yields false rather than throwing; an action returning something
                // other than a Boolean throws ClassCastException.
                return Boolean.valueOf(function02 != null ? ((Boolean) function02.invoke()).booleanValue() : false);
            case 10:
                Function0 function03 = (Function0) function0;
                return Boolean.valueOf(function03 != null ? ((Boolean) function03.invoke()).booleanValue() : false);
            case 11:
                function0.invoke();
                return unit;
            case 12:
                function0.invoke();
                return unit;
            case 13:
                function0.invoke();
                return unit;
            case 14:
                function0.invoke();
                return unit;
            case 15:
                Function0 function04 = (Function0) function0;
                return Boolean.valueOf(function04 != null ? ((Boolean) function04.invoke()).booleanValue() : false);
            case 16:
                Function0 function05 = (Function0) function0;
                return Boolean.valueOf(function05 != null ? ((Boolean) function05.invoke()).booleanValue() : false);
            case 17:
                Function0 function06 = (Function0) function0;
                if (function06 != null) {
                    function06.invoke();
                }
                return unit;
            case 18:
                function0.invoke();
                return unit;
            case 19:
                function0.invoke();
                return unit;
            case 20:
                // The action must return a FocusRequester; the value is passed straight on and not
                // kept.
                ComposeInterop.requestFocus((FocusRequester) function0.invoke());
                return unit;
            case 21:
                function0.invoke();
                return unit;
            case 22:
                function0.invoke();
                return unit;
            case 23:
                function0.invoke();
                return unit;
            case 24:
                function0.invoke();
                return unit;
            case 25:
                function0.invoke();
                return unit;
            default:
                function0.invoke();
                return unit;
        }
    }
}
