/*
 * Holds the composable lambda that renders the "Register Device" label from ActionButtonContent
 * mode 0.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RegisterButtonHolder {
    public static final ComposableLambdaImpl REGISTER_BUTTON_LAMBDA = new ComposableLambdaImpl(1127190455, false, ActionButtonContent.REGISTER_DEVICE);
}
