/*
 * Returns XtreamSeason's serializer, the shared XtreamSeasonSerializer instance, cast to its type.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamSeasonCompanion {
    public final KSerializer<XtreamSeason> serializer() {
        return (KSerializer<XtreamSeason>) (KSerializer) XtreamSeasonSerializer.INSTANCE;
    }
}
