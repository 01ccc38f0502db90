/*
 * Holds four shared icon composable lambdas, built at class load from StyleContents and
 * RetryPolicy blocks with fixed keys and tracking off. Java runs static blocks and static field
 * initializers in textual order, so the spare instance in the static block is created before any
 * of the four fields.
 */
package app.ui3;

public abstract class IconStyles {
    static {
        // Built but never stored.
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1678894331, false, RetryPolicy.spareIcon);
    }

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl primaryIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(339803880, false, StyleContents.primaryIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(1766199718, false, StyleContents.secondaryIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl tertiaryIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(1934918657, false, RetryPolicy.tertiaryIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl quaternaryIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1646850720, false, RetryPolicy.quaternaryIcon);
}
