package app.ui3;

/**
 * Variant chooses which focus properties the two requesters set. Apart from the default case, a
 * null requester leaves its property as it was.
 */
public final class FocusPropertiesModifier implements N7.k_2 {
    public final int variant;
    public final v0.x_2 upFocus;
    public final v0.x_2 downFocus;

    public FocusPropertiesModifier(v0.x_2 focusRequester, v0.x_2 focusRequester2, int i) {
        this.variant = i;
        this.upFocus = focusRequester;
        this.downFocus = focusRequester2;
    }

    @Override
    public final Object e(Object obj) {
        switch (this.variant) {
            // Variants 0 and 1 are identical.
            case 0:
                v0.q_2 focusProperties = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", focusProperties);
                v0.x_2 focusRequester = this.upFocus;
                if (focusRequester != null) {
                    focusProperties.c(focusRequester);
                }
                v0.x_2 focusRequester2 = this.downFocus;
                if (focusRequester2 != null) {
                    focusProperties.e(focusRequester2);
                }
                return z7.B_2.a;
            case 1:
                v0.q_2 focusProperties2 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", focusProperties2);
                v0.x_2 focusRequester3 = this.upFocus;
                if (focusRequester3 != null) {
                    focusProperties2.c(focusRequester3);
                }
                v0.x_2 focusRequester4 = this.downFocus;
                if (focusRequester4 != null) {
                    focusProperties2.e(focusRequester4);
                }
                return z7.B_2.a;
            // Variant 2 always calls i. A null downFocus becomes v0.x_2.c, so the property is
            // reset rather than left as it was.
            case 2:
                v0.q_2 focusProperties3 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", focusProperties3);
                v0.x_2 focusRequester5 = this.upFocus;
                if (focusRequester5 != null) {
                    focusProperties3.c(focusRequester5);
                }
                v0.x_2 focusRequester6 = this.downFocus;
                if (focusRequester6 == null) {
                    focusRequester6 = v0.x_2.c;
                }
                focusProperties3.i(focusRequester6);
                return z7.B_2.a;
            // Unlike the other cases, c is called even when upFocus is null.
            default:
                v0.q_2 focusProperties4 = (v0.q_2) obj;
                O7.k_2.e("$this$focusProperties", focusProperties4);
                focusProperties4.c(this.upFocus);
                v0.x_2 focusRequester7 = this.downFocus;
                if (focusRequester7 != null) {
                    focusProperties4.e(focusRequester7);
                }
                return z7.B_2.a;
        }
    }
}
