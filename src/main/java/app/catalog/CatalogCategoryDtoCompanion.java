/*
 * Hands out the shared serializer singleton for catalog category objects.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class CatalogCategoryDtoCompanion {
    public final KSerializer serializer() {
        return CatalogCategoryDtoSerializer.INSTANCE;
    }
}
