/*
 * Gives callers the one shared serializer for CatalogLiveStreamDto.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogLiveStreamDtoCompanion {

    public final KSerializer serializer() {
        return CatalogLiveStreamDtoSerializer.INSTANCE;
    }
}
