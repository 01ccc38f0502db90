/*
 * Supplies the single shared XtreamSeriesInfoSerializer instance.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;


public final class XtreamSeriesInfoCompanion {
    public final KSerializer serializer() {
        return XtreamSeriesInfoSerializer.INSTANCE;
    }
}
