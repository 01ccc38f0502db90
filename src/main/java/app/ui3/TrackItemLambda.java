package app.ui3;

import app.ui.util.ComposeUiHelpersKt;

/**
 * Holds every argument of one TrackItem call, including three changed words and a defaults mask.
 */
public final class TrackItemLambda implements N7.n_2 {
    public final RowState rowState;
    public final String title;
    public final q0.p_2 modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final boolean firstFlag;
    public final v0.x_2 firstFocus;
    public final N7.k_2 onChange;
    public final N7.a_2 firstAction;
    public final N7.a_2 secondAction;
    public final v0.x_2 secondFocus;
    public final N7.a_2 thirdAction;
    public final v0.x_2 thirdFocus;
    public final boolean secondFlag;
    public final Integer count;
    public final Float progress;
    public final boolean thirdFlag;
    public final N7.a_2 fourthAction;
    public final N7.a_2 fifthAction;
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * Parameter order matches the order TrackItem is called with below. count and progress stay
     * boxed, so a null reaches TrackItem unchanged.
     */
    public TrackItemLambda(RowState rowState, String title, q0.p_2 modifier, String firstText, String secondText, String thirdText, String fourthText, String fifthText, boolean firstFlag, v0.x_2 firstFocus,
            N7.k_2 onChange, N7.a_2 firstAction, N7.a_2 secondAction, v0.x_2 secondFocus, N7.a_2 thirdAction, v0.x_2 thirdFocus, boolean secondFlag, Integer count, Float progress,
            boolean thirdFlag, N7.a_2 fourthAction, N7.a_2 fifthAction, int changed, int changed1, int changed2, int defaults) {
        this.rowState = rowState;
        this.title = title;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstFlag = firstFlag;
        this.firstFocus = firstFocus;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFocus = secondFocus;
        this.thirdAction = thirdAction;
        this.thirdFocus = thirdFocus;
        this.secondFlag = secondFlag;
        this.count = count;
        this.progress = progress;
        this.thirdFlag = thirdFlag;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        ((Integer) obj2).getClass();
        // Only the first changed word gets the low bit. changed1 and changed2 go through N
        // unmodified, and defaults is passed as stored.
        int flags = c0.r_2.N(changed | 1);
        int flags1 = c0.r_2.N(changed1);
        int flags2 = c0.r_2.N(changed2);
        RowState rowState = this.rowState;
        N7.a_2 fifthAction = this.fifthAction;
        int defaults = this.defaults;
        ComposeUiHelpersKt.TrackItem(rowState, title, modifier, firstText, secondText, thirdText, fourthText, fifthText, firstFlag, firstFocus, onChange, firstAction, secondAction, secondFocus, thirdAction, thirdFocus, secondFlag, count, progress, thirdFlag, fourthAction, fifthAction, composer, flags, flags1, flags2, defaults);
        return z7.B_2.a;
    }
}
