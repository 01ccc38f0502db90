/*
 * Default minimum severity, Verbose, which the shared root logger starts with.
 */
package logging;

import co.touchlab.kermit.Severity;

/**
 * Logger configuration.
 */
public abstract class LogConfig {

	public static final Severity defaultLevel = Severity.Verbose;
}
