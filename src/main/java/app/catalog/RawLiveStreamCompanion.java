package app.catalog;

/**
 * Returns the single shared RawLiveStreamSerializer instance on every call.
 */
public final class RawLiveStreamCompanion {
    public final B9.a_2 serializer() {
        return RawLiveStreamSerializer.INSTANCE;
    }
}
