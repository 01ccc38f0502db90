package app.ui3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every variant sets the label and the enabled value, plus an int through Y0.w_2.d. That int is 0
 * for variant 0, 3 for variant 1 and 4 otherwise.
 */
public final class SemanticsBlock implements Function1 {
    public final int variant;
    public final String label;
    public final boolean enabled;

    public SemanticsBlock(int i, String str, boolean z) {
        this.variant = i;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Y0.z_2 semantics = (Y0.z_2) obj;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Y0.w_2.b(semantics, this.label);
                Y0.w_2.d(semantics, 0);
                Y0.w_2.e(semantics, this.enabled);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Y0.w_2.b(semantics, this.label);
                Y0.w_2.e(semantics, this.enabled);
                Y0.w_2.d(semantics, 3);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                Y0.w_2.d(semantics, 4);
                Y0.w_2.e(semantics, this.enabled);
                Y0.w_2.b(semantics, this.label);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always selects variant 2. Its argument order is reversed compared with the three-argument
     * form.
     */
    public SemanticsBlock(boolean z, String str) {
        this.variant = 2;
        this.enabled = z;
        this.label = str;
    }
}
