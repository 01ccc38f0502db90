/*
 * Hands out the single shared XtreamVodMovieDataSerializer instance to callers.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamVodMovieDataCompanion {
    public final KSerializer serializer() {
        return XtreamVodMovieDataSerializer.INSTANCE;
    }
}
