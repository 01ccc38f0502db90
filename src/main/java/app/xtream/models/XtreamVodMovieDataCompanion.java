package app.xtream.models;

public final class XtreamVodMovieDataCompanion {
    /**
     * Returns the single XtreamVodMovieDataSerializer instance made in its static initializer.
     */
    public final B9.a_2 serializer() {
        return XtreamVodMovieDataSerializer.INSTANCE;
    }
}
