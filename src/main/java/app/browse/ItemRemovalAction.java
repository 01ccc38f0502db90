package app.browse;

import app.xtream.models.XtreamVodStream;

/**
 * Calls the callback with the item's stream id, name and credential id, and returns the unit
 * value.
 */
public final class ItemRemovalAction implements N7.a_2 {
    public final int kind;
    public final N7.o_2 callback;
    public final XtreamVodStream item;

    public ItemRemovalAction(N7.o_2 callback, XtreamVodStream item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        // All four kinds run identical steps. The kind only keeps the instances distinct where a
        // caller stores several of them side by side, as the movie row builder does with kinds 0
        // and 1.
        switch (kind) {
            case 0: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                O7.k_2.b(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.j(streamId, name, credentialId);
                return z7.B_2.a;
            }
            case 1: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                O7.k_2.b(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.j(streamId, name, credentialId);
                return z7.B_2.a;
            }
            case 2: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                O7.k_2.b(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.j(streamId, name, credentialId);
                return z7.B_2.a;
            }
            default: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                O7.k_2.b(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.j(streamId, name, credentialId);
                return z7.B_2.a;
            }
        }
    }
}
