package app.sync3;

public final class StreamCustomNamePrefCompanion {
    /**
     * Returns the single shared serializer; each call yields the same instance.
     */
    public final B9.a_2 serializer() {
        return StreamCustomNamePrefSerializer.INSTANCE;
    }
}
