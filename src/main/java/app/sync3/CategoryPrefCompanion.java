/*
 * Gives the single CategoryPrefSerializer instance, the serializer used for CategoryPref.
 */
package app.sync3;

import kotlinx.serialization.KSerializer;

public final class CategoryPrefCompanion {
    public final KSerializer<CategoryPref> serializer() {
        return CategoryPrefSerializer.INSTANCE;
    }
}
