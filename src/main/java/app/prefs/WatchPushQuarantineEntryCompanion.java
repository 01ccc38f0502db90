/*
 * Exposes WatchPushQuarantineEntrySerializer.instance as the entry's KSerializer.
 */
package app.prefs;

import kotlinx.serialization.KSerializer;

public final class WatchPushQuarantineEntryCompanion {
    public final KSerializer serializer() {
        return WatchPushQuarantineEntrySerializer.instance;
    }
}
