package logging;

/**
 * Logger configuration.
 */
public abstract class LogConfig {

	/**
	 * Starting level for the root logger's settings, copied once at class initialization.
	 */
	public static final LogLevel defaultLevel = LogLevel.Verbose;
}
