/*
 * Downloads one URL and streams its body into an EpgXmlImporter, returning a Result. A 304 gives
 * NotModified, and other non-2xx codes give an HttpStatusException. An HTML content type gives an
 * IOException, and success(Unit) is returned once the consumer has read the stream.
 */
package app.network2

import android.util.Log
import app.epg.EpgXmlImporter
import java.io.IOException
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream

class PlainHttpStreamClient(private val etagCache: ConcurrentHashMap<String, String>?, private val cacheKey: String?, private val url: String, private val useCache: Boolean, private val transform: ((Long) -> Unit)?, private val consumer: EpgXmlImporter) {
    suspend fun fetch(): Result<Any?> {
        // The connection is declared outside the try, so finally disconnects it on every path,
        // including early returns and errors. Cancellation is rethrown rather than turned into a
        // failure.
        var connection: HttpURLConnection? = null; return try {
            val cache = if (useCache) etagCache else null; val key = if (useCache) cacheKey else null
            connection = HttpConnectionFactory.openConnection(url, cache, key); val responseCode = connection.responseCode
            if (responseCode == 304) return Result.success(NotModified)
            if (responseCode !in 200..299) { val err = "HTTP $responseCode: ${connection.responseMessage}"; Log.e("PlainHttpClient", "Stream request failed — $err"); return Result.failure(HttpStatusException(responseCode)) }
            // The ETag is stored even when the cache was bypassed for this request
            if (etagCache != null && cacheKey != null) connection.getHeaderField("ETag")?.let { etagCache[cacheKey] = it }
            val contentType = connection.contentType.orEmpty()
            if (contentType.contains("text/html", ignoreCase = true)) { val msg = "Server returned HTML instead of expected data (Content-Type: $contentType). Check the URL or provider settings."; Log.e("PlainHttpClient", msg); return Result.failure(IOException(msg)) }
            val raw = connection.inputStream; val contentEncoding: String = connection.getHeaderField("Content-Encoding").orEmpty()
            // Gzip is detected from either Content-Type or Content-Encoding, so a gzip file served
            // without Content-Encoding is still decompressed.
            val isGzip = contentType.contains("gzip", true) || contentEncoding.contains("gzip", true)
            // CountingInputStream wraps the stream after any gzip layer. The outer use closes the
            // raw stream even if building the wrapper fails.
            raw.use { val stream = run { val base = if (isGzip) GZIPInputStream(raw) else raw; if (transform != null) CountingInputStream(base, transform) else base }; stream.use { consumer.run(stream) } }; Result.success(Unit)
        } catch (e: CancellationException) { throw e } catch (e: Exception) { Log.e("PlainHttpClient", "Stream error for url=${NetworkUrls.redactSecrets(url)}", e); Result.failure(e) } finally { connection?.disconnect() }
    }
}
