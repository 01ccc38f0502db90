/*
 * Returns the single WatchHistoryIdRowSerializer instance used for WatchHistoryIdRow.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class WatchHistoryIdRowCompanion {
    public final KSerializer serializer() {
        return WatchHistoryIdRowSerializer.INSTANCE;
    }
}
