/*
 * Returns the single StreamCustomNamePrefSerializer instance used for StreamCustomNamePref.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class StreamCustomNamePrefCompanion {
    public final KSerializer serializer() {
        return StreamCustomNamePrefSerializer.INSTANCE;
    }
}
