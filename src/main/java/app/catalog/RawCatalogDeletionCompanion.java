package app.catalog;

public final class RawCatalogDeletionCompanion {

    /**
     * Returns the shared serializer instance rather than building a new one.
     */
    public final B9.a_2 serializer() {
        return RawCatalogDeletionSerializer.INSTANCE;
    }
}
