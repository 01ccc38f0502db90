/*
 * Kermit logger that carries a tag. Its static initializer builds the shared root, an
 * EmptyTagRootLogger that writes to a single AndroidLogger at the default Verbose level.
 */
package logging;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Severity;

import kotlin.collections.CollectionsKt;

import java.util.List;

public class RootLogger extends BaseLogger {
	public final String tag;
	public static final EmptyTagRootLogger root;

	static {
		List loggers = CollectionsKt.listOf(new AndroidLogger());
		LoggerSettings loggerSettings = new LoggerSettings();
		Severity logLevel = LogConfig.defaultLevel;
		loggerSettings.level = logLevel;
		loggerSettings.loggers = loggers;
		root = new EmptyTagRootLogger(loggerSettings, "");
	}

	public RootLogger(LoggerSettings loggerSettings, String tag) {
		super(loggerSettings);
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}
}
