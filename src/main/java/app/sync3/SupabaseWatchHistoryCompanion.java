package app.sync3;

public final class SupabaseWatchHistoryCompanion {
    /**
     * Always returns the single shared WatchHistorySerializer instance.
     */
    public final B9.a_2 serializer() {
        return WatchHistorySerializer.INSTANCE;
    }
}
