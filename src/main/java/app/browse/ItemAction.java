/*
 * Binds one movie stream to a one-argument handler so it can be passed on as a no-argument
 * callback. Every kind makes the same call and returns Unit.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.xtream.models.XtreamVodStream;

public final class ItemAction implements Function0 {
    public final int kind;
    public final Function1 handler;
    public final XtreamVodStream item;

    public ItemAction(Function1 handler, XtreamVodStream item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The handler receives the stored stream itself, not its id.
                handler.invoke(item);
                return Unit.INSTANCE;
            default:
                handler.invoke(item);
                return Unit.INSTANCE;
        }
    }
}
