/*
 * Classifies each OkHttp call as streaming or not from its URL, and logs failures and oversized
 * API responses to Logcat with the URL passed through NetworkUrls.redactSecrets. callStart stores
 * the URL and the streaming flag in instance fields that the failure and header callbacks read
 * later, so those callbacks depend on callStart having run first on the same instance. Failure
 * messages are matched case-insensitively against fixed phrase lists to choose between silence, a
 * warning and an error.
 */
package app.network2;

import android.util.Log;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Response;
import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * OkHttp event listener that tells streaming connections apart from API calls.
 * Expected disconnects of streams are not logged; real failures are logged as
 * errors and large API responses as warnings.
 */
public final class StreamingEventListener extends EventListener {
	public String url;
	public boolean streaming;
	/**
	 * Substrings that mark a URL as a stream, matched anywhere in the URL and ignoring case.
	 */
	public static final List streamPaths;
	/**
	 * Failure phrases that stay silent, but only for streaming calls.
	 */
	public static final List closedMessages;
	/**
	 * Phrases logged as a warning instead of an error, for streaming and API calls alike.
	 */
	public static final List staleMessages;

	static {
		List streamPaths2 = CollectionsKt.listOf(new String[]{"/live/", ".m3u8", ".ts", "/movie/", "/series/", "stream=1"});
		streamPaths = streamPaths2;
		List closedMessages2 = CollectionsKt.listOf(new String[]{"Socket closed", "Canceled", "Connection reset", "Software caused connection abort"});
		closedMessages = closedMessages2;
		List staleMessages2 = CollectionsKt.listOf(new String[]{"unexpected end of stream", "An existing connection was forcibly closed"});
		staleMessages = staleMessages2;
	}

	/**
	 * Uses truncating division with 1024-based units, so 1536 gives 1KB and 10485761 gives 10MB. A
	 * negative length, as used for a missing Content-Length, gives unknown size.
	 */
	public static String formatSize(long bytes) {
		if (bytes < 0) {
			return "unknown size";
		}
		if (bytes < 1024) {
			return bytes + "B";
		}
		if (bytes < 1048576) {
			return (bytes / 1024) + "KB";
		}
		if (bytes < 1073741824) {
			return (bytes / 1048576) + "MB";
		}
		return (bytes / 1073741824) + "GB";
	}

	/**
	 * True when the message contains any closedMessages phrase, ignoring case; a null message
	 * never matches.
	 */
	public static boolean isIgnorableError(IOException e) {
		String message = e.getMessage();
		if (message == null) {
			return false;
		}
		List list = closedMessages;
		if (list != null && list.isEmpty()) {
			return false;
		}
		Iterator it = list.iterator();
		while (it.hasNext()) {
			if (StringsKt.contains(message, (String) it.next(), true)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void callFailed(Call call, IOException e) {
		// Ignorable disconnects of streaming calls return without logging, and every other failure
		// is logged as an error.
		if (this.streaming && isIgnorableError(e)) {
			e.getMessage();
			Regex pattern = NetworkUrls.credentialPattern;
			NetworkUrls.redactSecrets(this.url);
			return;
		}
		Regex pattern = NetworkUrls.credentialPattern;
		Log.e("StreamingEventListener", "Call failed: " + NetworkUrls.redactSecrets(this.url) + " — " + e.getMessage());
	}

	@Override
	public final void callStart(Call call) {
		String url = call.request().url().toString();
		this.url = url;
		List list = streamPaths;
		// Reset before matching so that the flag reflects only this call's URL.
		this.streaming = false;
		if (list == null || !list.isEmpty()) {
			Iterator it = list.iterator();
			while (it.hasNext()) {
				if (StringsKt.contains(url, (String) it.next(), true)) {
					this.streaming = true;
					break;
				}
			}
		}
		System.currentTimeMillis();
		if (this.streaming) {
			return;
		}
		Regex pattern = NetworkUrls.credentialPattern;
		NetworkUrls.redactSecrets(this.url);
	}

	@Override
	public final void responseFailed(Call call, IOException e) {
		super.responseFailed(call, e);
		// Same silence rule as callFailed. Past it, stale-connection phrases get a warning and
		// anything else gets an error.
		if (this.streaming && isIgnorableError(e)) {
			e.getMessage();
			Regex pattern = NetworkUrls.credentialPattern;
			NetworkUrls.redactSecrets(this.url);
			return;
		}
		String message = e.getMessage();
		if (message != null) {
			List list = staleMessages;
			if (list == null || !list.isEmpty()) {
				Iterator it = list.iterator();
				while (it.hasNext()) {
					if (StringsKt.contains(message, (String) it.next(), true)) {
						Regex pattern = NetworkUrls.credentialPattern;
						Log.w("StreamingEventListener", "Stale connection, OkHttp will retry: " + NetworkUrls.redactSecrets(this.url) + " — " + e.getMessage());
						return;
					}
				}
			}
		}
		Regex pattern = NetworkUrls.credentialPattern;
		Log.e("StreamingEventListener", "Response failed: " + NetworkUrls.redactSecrets(this.url) + " — " + e.getMessage());
	}

	@Override
	public final void responseHeadersEnd(Call call, Response response) {
		long contentLength;
		// A missing header yields an empty string, which toLongOrNull turns into null.
		// contentLength then becomes -1 and never counts as large.
		Long headerLength = StringsKt.toLongOrNull(response.header("Content-Length", ""));
		if (headerLength != null) {
			contentLength = headerLength;
		} else {
			contentLength = -1;
		}
		boolean large = contentLength > 10485760;
		// Only the final branch logs, for a non-streaming response over 10 MB. For example,
		// Content-Length 20971520 with code 200 gives Large API response: 200 20MB - followed by
		// the redacted URL.
		if (this.streaming && large) {
			formatSize(contentLength);
		} else if (this.streaming || !large) {
			if (this.streaming) {
				return;
			}
			System.currentTimeMillis();
			formatSize(contentLength);
			Regex pattern = NetworkUrls.credentialPattern;
			NetworkUrls.redactSecrets(this.url);
		} else {
			String formatSize = formatSize(contentLength);
			Regex pattern = NetworkUrls.credentialPattern;
			String describe = NetworkUrls.redactSecrets(this.url);
			Log.w("StreamingEventListener", "Large API response: " + response.code() + " " + formatSize + " - " + describe);
		}
	}
}
