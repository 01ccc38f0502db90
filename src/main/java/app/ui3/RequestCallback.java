/*
 * Calls the stored Function2 with the stored String and FocusRequester each time it is invoked,
 * and returns Unit. Kind 0, kind 1 and every other value make the same call, so kind does not
 * change the result.
 */
package app.ui3;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RequestCallback implements Function0 {
    public final Function2 callback;
    public final int kind;
    public final String value;
    public final FocusRequester requester;

    /**
     * callback must be non-null, because invoke calls it without a check in every branch.
     */
    public RequestCallback(Function2 callback, String value, FocusRequester requester, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.requester = requester;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.value, this.requester);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.value, this.requester);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.value, this.requester);
                return Unit.INSTANCE;
        }
    }
}
