package app.xtream.models;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;


public final class XtreamVodInfoResponseSerializer implements KSerializer<Object> {

    public static final XtreamVodInfoResponseSerializer INSTANCE = new XtreamVodInfoResponseSerializer();
    /**
     * Declares no elements because decoding reads the whole tree at once rather than element by
     * element.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("XtreamVodInfoResponse", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Reads the raw JSON tree so that loosely typed numeric ids and blank trailers are tolerated.
    @Override
    public final Object deserialize(Decoder decoder) {
        Integer tmdbId;
        Integer tmdb;
        String youtubeTrailer = null;
        XtreamVodMovieData xtreamVodMovieData = null;
        // A decoder that is not a JsonDecoder gives an empty response rather than an error. A root that
        // is not a JsonObject is handled the same way.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return new XtreamVodInfoResponse(null, null);
        }
        JsonElement jsonElement = jsonDecoder.decodeJsonElement();
        if (!(jsonElement instanceof JsonObject)) {
            return new XtreamVodInfoResponse(null, null);
        }
        JsonObject jsonObject = (JsonObject) jsonElement;
        JsonElement infoElement = (JsonElement) jsonObject.get("info");
        // info is decoded only when it is a JsonObject. A missing key or any other shape leaves it null,
        // so the rest of the reply is still read.
        XtreamVodInfo xtreamVodInfo = infoElement != null && (infoElement instanceof JsonObject) ? (XtreamVodInfo) jsonDecoder.getJson().decodeFromJsonElement(XtreamVodInfo.Companion.serializer(), infoElement) : null;
        JsonElement movieDataElement = (JsonElement) jsonObject.get("movie_data");
        if (movieDataElement != null && movieDataElement instanceof JsonObject) {
            JsonObject movieDataObject = (JsonObject) movieDataElement;
            Object tmdbIdValue = movieDataObject.get("tmdb_id");
            // Non-primitive values and JsonNull primitives are treated as absent, which gives a null
            // id.
            JsonPrimitive jsonPrimitive = tmdbIdValue instanceof JsonPrimitive ? (JsonPrimitive) tmdbIdValue : null;
            if (jsonPrimitive instanceof JsonNull) {
                jsonPrimitive = null;
            }
            String tmdbIdContent = jsonPrimitive == null ? null : jsonPrimitive.getContent();
            // tmdb below goes through the same steps as tmdb_id. If either is changed, change the
            // other to match.
            tmdbId = tmdbIdContent == null ? null : StringsKt.toIntOrNull(StringsKt.trim(tmdbIdContent).toString());

            Object tmdbValue = movieDataObject.get("tmdb");
            JsonPrimitive jsonPrimitive2 = tmdbValue instanceof JsonPrimitive ? (JsonPrimitive) tmdbValue : null;
            if (jsonPrimitive2 instanceof JsonNull) {
                jsonPrimitive2 = null;
            }
            String tmdbContent = jsonPrimitive2 == null ? null : jsonPrimitive2.getContent();
            tmdb = tmdbContent == null ? null : StringsKt.toIntOrNull(StringsKt.trim(tmdbContent).toString());

            Object trailerValue = movieDataObject.get("youtube_trailer");
            JsonPrimitive jsonPrimitive3 = trailerValue instanceof JsonPrimitive ? (JsonPrimitive) trailerValue : null;
            if (jsonPrimitive3 instanceof JsonNull) {
                jsonPrimitive3 = null;
            }
            String trailerContent = jsonPrimitive3 == null ? null : jsonPrimitive3.getContent();
            // The trailer is kept only when I0 returns false for its text. Otherwise
            // youtubeTrailer stays at its initial null.
            if (trailerContent != null && !StringsKt.isBlank(trailerContent)) {
                youtubeTrailer = trailerContent;
            }
            // Uses the maskless constructor, whose argument order is tmdbId, youtubeTrailer, tmdb.
            // movieData stays null when movie_data is missing or is not a JsonObject.
            xtreamVodMovieData = new XtreamVodMovieData(tmdbId, youtubeTrailer, tmdb);
        }
        return new XtreamVodInfoResponse(xtreamVodInfo, xtreamVodMovieData);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter((XtreamVodInfoResponse) obj, "value");
        SerialDescriptor descriptor = XtreamVodInfoResponseSerializer.descriptor;
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }
}
