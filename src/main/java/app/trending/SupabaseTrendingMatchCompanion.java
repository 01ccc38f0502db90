/*
 * Hands out the shared SupabaseTrendingMatchSerializer used to encode and decode matches.
 */
package app.trending;

import kotlinx.serialization.KSerializer;

public final class SupabaseTrendingMatchCompanion {
    public final KSerializer serializer() {
        return SupabaseTrendingMatchSerializer.INSTANCE;
    }
}
