/*
 * Exposes the XtreamVodInfoResponseSerializer singleton, cast to a KSerializer of
 * XtreamVodInfoResponse.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;

public final class XtreamVodInfoResponseCompanion {
    public final KSerializer<XtreamVodInfoResponse> serializer() {
        return (KSerializer) XtreamVodInfoResponseSerializer.INSTANCE;
    }
}
