/*
 * Opens configured GET connections and runs streamed downloads on the IO dispatcher.
 * openConnection sets timeouts and headers, applies the shared lazily built socket factory to
 * HTTPS connections, and connects before returning. fetchStream hands its arguments to
 * PlainHttpStreamClient, which calls openConnection and disconnects the connection when done.
 */
package app.network2

import app.epg.EpgXmlImporter
import app.settings.ui.ServiceFactory
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HttpConnectionFactory {
    private val sslSocketFactory by lazy(ServiceFactory(8))

    fun openConnection(url: String, etagCache: ConcurrentHashMap<String, String>?, cacheKey: String?): HttpURLConnection {
        val connection = (URL(url).openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"; connectTimeout = 30_000; readTimeout = 300_000
            setRequestProperty("User-Agent", "DradeVex/1.0"); setRequestProperty("Accept", "application/xml,text/xml,*/*")
            // If-None-Match is sent only when both the map and the key are given and the map
            // already holds a tag for that key.
            setRequestProperty("Accept-Encoding", "gzip"); if (cacheKey != null && etagCache != null) etagCache[cacheKey]?.let { setRequestProperty("If-None-Match", it) }
            instanceFollowRedirects = true
        }
        // The lazy value is cast to SSLSocketFactory and applied only to HTTPS connections; plain
        // HTTP uses the default.
        if (connection is HttpsURLConnection) connection.sslSocketFactory = sslSocketFactory as SSLSocketFactory
        connection.connect(); return connection
    }

    @JvmName("fetchStream")
    suspend fun fetchStream(url: String, transform: ((Long) -> Unit)?, etagCache: ConcurrentHashMap<String, String>?, cacheKey: String?, useCache: Boolean, consumer: EpgXmlImporter): Result<Any?> = withContext(Dispatchers.IO) {
        PlainHttpStreamClient(etagCache, cacheKey, url, useCache, transform, consumer).fetch()
    }
}
