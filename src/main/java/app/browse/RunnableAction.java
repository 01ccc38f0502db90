/*
 * A no-argument callback that clears the owning view model's error. Kind 0 and every other kind do
 * exactly the same thing.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunnableAction implements Function0 {
    public final int kind;
    public final MovieDetailViewModel owner;

    public RunnableAction(MovieDetailViewModel owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                this.owner.clearError();
                return Unit.INSTANCE;
            default:
                this.owner.clearError();
                return Unit.INSTANCE;
        }
    }
}
