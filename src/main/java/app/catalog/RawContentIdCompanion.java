package app.catalog;

public final class RawContentIdCompanion {
    public final B9.a_2 serializer() {
        // Returns the shared INSTANCE, so all callers use one descriptor.
        return RawContentIdSerializer.INSTANCE;
    }
}
