/*
 * Exposes the CatalogSeriesDto serializer by returning its shared singleton.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogSeriesDtoCompanion {

    public final KSerializer serializer() {
        return CatalogSeriesDtoSerializer.INSTANCE;
    }
}
