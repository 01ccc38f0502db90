/*
 * Holds five shared composable lambda wrappers: two around IconContentLambda instances and three
 * around the text-button instances of ButtonContentLambda. Each wrapper is built once with its own
 * fixed key and tracking off, and delegates to a stateless singleton, so every use of a given
 * field runs the same body.
 */
package app.player2;

public abstract class ContentLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconStyleFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1048724096, false, IconContentLambda.first);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl iconStyleSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(101883008, false, IconContentLambda.second);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonStyleFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1322537992, false, ButtonContentLambda.textButtonFirst);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonStyleSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(-295444794, false, ButtonContentLambda.textButtonSecond);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl textButtonStyleThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1456233863, false, ButtonContentLambda.textButtonThird);
}
