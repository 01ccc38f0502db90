/*
 * Returns the shared RawContentCategoryIdSerializer.INSTANCE instead of creating a new serializer
 * each time.
 */
package app.catalog;

import kotlinx.serialization.KSerializer;

public final class RawContentCategoryIdCompanion {
    public final KSerializer serializer() {
        return RawContentCategoryIdSerializer.INSTANCE;
    }
}
