package app.xtream.models;

public final class XtreamVodStreamCompanion {
    /**
     * Returns the single XtreamVodStreamSerializer instance made in its static initializer.
     */
    public final B9.a_2 serializer() {
        return XtreamVodStreamSerializer.INSTANCE;
    }
}
