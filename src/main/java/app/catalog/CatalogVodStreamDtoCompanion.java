/*
 * Gives access to the single CatalogVodStreamDtoSerializer instance.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogVodStreamDtoCompanion {
    public final KSerializer serializer() {
        return CatalogVodStreamDtoSerializer.INSTANCE;
    }
}
