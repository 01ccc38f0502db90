package app.auth;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ProfileRow: returns the shared ProfileRowSerializer instance.
 */
public final class RecordingStatus {
    public final KSerializer<ProfileRow> serializer() {
        return ProfileRowSerializer.INSTANCE;
    }
}
