/*
 * Gives callers the one shared serializer for RawVodStream.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawVodStreamCompanion {
    public final KSerializer serializer() {
        return RawVodStreamSerializer.INSTANCE;
    }
}
