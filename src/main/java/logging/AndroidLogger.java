/*
 * Writes Kermit log calls through Android's Log class, choosing the method from the severity's
 * ordinal, and falls back to a ConsoleLogger if anything throws.
 */
package logging;

import co.touchlab.kermit.Severity;
import kotlin.NoWhenBranchMatchedException;

import android.util.Log;

public final class AndroidLogger extends Logger2 {
    public final ConsoleLogger fallback = new ConsoleLogger();

    @Override // logging.Logger2
    public final void log(Severity severity, String message, String tag, Throwable e) {
        try {
            // The two lowest levels are not written to Logcat.
            if (e == null) {
                // Kermit's Severity ordinals run Verbose, Debug, Info, Warn, Error, Assert, so
                // Info maps to Log.i and Assert maps to Log.wtf.
                switch (severity.ordinal()) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        Log.i(tag, message);
                        break;
                    case 3:
                        Log.w(tag, message);
                        break;
                    case 4:
                        Log.e(tag, message);
                        break;
                    case 5:
                        Log.wtf(tag, message);
                        break;
                    default:
                        // NoWhenBranchMatchedException is a RuntimeException, so an unknown
                        // ordinal lands in the catch and is printed by the console fallback.
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                switch (severity.ordinal()) {
                    case 0:
                    case 1:
                        break;
                    case 2:
                        Log.i(tag, message, e);
                        break;
                    case 3:
                        Log.w(tag, message, e);
                        break;
                    case 4:
                        Log.e(tag, message, e);
                        break;
                    case 5:
                        Log.wtf(tag, message, e);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception unused) {
            // The fallback receives the original arguments, throwable included.
            this.fallback.log(severity, message, tag, e);
        }
    }
}
