package app.catalog;

/**
 * Returns the single shared CatalogCategoryDtoSerializer instance on every call.
 */
public final class CatalogCategoryDtoCompanion {
    public final B9.a_2 serializer() {
        return CatalogCategoryDtoSerializer.INSTANCE;
    }
}
