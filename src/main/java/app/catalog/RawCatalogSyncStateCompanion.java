/*
 * Exposes the RawCatalogSyncStateSerializer singleton as the serializer for RawCatalogSyncState.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawCatalogSyncStateCompanion {

    public final KSerializer serializer() {
        return RawCatalogSyncStateSerializer.INSTANCE;
    }
}
