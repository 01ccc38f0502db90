/*
 * Applies focus-movement overrides to a FocusProperties receiver, sending the up or left move to
 * one stored FocusRequester. Kinds 1 and 4 skip the write when the requester is null, which leaves
 * the default move in place. Kinds 0, 2, 3 and the default branch assign the requester
 * unconditionally. Kind 3 sets only up, and kind 2 also blocks the left move.
 */
package app.home.ui;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several focusProperties lambdas, and kind picks the one that runs. Kind 0 and
 * any unmatched kind set left to focusTarget.
 */
public final class FocusPropertiesBinder implements Function1 {
    public final int kind;
    /**
     * This is the single redirect target for every kind. It may be null, and only kinds 1 and 4
     * check for that before use.
     */
    public final FocusRequester focusTarget;

    public FocusPropertiesBinder(FocusRequester callback, int i) {
        this.kind = i;
        this.focusTarget = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FocusProperties states = (FocusProperties) obj;
                // A null receiver fails this check before any property is set.
                Intrinsics.checkNotNullParameter(states, "$this$focusProperties");
                states.setLeft(this.focusTarget);
                return Unit.INSTANCE;
            case 1:
                FocusProperties states2 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(states2, "$this$focusProperties");
                FocusRequester callback = this.focusTarget;
                // With no target, the up move keeps its default rather than being overwritten.
                if (callback != null) {
                    states2.setUp(callback);
                }
                return Unit.INSTANCE;
            case 2:
                FocusProperties states3 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(states3, "$this$focusProperties");
                // Cancel on the left move keeps focus in place when left is pressed from this
                // node.
                states3.setUp(this.focusTarget);
                // Kind 2 sets up from focusTarget first, then sets left to FocusRequester.Cancel.
                states3.setLeft(FocusRequester.Companion.getCancel());
                return Unit.INSTANCE;
            case 3:
                FocusProperties states4 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(states4, "$this$focusProperties");
                states4.setUp(this.focusTarget);
                return Unit.INSTANCE;
            case 4:
                FocusProperties states5 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(states5, "$this$focusProperties");
                FocusRequester callback2 = this.focusTarget;
                // With no target, the left move keeps its default rather than being overwritten.
                if (callback2 != null) {
                    states5.setLeft(callback2);
                }
                return Unit.INSTANCE;
            default:
                FocusProperties states6 = (FocusProperties) obj;
                Intrinsics.checkNotNullParameter(states6, "$this$focusProperties");
                states6.setLeft(this.focusTarget);
                return Unit.INSTANCE;
        }
    }
}
