package app.catalog;

/**
 * Returns the single shared RawSeriesSerializer instance on every call.
 */
public final class RawSeriesCompanion {
    public final B9.a_2 serializer() {
        return RawSeriesSerializer.INSTANCE;
    }
}
