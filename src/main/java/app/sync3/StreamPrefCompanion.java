/*
 * Returns the single StreamPrefSerializer instance as StreamPref's serializer.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class StreamPrefCompanion {
    public final KSerializer<StreamPref> serializer() {
        return StreamPrefSerializer.INSTANCE;
    }
}
