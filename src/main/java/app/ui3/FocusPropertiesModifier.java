/*
 * Acts as a focus-properties block that sets neighbours for directional navigation on the
 * receiver. The variant, chosen at construction, decides which directions are written and how null
 * requesters are treated: variants 0 and 1 write up and down only when they are non-null, variant
 * 2 writes up and end, and any other value writes up (falling back to FocusRequester.Default) and
 * down. Nothing changes after construction.
 */
package app.ui3;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusPropertiesModifier implements Function1 {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch.
     */
    public final int variant;
    /**
     * The target for upward moves in every variant; null means no change, except in the default
     * branch.
     */
    public final FocusRequester upFocus;
    /**
     * The target for downward moves in variants 0, 1 and the default, but for the end direction in
     * variant 2.
     */
    public final FocusRequester downFocus;

    public FocusPropertiesModifier(FocusRequester focusRequester, FocusRequester focusRequester2, int i) {
        this.variant = i;
        this.upFocus = focusRequester;
        this.downFocus = focusRequester2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                androidx.compose.ui.focus.FocusProperties focusProperties = (androidx.compose.ui.focus.FocusProperties) obj;
                // Throws if the receiver is null.
                Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                FocusRequester focusRequester = this.upFocus;
                // A null requester skips the setter, so the property keeps the value it had on
                // entry.
                if (focusRequester != null) {
                    focusProperties.setUp(focusRequester);
                }
                FocusRequester focusRequester2 = this.downFocus;
                if (focusRequester2 != null) {
                    focusProperties.setDown(focusRequester2);
                }
                return Unit.INSTANCE;
            // Same body as case 0; the two variants behave identically.
            case 1:
                androidx.compose.ui.focus.FocusProperties focusProperties2 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties2, "$this$focusProperties");
                FocusRequester focusRequester3 = this.upFocus;
                if (focusRequester3 != null) {
                    focusProperties2.setUp(focusRequester3);
                }
                FocusRequester focusRequester4 = this.downFocus;
                if (focusRequester4 != null) {
                    focusProperties2.setDown(focusRequester4);
                }
                return Unit.INSTANCE;
            // Variant 2 always sets end. A null downFocus becomes FocusRequester.Cancel, so the property is
            // reset rather than left as it was.
            case 2:
                androidx.compose.ui.focus.FocusProperties focusProperties3 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties3, "$this$focusProperties");
                FocusRequester focusRequester5 = this.upFocus;
                if (focusRequester5 != null) {
                    focusProperties3.setUp(focusRequester5);
                }
                FocusRequester focusRequester6 = this.downFocus;
                if (focusRequester6 == null) {
                    focusRequester6 = FocusRequester.Companion.getCancel();
                }
                focusProperties3.setEnd(focusRequester6);
                return Unit.INSTANCE;
            // Unlike the other cases, up is set even when upFocus is null, to FocusRequester.Default.
            default:
                androidx.compose.ui.focus.FocusProperties focusProperties4 = (androidx.compose.ui.focus.FocusProperties) obj;
                Intrinsics.checkNotNullParameter(focusProperties4, "$this$focusProperties");
                // Example: with upFocus null and downFocus set, up becomes Default and down
                // becomes downFocus; with downFocus also null, down is left untouched.
                focusProperties4.setUp(this.upFocus != null ? this.upFocus : FocusRequester.Companion.getDefault());
                FocusRequester focusRequester7 = this.downFocus;
                if (focusRequester7 != null) {
                    focusProperties4.setDown(focusRequester7);
                }
                return Unit.INSTANCE;
        }
    }
}
