package app.player2;

public abstract class AnimatedVisibilityContent {
    /**
     * Single holder for the animated visibility body, which is lambda index 3.
     */
    public static final k0.d_2 animatedVisibilityStyle = new k0.d_2(-642717583, ButtonContentLambda.animatedVisibilityContent, false);
}
