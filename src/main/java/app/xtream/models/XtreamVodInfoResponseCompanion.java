package app.xtream.models;

public final class XtreamVodInfoResponseCompanion {
    /**
     * Every caller gets the one shared XtreamVodInfoResponseSerializer instance.
     */
    public final B9.a_2 serializer() {
        return XtreamVodInfoResponseSerializer.INSTANCE;
    }
}
