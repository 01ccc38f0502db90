/*
 * Feeds the full presence state from a presence_state message into client.presence.verifyJoins as
 * the joins map, with an empty map as the leaves. It returns Unit without suspending.
 */
package app.realtime.events;

import serializers.ItemListFactory;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.json.JsonDecoder;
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

/**
 * Handles "presence_state" messages. The whole payload is the full presence state, decoded with
 * string keys and Presence values.
 */
public final class PresenceStateEvent implements RealtimeEventHandler {

    public static final PresenceStateEvent INSTANCE = new PresenceStateEvent();


    @Override
    public final Object handle(final RealtimeClient client, final RealtimeMessage message, final Continuation __continuation) {
        final EmptyMap getResult = EmptyMap.INSTANCE;
        final JsonObject payload = message.payload;
        Map result;
        // An empty payload skips the decoder and uses EmptyMap, so {} yields no joins.
        if (payload.entries.isEmpty()) {
            result = getResult;
        } else {
            final JsonDecoder getResult2 = SerializationConfig.json;
            // getClass throws NullPointerException if the shared decoder is null.
            getResult2.getClass();
            result = (Map) getResult2.decode(new ItemListFactory(StringSerializer.INSTANCE, Presence.Companion.serializer(), 1), payload);
        }

        // Leaves is always the empty map here, and only the joins side carries data.
        client.presence.verifyJoins(result, getResult);
        return Unit.INSTANCE;
    }

    @Override
    public final boolean matches(final RealtimeMessage message) {
        // Chosen solely by the message's event field.
        return Intrinsics.areEqual(message.event, "presence_state");
    }

    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PresenceStateEvent)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // All instances are equal, so a fixed hash keeps equals and hashCode consistent.
        return -54312657;
    }

    public final String toString() {
        return "RPresenceStateEvent";
    }
}
