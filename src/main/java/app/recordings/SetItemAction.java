/*
 * A no-argument action that calls the stored callback with the stored recording. Every kind takes
 * the same path, whether it is 0 through 3 as ItemRowContent passes them or any other value, so
 * kind has no effect on the result.
 */
package app.recordings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.cache.recording.Recording;

public final class SetItemAction implements Function0 {
    public final int kind;
    public final Function1 $onA;
    public final Recording $item;

    /**
     * Holds no state beyond its three fields, so each call of invoke repeats the same callback
     * with the same recording.
     */
    public SetItemAction(Function1 callback, Recording recording, int kind) {
        this.kind = kind;
        this.$onA = callback;
        this.$item = recording;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$onA.invoke(this.$item);
                return Unit.INSTANCE;
            case 1:
                this.$onA.invoke(this.$item);
                return Unit.INSTANCE;
            case 2:
                this.$onA.invoke(this.$item);
                return Unit.INSTANCE;
            default:
                this.$onA.invoke(this.$item);
                return Unit.INSTANCE;
        }
    }
}
