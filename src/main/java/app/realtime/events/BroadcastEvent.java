/*
 * Handles realtime messages whose event is broadcast by calling the matching broadcast callbacks
 * registered on the client. handle reads an event name and a payload object from the message
 * payload and keeps the slots that are BroadcastCallback instances. It narrows those to the ones
 * whose event equals the name and invokes each with the payload in list order. It returns Unit
 * without suspending.
 */
package app.realtime.events;

import kotlinx.serialization.json.JsonElement;
import json.Json;
import kotlinx.serialization.json.JsonObject;

import realtime.RealtimeClient;
import io.github.jan.supabase.realtime.RealtimeCallback;
import io.github.jan.supabase.realtime.RealtimeMessage;

import kotlin.coroutines.Continuation;
import app.slots.SlotList;

import channel.Sink;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class BroadcastEvent implements RealtimeEventHandler {

    public static final BroadcastEvent INSTANCE = new BroadcastEvent();


    @Override
    public final Object handle(final RealtimeClient client, final RealtimeMessage message, final Continuation __continuation) {
        final JsonObject payload = message.payload;
        final JsonElement event = (JsonElement) payload.get("event");
        // A message without an "event" field goes to the callbacks registered for "".
        String eventName = "";
        if (event != null) {
            eventName = Json.toEvent(event).dispatch();
        }

        final JsonElement payload2 = (JsonElement) payload.get("payload");
        final JsonObject data;
        // A missing payload field becomes an empty JsonObject, so callbacks are still called with
        // an object.
        if (payload2 != null) {
            data = Json.toSyncRequest(payload2);
        } else {
            data = new JsonObject(new LinkedHashMap());
        }

        final Sink broadcastChangeSink = client.presence;

        // The registered callbacks are read from the slot list held in the sink field of
        // client.presence.
        final SlotList selection = (SlotList) broadcastChangeSink.sink;
        final ArrayList getResult = new ArrayList();
        for (final Object slot : selection) {
            if (slot instanceof RealtimeCallback.BroadcastCallback) {
                getResult.add(slot);
            }
        }

        final ArrayList getResult2 = new ArrayList();
        final Iterator<Object> iterator5 = getResult.iterator();
        while (iterator5.hasNext()) {
            final RealtimeCallback.BroadcastCallback callback = (RealtimeCallback.BroadcastCallback) iterator5.next();
            // areEqual compares by equals and accepts nulls, and a callback registered for another
            // name is skipped.
            if (Intrinsics.areEqual(callback.getEvent(), eventName)) {
                getResult2.add(callback);
            }
        }

        // Callbacks run over this separate list, so changes a callback makes to the slot list do
        // not affect the current dispatch.
        final Iterator<Object> iterator6 = getResult2.iterator();
        while (iterator6.hasNext()) {
            ((RealtimeCallback.BroadcastCallback) iterator6.next()).getCallback().invoke(data);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final boolean matches(final RealtimeMessage message) {
        return Intrinsics.areEqual(message.event, "broadcast");
    }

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
        // Every instance equals every other, so a constant hash keeps hashCode consistent with
        // equals.
        return -1887052508;
    }

    public final String toString() {
        return "RBroadcastEvent";
    }
}
