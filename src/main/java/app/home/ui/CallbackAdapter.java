/*
 * Implements a Compose DisposableEffect result whose dispose reports to a stored callback. Kind 0
 * passes Boolean.FALSE, and every other kind passes null, once per dispose call.
 */
package app.home.ui;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter implements DisposableEffectResult {
    public final int kind;
    public final Function1 onResult;

    public CallbackAdapter(int i5, Function1 onResult) {
        this.kind = i5;
        this.onResult = onResult;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                this.onResult.invoke(Boolean.FALSE);
                return;
            default:
                this.onResult.invoke(null);
                return;
        }
    }
}
