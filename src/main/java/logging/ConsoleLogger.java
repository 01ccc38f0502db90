/*
 * Prints one line to standard output as severity, colon, an optional parenthesized tag and the
 * message, such as Warn: (net) timeout, then prints any throwable's stack trace to standard error.
 */
package logging;

import co.touchlab.kermit.Severity;

public final class ConsoleLogger extends Logger2 {
    @Override // logging.Logger2
    public final void log(Severity severity, String message, String tag, Throwable e) {
        StringBuilder sb = new StringBuilder();
        sb.append(severity + ":");
        sb.append(" ");
        if (tag.length() > 0) {
            sb.append("(" + tag + ")");
            sb.append(" ");
        }
        sb.append(message);
        String line = sb.toString();
        System.out.println((Object) line);
        if (e != null) {
            e.printStackTrace();
        }
    }
}
