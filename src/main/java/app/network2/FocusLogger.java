/*
 * Static focus logger that records events only while enabled is true, and most of its methods
 * return at once when it is false. The log methods build pipe-separated Key=Value detail strings
 * and hand them to addEvent. addEvent stores each one as a FocusEvent in a shared list capped at
 * the fifty newest. Boundary crossings, focus-loss warnings and some focus requests are also
 * written to Logcat under the tag FocusNavigation. The list is shared by all callers and is only
 * changed while holding its own lock.
 */
package app.network2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Focus debugging utility that logs focus events and keeps the most recent ones in memory.
 * Enabled at runtime through {@link #setEnabled(boolean)}.
 */
public final class FocusLogger {
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    public static final ArrayList<FocusEvent> events = new ArrayList();
    /**
     * Volatile so a change made with setEnabled on one thread is seen by log calls on other
     * threads without locking.
     */
    public static volatile boolean enabled;
    /**
     * When an add brings the list to 51 entries, the oldest one at index 0 is dropped, so it never
     * holds more than 50.
     */
    private static final int MAX_EVENTS = 50;

    /**
     * Formats the current time as year-month-day hours:minutes:seconds.milliseconds with the
     * shared formatter and the default locale.
     */
    public static String timestamp() {
        String formatted = timeFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final void setEnabled(boolean enabled) {
        FocusLogger.enabled = enabled;
    }

    public static final void logButtonFocus(String buttonText, String context, boolean focused) {
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(context, "context");
        if (!enabled) {
            return;
        }
        timestamp();
        // The column and selection fields are fixed. buttonText Play, context menu and focused
        // true give ColumnId=RIGHT | Action=GAINED | Text=Play | Selected=false | Context=menu.
        String contextInfo = "ColumnId=RIGHT | Action=" + (focused ? "GAINED" : "LOST") + " | Text=" + buttonText + " | Selected=false | Context=" + context;
        addEvent("BUTTON_FOCUS", contextInfo);
    }

    public static final void logDpadKeyDown(String component, String key, String context, String columnId, boolean handled) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!enabled) {
            return;
        }
        timestamp();
        String columnInfo = columnId != null ? " | ColumnId=" + columnId : "";
        // The Context part is appended only for a non-empty context: context menu adds |
        // Context=menu, and an empty one adds nothing.
        String contextInfo = context.length() > 0 ? " | Context=" + context : "";
        String details = "Component=" + component + " | Key=" + key + " | Type=KeyDown | Handled=" + handled + contextInfo;
        addEvent("DPAD", details);
    }

    public static final void logFocusTransition(String component, boolean wasFocused, boolean isFocused, Map additionalInfo, String columnId) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(additionalInfo, "additionalInfo");
        if (!enabled) {
            return;
        }
        String transition;
        // Only real changes are recorded: false to true is GAINED, true to false is LOST, and an
        // unchanged state returns without recording.
        if (!wasFocused && isFocused) {
            transition = "GAINED";
        } else {
            if (!wasFocused || isFocused) {
                return;
            }

            transition = "LOST";
        }
        timestamp();
        String columnInfo = columnId != null ? " | ColumnId=" + columnId : "";
        // Entries are joined as key=value with | between them and no limit on count. A map of row
        // to 2 gives row=2, and an empty map yields an empty string, so no extra separator is
        // added below.
        String extraInfo =
                CollectionsKt.joinToString(additionalInfo.entrySet(), " | ", "", "", -1, "...",
                        (Function1) entry -> ((Map.Entry) entry).getKey() + "=" + ((Map.Entry) entry).getValue());
        String logMessage = "Component=" + component + " | Transition=" + transition + (extraInfo.length() > 0 ? " | " + extraInfo : "");
        addEvent("FOCUS_TRANSITION", logMessage);
    }

    public static final void logFocusAttempt(String component, String reason, String target, String columnId) {
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(target, "target");
        if (!enabled) {
            return;
        }
        timestamp();
        String columnInfo = columnId != null ? " | ColumnId=" + columnId : "";
    }

    public static final void logStateChange(String fromState, String toState, String component, String currentSubTab) {
        Intrinsics.checkNotNullParameter(fromState, "fromState");
        Intrinsics.checkNotNullParameter(toState, "toState");
        if (!enabled) {
            return;
        }
        timestamp();
        String columnInfo = currentSubTab != null ? " | ColumnId=" + currentSubTab : "";
    }

    public static final void logBoundaryCrossing(String fromColumn, String toColumn, String trigger, String column) {
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        if (!enabled) {
            return;
        }
        String columnInfo = column != null ? " | ColumnId=" + column : null;
        // The Logcat line carries the timestamp and column; the stored details keep only From, To
        // and Trigger.
        String logMessage = "[" + timestamp() + "] \ud83d\udea7 BOUNDARY_CROSSING" + (columnInfo == null ? "" : columnInfo) + " | From=" + fromColumn + " | To=" + toColumn + " | Trigger=" + trigger;
        Log.w("FocusNavigation", logMessage);
        String details = "From=" + fromColumn + " | To=" + toColumn + " | Trigger=" + trigger;
        addEvent("BOUNDARY_CROSSING", details);
    }

    public static final void logPotentialFocusLoss(String reason, String component, String currentState, String column) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(component, "component");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        // Unlike the other log methods, this one writes to Logcat without checking enabled; only
        // the stored event depends on the flag, through addEvent.
        String time = timestamp();
        String logMessage
                = "[" + time + "] \u26a0\ufe0f POTENTIAL_FOCUS_LOSS" + (column != null ?
        " | ColumnId=" + column : "") + " | Reason=" + reason + " | Component=" + component + " | State=" + currentState;
        Log.e("FocusNavigation", logMessage);
        String details = "Reason=" + reason + " | Component=" + component + " | State=" + currentState;
        addEvent("POTENTIAL_FOCUS_LOSS", details);
        if (enabled) {
            events.size();
            // Walks the recorded events without using them.
            synchronized (events) {
                for (FocusEvent event : events) {
                    String eventTimestamp = event.timestamp;
                }
            }
        }
    }

    public static final void logFocusRequest(String action, String target, String source, String columnId) {
        Intrinsics.checkNotNullParameter(target, "target");
        Intrinsics.checkNotNullParameter(source, "source");
        if (!enabled) {
            return;
        }
        timestamp();
        String columnInfo = columnId != null ? " | ColumnId=" + columnId : "";

        String details = "Action=" + action + " | Target=" + target + " | Source=" + source + columnInfo;
        addEvent("FOCUS_REQUESTER", details);
        // Both matches ignore case: target HomeTab from source backPress warns, while the same
        // target from source InitialLoad does not.
        if (StringsKt.contains(target, "Home", true) && !StringsKt.contains(source, "initial", true)) {
            Log.w("FocusNavigation", "  \u26a0\ufe0f Focus request to Home detected from: " + source);
        }

    }

    public static final void addEvent(String eventType, String details) {
        if (!enabled) {
            return;
        }
        // The event and its timestamp are built before taking the lock, so entries from racing
        // threads can be stored slightly out of time order.
        FocusEvent event = new FocusEvent(timestamp(), eventType, details);
        ArrayList eventList = events;
        synchronized (eventList) {
            // Rechecked under the lock, so a call already past the first check adds nothing if the
            // flag has been cleared by the time the lock is held.
            if (!enabled) {
                return;
            }
            events.add(event);
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
        }
    }
}
