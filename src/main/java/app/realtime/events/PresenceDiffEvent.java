/*
 * Handles presence_diff messages by decoding the joins and leaves objects of the payload into maps
 * from string keys to Presence values and handing both to client.presence.verifyJoins. A missing
 * field, an empty object or a null decode result each falls back to the same EmptyMap, so
 * verifyJoins always gets two non-null maps. Joins and leaves are processed the same way, one
 * after the other.
 */
package app.realtime.events;

import serializers.ItemListFactory;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import json.Json;
import kotlinx.serialization.json.JsonObject;

import io.github.jan.supabase.realtime.Presence;
import realtime.RealtimeClient;
import io.github.jan.supabase.realtime.RealtimeMessage;

import kotlin.coroutines.Continuation;
import kotlin.collections.EmptyMap;

import kotlin.jvm.internal.Intrinsics;

import config.SerializationConfig;

import java.util.Map;

import kotlin.Unit;

public final class PresenceDiffEvent implements RealtimeEventHandler {

    public static final PresenceDiffEvent INSTANCE = new PresenceDiffEvent();


    @Override
    public final Object handle(final RealtimeClient client, final RealtimeMessage message, final Continuation __continuation) {
        Map getResult3;
        final EmptyMap getResult2 = EmptyMap.INSTANCE;
        final JsonObject payload = message.payload;
        final JsonElement joins = (JsonElement) payload.get("joins");

        Map joins1;
        if (joins != null) {
            // toSyncRequest yields a JsonObject, so its entries can be checked for emptiness
            // before decoding.
            final JsonObject syncRequest = Json.toSyncRequest(joins);
            if (syncRequest.entries.isEmpty()) {
                getResult3 = getResult2;
            } else {
                final JsonDecoder getResult4 = SerializationConfig.json;
                // Calling getClass throws NullPointerException if the shared decoder is null,
                // before any decoding starts.
                getResult4.getClass();
                // Decodes with string keys, and the Presence serializer builds the values.
                // Empty objects skip the decoder entirely.
                getResult3 = (Map) getResult4.decode(new ItemListFactory(StringSerializer.INSTANCE, Presence.Companion.serializer(), 1), syncRequest);
            }

            joins1 = getResult3;
            // A null decode result falls back to the empty map.
            if (joins1 == null) {
                joins1 = getResult2;
            }
        } else {
            joins1 = getResult2;
        }

        final JsonElement leaves = (JsonElement) payload.get("leaves");

        // Starts as the empty map and is replaced only by a non-null decode result, the same rule
        // the joins side follows.
        Map leaves1 = getResult2;
        if (leaves != null) {
            final JsonObject syncRequest2 = Json.toSyncRequest(leaves);
            if (syncRequest2.entries.isEmpty()) {
                getResult3 = getResult2;
            } else {
                final JsonDecoder getResult8 = SerializationConfig.json;
                getResult8.getClass();
                // Uses the same key and value serializers as for joins, so both maps have the same
                // shape.
                getResult3 = (Map) getResult8.decode(new ItemListFactory(StringSerializer.INSTANCE, Presence.Companion.serializer(), 1), syncRequest2);
            }

            final Map getResult9 = getResult3;
            if (getResult9 != null) {
                leaves1 = getResult9;
            }
        }

        // Joins and leaves go in one call, joins first.
        client.presence.verifyJoins(joins1, leaves1);

        return Unit.INSTANCE;
    }

    public final boolean matches(final RealtimeMessage message) {
        return Intrinsics.areEqual(message.event, "presence_diff");
    }

    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PresenceDiffEvent)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // All instances are equal, so the hash is a fixed value.
        return 1141060655;
    }

    public final String toString() {
        return "RPresenceDiffEvent";
    }
}
