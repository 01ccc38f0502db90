/*
 * Turns the whole series-details JSON into an XtreamSeriesInfoResponse by reading the JSON tree
 * directly. It reads the "info", "seasons" and "episodes" members separately and decodes each with
 * the serializer for that part. Any member that is missing or of the wrong JSON kind falls back to
 * null or an empty collection. Before decoding "info", it may move a usable "tmdb" value into
 * "tmdb_id". Encoding writes only an empty structure.
 */
package app.xtream.models;

import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Typed over Object, so serialize casts its argument to XtreamSeriesInfoResponse.
 */
public final class XtreamSeriesInfoResponseSerializer implements KSerializer<Object> {
    public static final XtreamSeriesInfoResponseSerializer instance = new XtreamSeriesInfoResponseSerializer();
    /**
     * Declares no elements; deserialize does not use it to index fields.
     */
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("XtreamSeriesInfoResponse", new SerialDescriptor[0], builder -> Unit.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        XtreamSeriesInfo xtreamSeriesInfo = null;
        // The tree can only be read through a JSON decoder, so any other decoder yields an empty
        // response instead of an error.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return new XtreamSeriesInfoResponse();
        }
        JsonElement root = jsonDecoder.decodeJsonElement();
        // A root that is an array or a primitive also gives the empty response.
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        if (rootObject == null) {
            return new XtreamSeriesInfoResponse();
        }
        Object infoElement = rootObject.get("info");
        if (infoElement != null && (infoElement instanceof JsonObject)) {
            JsonObject infoObject = (JsonObject) infoElement;
            Object tmdbIdElement = infoObject.get("tmdb_id");
            JsonPrimitive tmdbId = tmdbIdElement instanceof JsonPrimitive ? (JsonPrimitive) tmdbIdElement : null;
            // A JSON null or a blank string counts as no id, so the "tmdb" fallback below is
            // tried.
            if (tmdbId != null && (tmdbId instanceof JsonNull || StringsKt.isBlank(tmdbId.getContent()))) {
                tmdbId = null;
            }
            // A missing, null or blank "tmdb_id" is replaced by a usable "tmdb" value
            if (tmdbId == null) {
                Object tmdbElement = infoObject.get("tmdb");
                JsonPrimitive tmdb = tmdbElement instanceof JsonPrimitive ? (JsonPrimitive) tmdbElement : null;
                tmdbId = (tmdb == null || (tmdb instanceof JsonNull) || StringsKt.isBlank(tmdb.getContent())) ? null : tmdb;
            }
            if (tmdbId != null) {
                // Copies the info element into a mutable map and rebuilds it as a new JsonObject,
                // so the "tmdb_id" override leaves the decoded tree itself unchanged.
                Map copy = MapsKt.toMutableMap((Map) infoElement);
                copy.put("tmdb_id", tmdbId);
                infoObject = new JsonObject(copy);
            }
            // info stays null when the member is absent or is not an object.
            xtreamSeriesInfo = (XtreamSeriesInfo) jsonDecoder.getJson().decodeFromJsonElement(XtreamSeriesInfo.Companion.serializer(), infoObject);
        }
        Object seasonsElement = rootObject.get("seasons");
        // A missing or non-array "seasons" value leaves this empty list in place.
        List list = CollectionsKt.emptyList();
        if (seasonsElement != null && (seasonsElement instanceof JsonArray)) {
            List seasons = (List) jsonDecoder.getJson().decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(XtreamSeason.Companion.serializer()), (JsonArray) seasonsElement);
            if (seasons != null) {
                list = seasons;
            }
        }
        Object episodesElement = rootObject.get("episodes");
        Map map = MapsKt.emptyMap();
        if (episodesElement != null && (episodesElement instanceof JsonObject)) {
            Iterable iterable = (Iterable) ((JsonObject) episodesElement).entrySet();
            // Capacity comes from the entry count and is raised to at least 16, so an object with,
            // say, three keys still gets a 16-slot map.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap(capacity);
            for (Object entry : iterable) {
                String key = (String) ((Map.Entry) entry).getKey();
                Object value = ((Map.Entry) entry).getValue();
                // A key whose value is not an array maps to an empty list, so every key of the
                // JSON object appears in the result.
                linkedHashMap.put(key, value instanceof JsonArray ? (List) jsonDecoder.getJson().decodeFromJsonElement(BuiltinSerializersKt.ListSerializer(XtreamEpisode.Companion.serializer()), (JsonArray) value) : CollectionsKt.emptyList());
            }
            map = linkedHashMap;
        }
        return new XtreamSeriesInfoResponse(xtreamSeriesInfo, list, map);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Only the type is checked; the structure is opened and closed with no elements, so info,
        // seasons and episodes are not written.
        Intrinsics.checkNotNullParameter((XtreamSeriesInfoResponse) obj, "value");
        SerialDescriptor classSerialDescriptor = descriptor;
        encoder.beginStructure(classSerialDescriptor).endStructure(classSerialDescriptor);
    }
}
