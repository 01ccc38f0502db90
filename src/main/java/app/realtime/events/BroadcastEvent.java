package app.realtime.events;

import kotlinx.serialization.json.JsonElement;
import json.Json;
import kotlinx.serialization.json.JsonObject;

import realtime.RealtimeClient;
import io.github.jan.supabase.realtime.RealtimeMessage;

import kotlin.coroutines.Continuation;
import app.slots.SlotList;

import channel.Sink;

import text.TextFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;

/**
 * Handles realtime messages whose event is "broadcast". It is a stateless singleton.
 */
public final class BroadcastEvent implements RealtimeEventHandler {

    public static final BroadcastEvent INSTANCE = new BroadcastEvent();


    @Override
    public final Object handle(final RealtimeClient client, final RealtimeMessage message, final Continuation __continuation) {
        final JsonObject payload = message.payload;
        final JsonElement event = (JsonElement) payload.get("event");
        // A message without an "event" field skips dispatch and still returns normally.
        if (event != null) {
            Json.toEvent(event).dispatch();
        }

        final JsonElement payload2 = (JsonElement) payload.get("payload");
        if (payload2 != null) {
            Json.toSyncRequest(payload2);
        } else {
            new JsonObject(new LinkedHashMap());
        }

        final Sink broadcastChangeSink = client.presence;

        final SlotList selection = (SlotList) broadcastChangeSink.sink;
        final ArrayList getResult = new ArrayList();
        for (final Object slot : selection) {
        }

        final ArrayList getResult2 = new ArrayList();
        final Iterator<Object> iterator5 = getResult.iterator();
        while (iterator5.hasNext()) {
            throw TextFormatter.missingElementError(iterator5);
        }

        final Iterator<Object> iterator6 = getResult2.iterator();
        while (iterator6.hasNext()) {
            throw TextFormatter.missingElementError(iterator6);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final boolean matches(final RealtimeMessage message) {
        // An exact, case-sensitive match. A null event never matches and never throws.
        return Intrinsics.areEqual(message.event, "broadcast");
    }

    /**
     * There is no state, so any two instances are equal. That is why hashCode can return a
     * constant.
     */
    @Override
    public final boolean equals(final Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof BroadcastEvent)) {
            return false;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return -1887052508;
    }

    public final String toString() {
        return "RBroadcastEvent";
    }
}
