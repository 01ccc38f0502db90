package app.xtream.models;

import serialization.KSerializer;

public final class XtreamSeriesInfoResponseCompanion {
    public final KSerializer serializer() {
        // Returns the hand-written serializer named in the class annotation, not a generated one.
        return XtreamSeriesInfoResponseSerializer.instance;
    }
}
