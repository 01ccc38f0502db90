package logging;

public abstract class Logger2 {
	public abstract void log(LogLevel level, String message, String tag, Exception e);

	/**
	 * By default every tag and severity is accepted; subclasses may narrow this.
	 */
	public boolean isLoggable(String tag, LogLevel severity) {
		return true;
	}
}
