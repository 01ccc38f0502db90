/*
 * Supplies the single shared XtreamVodInfoSerializer instance.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;


public final class XtreamVodInfoCompanion {
    public final KSerializer serializer() {
        return XtreamVodInfoSerializer.INSTANCE;
    }
}
