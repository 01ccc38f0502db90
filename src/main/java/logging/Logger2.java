/*
 * Common base for the app's log writers. Subclasses supply log, and isLoggable accepts everything
 * unless overridden.
 */
package logging;

import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.Severity;

public abstract class Logger2 extends LogWriter {
	public abstract void log(Severity level, String message, String tag, Throwable e);

	@Override
	public boolean isLoggable(String tag, Severity severity) {
		return true;
	}
}
