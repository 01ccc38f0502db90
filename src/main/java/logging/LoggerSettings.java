/*
 * Mutable Kermit configuration whose minimum severity and writer list are volatile, so values set
 * on one thread are visible to loggers reading them on another.
 */
package logging;

import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

import java.util.List;

public final class LoggerSettings implements LoggerConfig {
	public volatile Severity level;
	public volatile List loggers;

	@Override
	public Severity getMinSeverity() {
		return this.level;
	}

	@Override
	public List<LogWriter> getLogWriterList() {
		return this.loggers;
	}
}
