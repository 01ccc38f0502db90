/*
 * Holds one shared composable lambda, created once when the class loads, that wraps ButtonLabel's
 * instance under a fixed group key.
 */
package app.browse;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SharedDefaults {
    public static final ComposableLambdaImpl defaultValue;

    static {
        ButtonLabel buttonLabel = ButtonLabel.INSTANCE;
        int key = -1860451109;
        defaultValue = new ComposableLambdaImpl(key, false, buttonLabel);
    }
}
