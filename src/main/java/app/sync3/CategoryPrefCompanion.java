package app.sync3;

public final class CategoryPrefCompanion {
    /**
     * Returns the single shared serializer; no new instance is made per call.
     */
    public final B9.a_2 serializer() {
        return CategoryPrefSerializer.INSTANCE;
    }
}
