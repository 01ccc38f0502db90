/*
 * Returns the shared XtreamVodStreamSerializer instance that encodes and decodes XtreamVodStream.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamVodStreamCompanion {
    public final KSerializer serializer() {
        return XtreamVodStreamSerializer.INSTANCE;
    }
}
