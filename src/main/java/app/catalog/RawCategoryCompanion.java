/*
 * Exposes the RawCategorySerializer singleton as the serializer for RawCategory.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawCategoryCompanion {

    public final KSerializer serializer() {
        return RawCategorySerializer.INSTANCE;
    }
}
