package app.sync3;

public final class SupabaseFavoriteCompanion {
    /**
     * Always returns the single shared SupabaseFavoriteSerializer instance.
     */
    public final B9.a_2 serializer() {
        return SupabaseFavoriteSerializer.INSTANCE;
    }
}
