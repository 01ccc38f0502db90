/*
 * Supplies the single shared serializer for live stream entries.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawLiveStreamCompanion {
    public final KSerializer serializer() {
        return RawLiveStreamSerializer.INSTANCE;
    }
}
