/*
 * Hands out the shared SupabaseTrendingItemSerializer used to encode and decode items.
 */
package app.trending;

import kotlinx.serialization.KSerializer;

public final class SupabaseTrendingItemCompanion {
    public final KSerializer serializer() {
        return SupabaseTrendingItemSerializer.INSTANCE;
    }
}
