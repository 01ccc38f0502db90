package app.catalog;

import app.sync2.Serializer;

public final class CatalogVodStreamDtoCompanion {
    /**
     * Always returns the single shared serializer instance, never a new one.
     */
    public final Serializer serializer() {
        return CatalogVodStreamDtoSerializer.INSTANCE;
    }
}
