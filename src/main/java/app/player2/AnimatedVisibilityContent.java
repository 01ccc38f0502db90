/*
 * Holds the composable wrapper for animated-visibility content, built around ButtonContentLambda's
 * index-3 instance.
 */
package app.player2;

public abstract class AnimatedVisibilityContent {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl animatedVisibilityStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-642717583, false, ButtonContentLambda.animatedVisibilityContent);
}
