/*
 * Maps each RemoteButton action to a RemoteTrigger of kind and key code, answers which action a
 * key press matches, and writes as a JSON object only the assignments that differ from the
 * defaults. The static block builds the default table once, and both the no-argument constructor
 * and DEFAULT reuse that same map. A map equal to the defaults therefore serializes to an empty
 * object, '{}'.
 */
package app.prefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteButtonMap {
    /**
     * Declared as Object but holds the Map built below; each use here casts it back.
     */
    public static final Object DEFAULT_ASSIGNMENTS;
    public static final RemoteButtonMap DEFAULT;
    public final Object assignments;

    static {
        int i = 23;
        // mapOf with these pairs keeps this insertion order. BACK_TO_LIVE is the only HOLD
        // trigger; the other nine use KEY.
        DEFAULT_ASSIGNMENTS = MapsKt.mapOf(new Pair(RemoteButton.SHOW_LIVE_INFO, new RemoteTrigger(EntityUpserter.KEY, i)), new Pair(RemoteButton.PLAY_PAUSE, new RemoteTrigger(EntityUpserter.KEY, 85)), new Pair(RemoteButton.SEEK_BACK, new RemoteTrigger(EntityUpserter.KEY, 89)), new Pair(RemoteButton.SEEK_FORWARD, new RemoteTrigger(EntityUpserter.KEY, 90)), new Pair(RemoteButton.OPEN_GUIDE, new RemoteTrigger(EntityUpserter.KEY, 172)), new Pair(RemoteButton.STREAM_SETTINGS, new RemoteTrigger(EntityUpserter.KEY, 82)), new Pair(RemoteButton.CHANNEL_UP, new RemoteTrigger(EntityUpserter.KEY, 19)), new Pair(RemoteButton.CHANNEL_DOWN, new RemoteTrigger(EntityUpserter.KEY, 20)), new Pair(RemoteButton.BACK_TO_LIVE, new RemoteTrigger(EntityUpserter.HOLD, 22)), new Pair(RemoteButton.LAST_CHANNEL, new RemoteTrigger(EntityUpserter.KEY, 229)));
        DEFAULT = new RemoteButtonMap((Map) DEFAULT_ASSIGNMENTS);
    }

    /**
     * Keeps the given map itself, not a copy, so later changes to it show through here.
     */
    public RemoteButtonMap(Map assignments) {
        this.assignments = assignments;
    }

    /** A map holding the default assignments. */
    public RemoteButtonMap() {
        this((Map) DEFAULT_ASSIGNMENTS);
    }

    /**
     * True only for a KEY trigger with exactly this code. With the defaults, (PLAY_PAUSE, 85)
     * gives true, (BACK_TO_LIVE, 22) gives false because that entry is HOLD, and an unassigned
     * button gives false.
     */
    public final boolean isKeyPressed(RemoteButton button, int keyCode) {
        RemoteTrigger entry = (RemoteTrigger) ((Map) assignments).get(button);
        return (entry == null || entry.kind != EntityUpserter.KEY || entry.keyCode != keyCode) ? false : true;
    }

    /**
     * Same test for HOLD triggers: with the defaults only (BACK_TO_LIVE, 22) passes.
     */
    public final boolean isHoldPressed(RemoteButton button, int keyCode) {
        RemoteTrigger entry = (RemoteTrigger) ((Map) assignments).get(button);
        return (entry == null || entry.kind != EntityUpserter.HOLD || entry.keyCode != keyCode) ? false : true;
    }

    /**
     * Scans RemoteButton.ENTRIES in iteration order and returns the first button whose KEY trigger
     * has this code, or null. HOLD triggers never match, so with the defaults code 22 gives null.
     */
    public final RemoteButton findActionForKeyCode(int keyCode) {
        Iterator iterator = RemoteButton.ENTRIES.iterator();
        RemoteButton button;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            button = (RemoteButton) iterator.next();
        } while (!isKeyPressed(button, keyCode));
        return button;
    }

    public final String serialize() {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        // Only assignments that differ from the defaults are written out.
        LinkedHashMap map = new LinkedHashMap();
        Iterator entries = ((Map) assignments).entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            // A button with no default gets null here, so any assignment it has is kept.
            Object key = ((Map) DEFAULT_ASSIGNMENTS).get((RemoteButton) entry.getKey());
            RemoteTrigger value = (RemoteTrigger) entry.getValue();
            if (!Intrinsics.areEqual(key, value)) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList list = new ArrayList(map.size());
        Iterator entries2 = map.entrySet().iterator();
        while (entries2.hasNext()) {
            Map.Entry entry = (Map.Entry) entries2.next();
            StringBuilder sb = new StringBuilder();
            // Each value becomes the kind's label, a colon, then the code, so code 126 ends in
            // ':126'.
            sb.append(((RemoteTrigger) entry.getValue()).kind.getLabel());
            sb.append(":");
            sb.append(((RemoteTrigger) entry.getValue()).keyCode);
            list.add(new Pair(((RemoteButton) entry.getKey()).getLabel(), sb.toString()));
        }
        // toMap keeps the last pair when two buttons share a label.
        Iterator mapEntries = MapsKt.toMap(list).entrySet().iterator();
        while (mapEntries.hasNext()) {
            Map.Entry entry = (Map.Entry) mapEntries.next();
            JsonElementBuildersKt.put(builder, (String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof RemoteButtonMap) && ((Map) this.assignments).equals(((RemoteButtonMap) other).assignments);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Map) this.assignments).hashCode();
    }

    @Override
    public final String toString() {
        return "RemoteButtonMap(assignments=" + ((Map) this.assignments) + ")";
    }
}
