package app.xtream.models;

public final class XtreamCategoryCompanion {
    /**
     * Returns the shared XtreamCategorySerializer singleton.
     */
    public final B9.a_2 serializer() {
        return XtreamCategorySerializer.INSTANCE;
    }
}
