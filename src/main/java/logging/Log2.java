package logging;

import android.util.Log;

/**
 * Outlined warning log: the message is the three parts joined.
 */
public final class Log2 {
    private Log2() {
    }

    public static void warn(String head, String value, String tail, String tag) {
        Log.w(tag, head + value + tail);
    }
}
