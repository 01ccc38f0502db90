/*
 * Holds one shared composable lambda built around ComposableBodies.defaultContentBody.
 */
package app.ui3;

public abstract class ComposableDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1626044158, false, ComposableBodies.defaultContentBody);
}
