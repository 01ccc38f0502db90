/*
 * Parses offset date-time strings into instants, either shifting them back by a fixed sixty-second
 * window or only checking that they parse. Any string that cannot be parsed is treated as null.
 */
package app.sync4;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SyncTimeUtils {
    public static final Duration SYNC_WINDOW;

    /**
     * Returns the timestamp minus SYNC_WINDOW as Instant text in UTC with a Z suffix. For example,
     * a time with offset +02:00 comes back converted to UTC and sixty seconds earlier. A null or
     * unparseable input returns null.
     */
    public static String minusSyncWindow(String timestamp) {
        Instant instant;
        Object parsed;
        Instant shifted = null;
        if (timestamp != null) {
            try {
                // Every Throwable from parsing is caught and turned into a Result failure rather
                // than thrown.
                parsed = OffsetDateTime.parse(timestamp).toInstant();
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            // A failed parse becomes null, so the cast below never sees a failure object.
            if (parsed instanceof Result.Failure) {
                parsed = null;
            }
            instant = (Instant) parsed;
        } else {
            instant = null;
        }
        if (instant != null) {
            Instant minus = instant.minus(SYNC_WINDOW);
            if (minus != null) {
                shifted = minus;
            }
        }
        String shiftedText = shifted != null ? shifted.toString() : null;
        return shiftedText;
    }

    // True when the flag is set, the count is zero and the timestamp parses
    public static boolean isWithinWindow(int count, String timestamp, boolean flag) {
        // The parsed instant is never compared with anything. Only whether parsing succeeded
        // decides the result, and SYNC_WINDOW plays no part here.
        if (flag && count == 0) {
            Instant instant = null;
            if (timestamp != null) {
                Object parsed;
                try {
                    parsed = OffsetDateTime.parse(timestamp).toInstant();
                } catch (Throwable th) {
                    parsed = ResultKt.createFailure(th);
                }
                // A failed parse leaves instant null, so the method falls through to false.
                if (!(parsed instanceof Result.Failure)) {
                    instant = (Instant) parsed;
                }
            }
            if (instant != null) {
                return true;
            }
        }
        return false;
    }

    static {
        // SYNC_WINDOW is sixty seconds, the amount that minusSyncWindow subtracts.
        Duration ofSeconds = Duration.ofSeconds(60L);
        Intrinsics.checkNotNullExpressionValue(ofSeconds, "ofSeconds(...)");
        SYNC_WINDOW = ofSeconds;
    }
}
