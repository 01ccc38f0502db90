package app.navigation;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The splash route's retry button (kind 0). When the failure came from preparing the device
 * (retrying set by WipeStateObserver), it clears that flag and bumps attempt, which runs
 * WipeStateObserver again; otherwise it bumps retryCount, which runs ResultEffect again.
 */
public final class RetryAction implements Function0 {
    public final int kind;
    public final MutableState retrying;
    public final MutableState attempt;
    public final MutableState retryCount;

    public RetryAction(MutableState retrying, MutableState attempt, MutableState retryCount, int kind) {
        this.kind = kind;
        this.retrying = retrying;
        this.attempt = attempt;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                if ((Boolean) this.retrying.getValue()) {
                    this.retrying.setValue(Boolean.FALSE);
                    this.attempt.setValue(((Number) this.attempt.getValue()).intValue() + 1);
                } else {
                    this.retryCount.setValue(((Number) this.retryCount.getValue()).intValue() + 1);
                }
                return Unit.INSTANCE;
        }
    }
}
