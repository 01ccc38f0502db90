/*
 * Returns the shared XtreamSeriesInfoResponseSerializer instance, typed as a serializer of
 * XtreamSeriesInfoResponse.
 */
package app.xtream.models;

import kotlinx.serialization.KSerializer;


public final class XtreamSeriesInfoResponseCompanion {
    public final KSerializer<XtreamSeriesInfoResponse> serializer() {
        return (KSerializer) XtreamSeriesInfoResponseSerializer.instance;
    }
}
