/*
 * Sanitizes each message, folds any throwable's stack trace into it, and forwards the result to a
 * delegate writer while collapsing repeats. logDeduped looks up a RepeatKey in a shared map of
 * RepeatState under one lock, and evictOldest caps that map right after each insert. Writes to the
 * delegate happen after the lock is released, with any suppression notice written first.
 */
package app.network2;

import app.db.cursor.AppHelpers;

import kotlin.text.Regex;

import app.settings.ui.ServiceFactory;


import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import logging.AndroidLogger;
import co.touchlab.kermit.Severity;
import logging.Logger2;

/**
 * Wraps a [Logger2] and emits an identical (tag, severity, message) tuple
 * at most once per [windowMillis], reporting how many repeats were suppressed.
 *
 * Messages and stack traces are sanitized before they are logged.
 */
public final class DedupingLogger extends Logger2 {
	public final Logger2 delegate;
	public final long windowMillis;
	public final Function0 clock;
	/**
	 * Read and replaced only under lock, because a get followed by a put is not atomic on its own.
	 */
	public final ConcurrentHashMap recent;
	public final Object lock;

	public static final Regex urlTokenPattern;
	public static final Regex refreshTokenPattern;
	public static final Regex jsonTokenPattern;
	public static final Regex apiKeyPattern;
	public static final Regex bearerPattern;

	static {
		urlTokenPattern = new Regex("[?&](?:apikey|access_token|refresh_token|token)=[^&\\s\"<>']+");
		refreshTokenPattern = new Regex("(?<![A-Za-z0-9_])(refresh_token=)[^&\\s\"<>']+");
		jsonTokenPattern = new Regex("(\"(?:apikey|access_token|refresh_token|token)\"\\s*:\\s*\")[^\"\\s]+");
		apiKeyPattern = new Regex("(\\bapikey\\s*:\\s*)[^\\s,;]+");
		bearerPattern = new Regex("bearer\\s+[A-Za-z0-9._~+/=%-]+");
	}

	public DedupingLogger() {
		AndroidLogger androidLogger = new AndroidLogger();
		ServiceFactory serviceFactory = new ServiceFactory(9);
		this.delegate = androidLogger;
		this.windowMillis = 300000L;
		// Its result is cast to Number and read as the current time in milliseconds.
		this.clock = serviceFactory;
		this.recent = new ConcurrentHashMap();
		this.lock = new Object();
	}

	@Override
	public final boolean isLoggable(String tag, Severity severity) {
		return this.delegate.isLoggable(tag, severity);
	}

	@Override
	public final void log(Severity severity, String message, String tag, Throwable e) {
		try {
			if (e == null) {
				message = AppHelpers.sanitizeInput(message);
			} else {
				String sanitizeInput = AppHelpers.sanitizeInput(message);
				// The throwable is carried as text, so the delegate is always called with a null
				// throwable.
				String stackTrace = kotlin.ExceptionsKt.stackTraceToString(e);
				message = sanitizeInput + "\n" + AppHelpers.sanitizeInput(stackTrace);
			}
		} catch (Exception unused) {
		}
		try {
			logDeduped(message, tag, severity);
		} catch (Exception ex) {
			this.delegate.log(severity, message, tag, null);
		}
	}

	public final void logDeduped(String message, String tag, Severity severity) {
		EmissionDecision emissionDecision;
		RepeatKey repeatKey = new RepeatKey(tag, message, severity);
		synchronized (this.lock) {
			long longValue = ((Number) this.clock.invoke()).longValue();
			RepeatState repeatState = (RepeatState) this.recent.get(repeatKey);
			// A repeat keeps the old lastSeenMillis, so the window runs from the last emission.
			// For example, a message emitted at t=0 and repeated at 1000 and 2000 has a count of
			// 2, and a repeat at 300000, which is not below the window, is emitted after a notice
			// of 2 suppressions.
			if (repeatState != null && longValue - repeatState.lastSeenMillis < this.windowMillis) {
				long lastSeen = repeatState.lastSeenMillis;
				this.recent.put(repeatKey, new RepeatState(repeatState.suppressedCount + 1, lastSeen));
				emissionDecision = new EmissionDecision(0, false);
			} else {
				// A pending count is reported only when this key is next emitted.
				int suppressed = repeatState != null ? repeatState.suppressedCount : 0;
				this.recent.put(repeatKey, new RepeatState(0, longValue));
				evictOldest();
				emissionDecision = new EmissionDecision(suppressed, true);
			}
		}
		int suppressedCount = emissionDecision.suppressedCount;
		if (suppressedCount > 0) {
			this.delegate.log(severity, "(previous message suppressed " + suppressedCount + " times)", tag, null);
		}
		if (emissionDecision.isEmitted) {
			this.delegate.log(severity, message, tag, null);
		}
	}

	/** Drops the least recently seen keys until at most 256 remain. */
	public final void evictOldest() {
		// Each pass scans all entries for the smallest lastSeenMillis and removes that one. On a
		// tie the first entry met is kept, because only a strictly older time replaces the
		// candidate.
		while (true) {
			ConcurrentHashMap concurrentHashMap = this.recent;
			if (concurrentHashMap.size() <= 256) {
				return;
			}
			Set<Map.Entry> entrySet = concurrentHashMap.entrySet();
			Iterator<Map.Entry> iterator = entrySet.iterator();
			Map.Entry entry = null;
			if (iterator.hasNext()) {
				entry = iterator.next();
				long oldestMillis = ((RepeatState) entry.getValue()).lastSeenMillis;
				while (iterator.hasNext()) {
					Map.Entry candidate = iterator.next();
					long millis = ((RepeatState) candidate.getValue()).lastSeenMillis;
					if (oldestMillis > millis) {
						entry = candidate;
						oldestMillis = millis;
					}
				}
			}
			if (entry == null) {
				return;
			}
			RepeatKey repeatKey = (RepeatKey) entry.getKey();
			if (repeatKey != null) {
				concurrentHashMap.remove(repeatKey);
			} else {
				return;
			}
		}
	}
}
