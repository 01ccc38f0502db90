/*
 * Semantics block that writes a content description, a role and a selected state to the receiver.
 * The role depends on variant: 0 gives role 0, 1 gives role 3 and any other value gives role 4.
 * Every branch sets label as the description and enabled as the selected flag; the branches differ
 * only in role and in the order of the three writes.
 */
package app.ui3;

import app.compose.interop.ComposeInterop;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsBlock implements Function1 {
    public final int variant;
    public final String label;
    public final boolean enabled;

    /**
     * The first argument is the variant, so 0 and 1 pick those branches, and 2 or any other value
     * behaves like the two-argument constructor.
     */
    public SemanticsBlock(int i, String str, boolean z) {
        this.variant = i;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver is cast before the null check, so a receiver of the wrong type fails in the
        // cast rather than in checkNotNullParameter.
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.label);
                ComposeInterop.setRole(semantics, 0);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.label);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, this.enabled);
                ComposeInterop.setRole(semantics, 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                ComposeInterop.setRole(semantics, 4);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setSelected(semantics, this.enabled);
                androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, this.label);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds variant 2, the role-4 branch.
     */
    public SemanticsBlock(boolean z, String str) {
        this.variant = 2;
        this.enabled = z;
        this.label = str;
    }
}
