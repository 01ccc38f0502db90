/*
 * Returns WatchHistorySerializer.INSTANCE as the serializer for SupabaseWatchHistory through
 * serializer().
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class SupabaseWatchHistoryCompanion {
    public final KSerializer serializer() {
        return WatchHistorySerializer.INSTANCE;
    }
}
