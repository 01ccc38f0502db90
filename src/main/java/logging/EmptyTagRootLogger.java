/*
 * RootLogger whose tag always reads as empty, whatever tag the constructor received.
 */
package logging;

public final class EmptyTagRootLogger extends RootLogger {
	@Override
	public final String getTag() {
		return "";
	}

	public EmptyTagRootLogger(LoggerSettings loggerSettings, String tag) {
		super(loggerSettings, tag);
	}
}
