package app.xtream.models;

import serialization.KSerializer;

public final class XtreamVodInfoCompanion {
    public final KSerializer serializer() {
        // Always returns the one shared generated instance.
        return XtreamVodInfoSerializer.INSTANCE;
    }
}
