package app.sync3;

public final class WatchHistoryIdRowCompanion {
    /**
     * Returns the single shared serializer; every call yields the same instance.
     */
    public final B9.a_2 serializer() {
        return WatchHistoryIdRowSerializer.INSTANCE;
    }
}
