package app.browse;

import app.xtream.models.XtreamVodStream;

/**
 * Passes the item to the handler when run. Both kinds behave the same.
 */
public final class ItemAction implements N7.a_2 {
    public final int kind;
    public final N7.k_2 handler;
    public final XtreamVodStream item;

    public ItemAction(N7.k_2 handler, XtreamVodStream item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                handler.e(item);
                return z7.B_2.a;
            default:
                handler.e(item);
                return z7.B_2.a;
        }
    }
}
