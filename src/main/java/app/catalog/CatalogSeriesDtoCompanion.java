package app.catalog;

public final class CatalogSeriesDtoCompanion {

    /**
     * Always returns the same shared serializer instance for CatalogSeriesDto.
     */
    public final B9.a_2 serializer() {
        return CatalogSeriesDtoSerializer.INSTANCE;
    }
}
