/*
 * Holds four shared composable lambdas, one per button style. Each is created once at class load
 * with a fixed key and tracking off, and wraps a content block from StyleContents or RetryPolicy,
 * so callers reuse these instances instead of building new ones.
 */
package app.ui3;

public abstract class ButtonStyles {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1330993255, false, StyleContents.primaryButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-564384264, false, StyleContents.secondaryButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1658286558, false, RetryPolicy.tertiaryButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl quaternaryStyle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1109907551, false, StyleContents.quaternaryButton);
}
