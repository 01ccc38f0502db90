/*
 * Turns a three-argument callback plus one movie stream into a no-argument callback. When invoked,
 * it passes the stream's id, name and credential id, in that order. Every kind runs the same
 * steps, so the kind only separates instances.
 */
package app.browse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.xtream.models.XtreamVodStream;

public final class ItemRemovalAction implements Function0 {
    public final int kind;
    public final Function3 callback;
    public final XtreamVodStream item;

    public ItemRemovalAction(Function3 callback, XtreamVodStream item, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                XtreamVodStream item = this.item;
                // The stream's fields are read when the callback is invoked, not when it is built.
                Integer streamId = item.streamId;
                // checkNotNull throws when the stream has no id, so this callback must only be
                // built for streams with a streamId. name and credentialId are passed on even if
                // null.
                Intrinsics.checkNotNull(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                // The callback's own return value is discarded and Unit is returned instead.
                callback.invoke(streamId, name, credentialId);
                return Unit.INSTANCE;
            }
            case 1: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                Intrinsics.checkNotNull(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.invoke(streamId, name, credentialId);
                return Unit.INSTANCE;
            }
            case 2: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                Intrinsics.checkNotNull(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.invoke(streamId, name, credentialId);
                return Unit.INSTANCE;
            }
            default: {
                XtreamVodStream item = this.item;
                Integer streamId = item.streamId;
                Intrinsics.checkNotNull(streamId);
                String name = item.name;
                String credentialId = item.credentialId;
                callback.invoke(streamId, name, credentialId);
                return Unit.INSTANCE;
            }
        }
    }
}
