/*
 * Returns the single SupabaseFavoriteSerializer instance from serializer().
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class SupabaseFavoriteCompanion {
    public final KSerializer serializer() {
        return SupabaseFavoriteSerializer.INSTANCE;
    }
}
