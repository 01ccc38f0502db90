package app.ui3;

/**
 * Every variant sets the label and the enabled value, plus an int through Y0.w_2.d. That int is 0
 * for variant 0, 3 for variant 1 and 4 otherwise.
 */
public final class SemanticsBlock implements N7.k_2 {
    public final int variant;
    public final String label;
    public final boolean enabled;

    public SemanticsBlock(int i, String str, boolean z) {
        this.variant = i;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public final Object e(Object obj) {
        Y0.z_2 semantics = (Y0.z_2) obj;
        switch (this.variant) {
            case 0:
                O7.k_2.e("$this$semantics", semantics);
                Y0.w_2.b(semantics, this.label);
                Y0.w_2.d(semantics, 0);
                Y0.w_2.e(semantics, this.enabled);
                return z7.B_2.a;
            case 1:
                O7.k_2.e("$this$semantics", semantics);
                Y0.w_2.b(semantics, this.label);
                Y0.w_2.e(semantics, this.enabled);
                Y0.w_2.d(semantics, 3);
                return z7.B_2.a;
            default:
                O7.k_2.e("$this$semantics", semantics);
                Y0.w_2.d(semantics, 4);
                Y0.w_2.e(semantics, this.enabled);
                Y0.w_2.b(semantics, this.label);
                return z7.B_2.a;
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
