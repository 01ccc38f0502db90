/*
 * Fetches one VOD info record over HTTP as a conditional request, using ETags kept per cache key.
 * The Ktor client comes from service.primary and the ETag map from service.secondary; both are
 * cast unchecked. Each call sends the stored ETag as If-None-Match and then branches on the
 * status. A 304 gives an empty response, any other non-2xx gives an HttpStatusException, and a 2xx
 * body is decoded from JSON before the new ETag is saved. Every exception except cancellation is
 * logged with secrets redacted and returned as Result.failure.
 */
package app.catalog

import android.util.Log
import app.core.XtreamApiService
import app.network2.NetworkUrls
import app.network2.HttpStatusException
import app.serialization.AppJson
import app.xtream.models.XtreamVodInfoResponse
import io.ktor.client.HttpClient
import io.ktor.client.plugins.timeout
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException

/**
 * Implementing the no-argument suspend function type lets an instance be passed wherever a suspend
 * () -> Result is expected, and each invocation sends exactly one request.
 */
@Suppress("UNCHECKED_CAST")
class FetchVodInfo(
    private val url: String,
    private val service: XtreamApiService,
    private val vodId: Int,
    private val cacheKey: String
) : suspend () -> Result<XtreamVodInfoResponse> {
    override suspend operator fun invoke(): Result<XtreamVodInfoResponse> {
        return try {
            NetworkUrls.redactSecrets(url)

            // A primary that is not an HttpClient throws ClassCastException here, which the catch
            // below turns into a failure.
            val client = service.primary as HttpClient
            val response = client.get(url) {
                // Include stored ETag for cache validation
                val storedEtag = (service.secondary as ConcurrentHashMap<String, String>)[cacheKey]
                // With no ETag stored under cacheKey, the request goes out unconditionally.
                if (storedEtag != null) {
                    header("If-None-Match", storedEtag)
                }
                // This 30-second limit applies to this request only, and a timeout exception ends
                // in the catch block as a failure.
                timeout { requestTimeoutMillis = 30_000 }
            }

            // 304 Not Modified: content hasn't changed since the stored ETag
            if (response.status.value == 304) {
                // The stored ETag is left untouched and no body is read; the result has both
                // fields null.
                return Result.success(XtreamVodInfoResponse(null, null))
            }

            // The 304 case returns above, so any other status outside 200..299, such as 404,
            // becomes HttpStatusException(404).
            if (!response.status.isSuccess()) {
                val code = response.status.value
                Log.w("XtreamApiService", "Non-success HTTP status: $code")
                return Result.failure(HttpStatusException(code))
            }

            // Decoding runs before the ETag is saved, so a malformed body throws into the catch
            // and the previously stored ETag stays in place.
            val body = response.bodyAsText(Charsets.UTF_8)
            val parsed = AppJson.json
                .parseToJsonElement(body)
                .let { AppJson.json.decodeFromJsonElement(XtreamVodInfoResponse.Companion.serializer(), it) }

            // Store ETag from response for future requests
            response.headers["ETag"]?.let { (service.secondary as ConcurrentHashMap<String, String>)[cacheKey] = it }

            Result.success(parsed)
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates and is not
            // wrapped in a Result.
            if (e is CancellationException) {
                throw e
            }

            // A null message falls back to the exception's simple class name, and only the log
            // text is redacted, while the failure keeps the original exception.
            val safeError = NetworkUrls.redactSecrets(e.message ?: e.javaClass.simpleName)
            Log.e("XtreamApiService", "Error fetching VOD info for vod_id=$vodId: $safeError")
            Result.failure(e)
        }
    }
}
