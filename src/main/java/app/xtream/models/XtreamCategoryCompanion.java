/*
 * Hands out the shared XtreamCategorySerializer instance for XtreamCategory.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamCategoryCompanion {
    public final KSerializer serializer() {
        return XtreamCategorySerializer.INSTANCE;
    }
}
