package app.catalog;

public final class RawCredentialCompanion {
    public final B9.a_2 serializer() {
        // Returns the shared INSTANCE, so all callers use one descriptor.
        return RawCredentialSerializer.INSTANCE;
    }
}
