package app.sync3;

import kotlinx.serialization.KSerializer;

/** Companion of SyncResponse: its serializer lookup, always the one shared SyncResponseSerializer. */
public final class SyncResponseCompanion {
    public final KSerializer<SyncResponse> serializer() {
        return SyncResponseSerializer.INSTANCE;
    }
}
