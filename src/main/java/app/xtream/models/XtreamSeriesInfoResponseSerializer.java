package app.xtream.models;

import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;
import encoding.Decoder;
import encoding.Encoder;
import json.JsonArray;
import json.JsonDecoder;
import json.JsonElement;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;
import runtime.Intrinsics;
import serialization.KSerializer;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the series response as a JSON tree, so each section's type can be checked before that
 * section is decoded.
 */
public final class XtreamSeriesInfoResponseSerializer implements KSerializer {
    public static final XtreamSeriesInfoResponseSerializer instance = new XtreamSeriesInfoResponseSerializer();
    public static final SerialDescriptorImpl descriptor = R9.l_2.z("XtreamSeriesInfoResponse", new SerialDescriptor[0]);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        XtreamSeriesInfo xtreamSeriesInfo = null;
        // Only a JsonDecoder exposes the tree. Any other decoder gets the default response, and no
        // input is read.
        JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
        if (jsonDecoder == null) {
            return new XtreamSeriesInfoResponse();
        }
        JsonElement root = jsonDecoder.decodeJsonElement();
        // A root that is an array or a primitive also yields the default response.
        JsonObject rootObject = root instanceof JsonObject ? (JsonObject) root : null;
        if (rootObject == null) {
            return new XtreamSeriesInfoResponse();
        }
        Object infoElement = rootObject.get("info");
        if (infoElement != null && (infoElement instanceof JsonObject)) {
            JsonObject infoObject = (JsonObject) infoElement;
            Object tmdbIdElement = infoObject.get("tmdb_id");
            // A tmdb_id that is an object or an array is treated as absent.
            JsonPrimitive tmdbId = tmdbIdElement instanceof JsonPrimitive ? (JsonPrimitive) tmdbIdElement : null;
            if (tmdbId != null && (tmdbId instanceof JsonNull || c9.n_2.I0(tmdbId.getContent()))) {
                tmdbId = null;
            }
            // A missing, null or blank "tmdb_id" is replaced by a usable "tmdb" value
            if (tmdbId == null) {
                Object tmdbElement = infoObject.get("tmdb");
                JsonPrimitive tmdb = tmdbElement instanceof JsonPrimitive ? (JsonPrimitive) tmdbElement : null;
                tmdbId = (tmdb == null || (tmdb instanceof JsonNull) || c9.n_2.I0(tmdb.getContent())) ? null : tmdb;
            }
            // The info map is copied and tmdb_id is set in the copy, so the source tree is left
            // unchanged. This also runs when tmdb_id was already usable, which rewrites it with
            // its own value.
            if (tmdbId != null) {
                Map copy = A7.H_2.j0((Map) infoElement);
                copy.put("tmdb_id", tmdbId);
                infoObject = new JsonObject(copy);
            }
            // Decoded with the same Json instance, so its configuration applies to the nested
            // object too.
            xtreamSeriesInfo = (XtreamSeriesInfo) jsonDecoder.getJson().decodeFromJsonElement(XtreamSeriesInfo.Companion.serializer(), infoObject);
        }
        Object seasonsElement = rootObject.get("seasons");
        List list = A7.B_2.q;
        // A missing or non-array "seasons" keeps the fallback list.
        if (seasonsElement != null && (seasonsElement instanceof JsonArray)) {
            List seasons = (List) jsonDecoder.getJson().decodeFromJsonElement(m2.a_2.c(XtreamSeason.Companion.serializer()), (JsonArray) seasonsElement);
            if (seasons != null) {
                list = seasons;
            }
        }
        Object episodesElement = rootObject.get("episodes");
        Map map = A7.C_2.q;
        if (episodesElement != null && (episodesElement instanceof JsonObject)) {
            Iterable iterable = (Iterable) ((JsonObject) episodesElement).content.entrySet();
            // The starting capacity is never below 16.
            int capacity = A7.I_2.X(A7.u_2.z0(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            Map linkedHashMap = new LinkedHashMap(capacity);
            for (Object entry : iterable) {
                String key = (String) ((Map.Entry) entry).getKey();
                Object value = ((Map.Entry) entry).getValue();
                // A key whose value is not an array is still kept and mapped to the fallback list.
                // LinkedHashMap preserves the source key order.
                linkedHashMap.put(key, value instanceof JsonArray ? (List) jsonDecoder.getJson().decodeFromJsonElement(m2.a_2.c(XtreamEpisode.Companion.serializer()), (JsonArray) value) : A7.B_2.q);
            }
            map = linkedHashMap;
        }
        return new XtreamSeriesInfoResponse(xtreamSeriesInfo, list, map);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.e("value", (XtreamSeriesInfoResponse) obj);
        SerialDescriptorImpl classSerialDescriptor = descriptor;
        encoder.beginStructure(classSerialDescriptor).endStructure(classSerialDescriptor);
    }
}
