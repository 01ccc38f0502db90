package logging;

import java.util.List;

public final class LoggerSettings {
	/**
	 * Volatile, so swapping the level or the logger list is seen by other threads without locking.
	 */
	public volatile LogLevel level;
	public volatile List loggers;
}
