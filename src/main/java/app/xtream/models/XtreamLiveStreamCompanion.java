/*
 * Returns the one shared XtreamLiveStreamSerializer used to encode and decode XtreamLiveStream.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamLiveStreamCompanion {
    public final KSerializer serializer() {
        return XtreamLiveStreamSerializer.INSTANCE;
    }
}
