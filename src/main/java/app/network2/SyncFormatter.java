/*
 * Builds readable sync summaries from a SyncResult, using locale-grouped counts and rounded
 * durations. It also caches DateTimeFormatter instances per pattern and locale.
 */
package app.network2;

import java.time.format.DateTimeFormatter;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;


import app.ffmpeg.render.PlaybackAction;

import kotlin.collections.CollectionsKt;

import app.settings.SyncResult;

public final class SyncFormatter {
	public static final ConcurrentHashMap formatters = new ConcurrentHashMap();

	/**
	 * %,d inserts the locale's grouping separator, so 1234567 becomes 1,234,567 in an English
	 * locale.
	 */
	public static String formatCount(int n, Locale locale) {
		return String.format(locale, "%,d", Arrays.copyOf(new Object[]{Integer.valueOf(n)}, 1));
	}

	/**
	 * A non-empty breakdown takes priority and is joined with a spaced bar through PlaybackAction.
	 * Otherwise zero categories gives null, and any other count gives the categories-checked text.
	 */
	public static String describeCategories(SyncResult syncResult) {
		Locale locale = Locale.getDefault();
		List list = syncResult.breakdown;
		if (!list.isEmpty()) {
			PlaybackAction playbackAction = new PlaybackAction(20, locale);
			return CollectionsKt.joinToString(list, "  |  ", "", "", -1, "...", (kotlin.jvm.functions.Function1) playbackAction);
		}
		if (syncResult.categoriesChecked == 0) {
			return null;
		}
		return formatCount(syncResult.categoriesChecked, locale) + " categories checked";
	}

	public static String formatDuration(long millis) {
		if (millis < 0) {
			millis = 0;
		}
		// Adding 500 rounds to the nearest second, so 59500 ms becomes 60 s and is shown as 1 m 0
		// s. Once hours appear the seconds are dropped, so 3725000 ms shows 1 h 2 m.
		long totalSeconds = (millis + 500) / 1000;
		long hours = totalSeconds / 3600;
		long minutes = (totalSeconds % 3600) / 60;
		long seconds = totalSeconds % 60;
		if (hours > 0) {
			return hours + " h " + minutes + " m";
		}
		if (minutes > 0) {
			return minutes + " m " + seconds + " s";
		}
		return seconds + " s";
	}

	public static String summarizeSync(SyncResult syncResult) {
		Locale locale = Locale.getDefault();
		String formatCount = formatCount(syncResult.checked, locale);
		String formatDuration = formatDuration(syncResult.durationMs);
		// Checks run in order: an empty rebuilt catalog first, then no changes, then the full list
		// of counts joined with a middle dot.
		if (syncResult.providerChanged && syncResult.checked == 0 && syncResult.categoriesChecked == 0) {
			return "Catalog rebuilt · catalog empty — the server has not published content yet";
		}
		if (syncResult.hasNoChanges()) {
			return "Everything is up to date · checked " + formatCount + " items in " + formatDuration;
		}
		ArrayList parts = CollectionsKt.arrayListOf(new String[]{"Sync complete"});
		if (syncResult.providerChanged) {
			parts.add("Catalog rebuilt · full re-sync");
		}
		parts.add(formatCount(syncResult.inserted, locale) + " new");
		parts.add(formatCount(syncResult.changed, locale) + " updated");
		parts.add(formatCount(syncResult.deleted, locale) + " removed");
		parts.add(formatCount + " checked");
		parts.add(formatDuration);
		return CollectionsKt.joinToString(parts, " · ", "", "", -1, "...", null);
	}

	public static DateTimeFormatter getFormatter(String pattern, Locale locale) {
		ConcurrentHashMap concurrentHashMap = formatters;
		kotlin.Pair key = new kotlin.Pair(pattern, locale);
		Object obj = concurrentHashMap.get(key);
		if (obj == null) {
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, locale);
			// putIfAbsent makes threads that race on the same key all return the first stored
			// formatter. DateTimeFormatter is immutable, so one instance can be shared.
			Object putIfAbsent = concurrentHashMap.putIfAbsent(key, formatter);
			obj = putIfAbsent == null ? formatter : putIfAbsent;
		}
		return (DateTimeFormatter) obj;
	}
}
