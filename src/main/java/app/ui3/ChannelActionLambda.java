package app.ui3;

import java.util.List;

/**
 * Two constructors fill the same fields by mode. focusState and nonceRef are typed Object and cast
 * back in n, so their contents must match the mode, or a ClassCastException follows.
 */
public final class ChannelActionLambda implements N7.n_2 {

    public final int uriQueryStartIndex;
    public final Object focusState;
    public final q0.p_2 mainContainer;
    public final N7.a_2 onRetry;
    public final Object nonceRef;
    public final int mode;
    public final int flags;

    /**
     * In mode 0, uriQueryStartIndex takes i and flags takes the last argument. Only
     * uriQueryStartIndex is ORed with 1 in n.
     */
    public ChannelActionLambda(String label, N7.a_2 onRetry, q0.p_2 mainContainer, v0.x_2 color, int i, int uriQueryStartIndex) {
        this.mode = 0;
        this.focusState = label;
        this.onRetry = onRetry;
        this.mainContainer = mainContainer;
        this.nonceRef = color;
        this.uriQueryStartIndex = i;
        this.flags = uriQueryStartIndex;
    }

    /**
     * In mode 1, flags takes i and is the value ORed with 1 in n, while uriQueryStartIndex is
     * passed unchanged.
     */
    public ChannelActionLambda(List options, int transitionId, N7.k_2 onItemClick, N7.a_2 onCancel, q0.p_2 modifier, int i) {
        this.mode = 1;
        this.focusState = options;
        this.uriQueryStartIndex = transitionId;
        this.nonceRef = onItemClick;
        this.onRetry = onCancel;
        this.mainContainer = modifier;
        this.flags = i;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                c0.q_2 composer = (c0.q_2) composerArg;
                ((Number) changedArg).intValue();
                Y3.a_2.m((String) this.focusState, this.onRetry, this.mainContainer, (v0.x_2) this.nonceRef, composer, c0.r_2.N(this.uriQueryStartIndex | 1), this.flags);
                return z7.B_2.a;
            // Handles mode 1 and any other value.
            default:
                c0.q_2 dialogComposer = (c0.q_2) composerArg;
                ((Number) changedArg).intValue();
                int iUpdateChangedFlags = c0.r_2.N(this.flags | 1);
                q0.p_2 modifier2 = this.mainContainer;
                T5.J_2.e((List) this.focusState, this.uriQueryStartIndex, (N7.k_2) this.nonceRef, this.onRetry, modifier2, dialogComposer, iUpdateChangedFlags);
                return z7.B_2.a;
        }
    }
}
