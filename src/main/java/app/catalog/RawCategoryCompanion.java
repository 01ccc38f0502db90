package app.catalog;

public final class RawCategoryCompanion {

    /**
     * Returns the shared serializer instance rather than building a new one.
     */
    public final B9.a_2 serializer() {
        return RawCategorySerializer.INSTANCE;
    }
}
