package app.core

import J9.B_2
import J9.x_2
import K.A0_2
import O0.L_2
import O0.m0_2
import O0.n0_2
import android.content.Context
import android.os.PowerManager
import android.util.Log
import epg.EpgStreamListener
import app.http.plugins.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.isSuccess
import java.io.IOException
import java.lang.reflect.Constructor
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import keys.StreamKey
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import network.EpgStreamer
import network.EpgUnchanged
import app.network2.HttpStatusException
import network.LogRedactor
import network.RetryDefaults
import network.RetryHelper
import serialization.JsonProvider
import series.SeriesInfo
import xtream.AuthorityKey
import xtream.StreamType
import xtream.VodInfoRequest

/**
 * Each constructor stores different objects in first and second, and each method casts them to the
 * types it expects, so a method called on an instance built by another constructor fails with
 * ClassCastException.
 */
class XtreamApiService : m0_2, J9.e_2, h2.h_2, n0.i_2 {
    companion object {
        /**
         * Creates the wake lock on first use and acquires it only while both flags are set.
         * [manager] holds the application context and the wake lock.
         */
        fun updateWakeLock(manager: XtreamApiService, enabled: Boolean, stayAwake: Boolean) {
            synchronized(manager) {
                // Expects first to be a Context and second to be null or a WakeLock. A result
                // other than 0 (PackageManager.PERMISSION_GRANTED) or a missing PowerManager
                // stores nothing, so the next enabled call tries again.
                if (enabled && manager.second as PowerManager.WakeLock? == null) {
                    if ((manager.first as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        f2.a_2.l(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback",
                        )
                        return
                    }
                    val powerManager = (manager.first as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        f2.a_2.l("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    // 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the
                    // screen may turn off.
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.second = lock
                    // Without reference counting, one release() undoes any number of acquire()
                    // calls, so repeated calls with both flags set need no matching releases.
                    lock.setReferenceCounted(false)
                }
                // If no lock was ever created, disabling has nothing to release.
                val wakeLock = manager.second as PowerManager.WakeLock? ?: return
                if (enabled && stayAwake) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }

        fun buildCredentialXmltvUrl(host: String, username: String, password: String): String {
            return host.removeSuffix("/") + "/xmltv.php?username=" + urlEncode(username) +
                "&password=" + urlEncode(password)
        }

        /**
         * Builds a cache key from the host (without scheme), the first 16 hex digits of the
         * SHA-256 of the username and the given suffix.
         */
        fun buildCacheKey(host: String, username: String, suffix: String): String {
            val hostKey = host.removeSuffix("/").removePrefix("http://").removePrefix("https://")
            val digest = MessageDigest.getInstance("SHA-256")
            val hashBytes = digest.digest(username.toByteArray(StandardCharsets.UTF_8))
            // %02x prints a negative Byte as unsigned, so every byte yields exactly two digits;
            // keeping 16 of the 64 digits keeps the first 8 bytes of the hash.
            return hostKey + ":" + hashBytes.joinToString("") { "%02x".format(it) }.take(16) + ":" + suffix
        }

        fun generateStreamUrl(
            host: String,
            username: String,
            password: String,
            streamId: Int,
            extension: String = "ts",
            streamType: StreamType = StreamType.LIVE,
        ): String {
            val baseUrl = host.removeSuffix("/")
            val streamTypeSegment = when (streamType) {
                StreamType.LIVE -> "live"
                StreamType.MOVIE -> "movie"
            }
            // URLEncoder form-encodes, turning spaces into '+', which in a path segment is a
            // literal plus. A real '+' is already %2B, so this replace touches only spaces: "a
            // b+c" becomes "a%20b%2Bc".
            val encodedUser = URLEncoder.encode(username, StandardCharsets.UTF_8.toString())
                .replace("+", "%20")
            val encodedPass = URLEncoder.encode(password, StandardCharsets.UTF_8.toString())
                .replace("+", "%20")

            return "$baseUrl/$streamTypeSegment/$encodedUser/$encodedPass/$streamId.$extension"
        }

        /**
         * Builds a Xtream API action URL with URL-encoded credentials and action.
         */
        fun buildXtreamUrl(baseUrl: String, username: String, password: String, action: String): String {
            val cleanBaseUrl = baseUrl.removeSuffix("/")
            return "$cleanBaseUrl/player_api.php?username=" + urlEncode(username) +
                "&password=" + urlEncode(password) + "&action=" + urlEncode(action)
        }

        /**
         * Form encoding turns spaces into '+', which query-string decoding reads back as spaces:
         * "a b&c" becomes "a+b%26c". Path segments use %20 instead.
         */
        fun urlEncode(value: String): String {
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
        }

        fun parseUrlAuthority(url: String): AuthorityKey? {
            return try {
                val uri = URI(url)
                val host = uri.host ?: return null
                val port = when {
                    uri.port != -1 -> uri.port
                    uri.scheme?.lowercase() == "https" -> 443
                    else -> 80
                }
                AuthorityKey(host, port)
            } catch (_: Exception) {
                null
            }
        }

        /**
         * Returns the XMLTV URL. A blank custom EPG URL, or one without an http(s) scheme, falls back
         * to the credential-based URL of [host]. A custom URL on the same host and port as [host]
         * gets the credentials appended unless it already carries them.
         */
        fun generateXmltvUrl(
            host: String,
            username: String,
            password: String,
            epgPanelUrl: String?,
        ): String {
            val customUrl = epgPanelUrl?.trim() ?: ""
            if (customUrl.isBlank()) {
                return buildCredentialXmltvUrl(host, username, password)
            }
            if (!customUrl.startsWith("http://", ignoreCase = true) &&
                !customUrl.startsWith("https://", ignoreCase = true)
            ) {
                Log.w(
                    "XtreamApiService",
                    "EPG URL has an unsupported scheme — falling back to credential EPG URL",
                )
                return buildCredentialXmltvUrl(host, username, password)
            }

            // URLs without a scheme are parsed again as http
            val normalizedEpgUrl = customUrl.trim().removeSuffix("/")
            val epgAuthority = parseUrlAuthority(normalizedEpgUrl)
                ?: parseUrlAuthority("http://$normalizedEpgUrl")
            val normalizedHost = host.trim().removeSuffix("/")
            val hostAuthority = parseUrlAuthority(normalizedHost)
                ?: parseUrlAuthority("http://$normalizedHost")

            if (epgAuthority != null &&
                hostAuthority != null &&
                epgAuthority.host.equals(hostAuthority.host, ignoreCase = true) &&
                epgAuthority.port == hostAuthority.port &&
                !customUrl.contains("username=", ignoreCase = true) &&
                !customUrl.contains("password=", ignoreCase = true)
            ) {
                val encodedUser = urlEncode(username)
                val encodedPass = urlEncode(password)
                return customUrl + (if (customUrl.contains('?')) "&" else "?") +
                    "username=" + encodedUser + "&password=" + encodedPass
            }
            // customUrl keeps its trailing slash; only the comparison used the stripped form.
            return customUrl
        }
    }

    /** First dependency given to the constructor; its type depends on the constructor used. */
    @JvmField
    var first: Any? = null

    /** Second dependency given to (or created by) the constructor. */
    @JvmField
    var second: Any? = null

    constructor(value: Any?) {
        first = value
    }

    constructor(value: Any?, other: Any?) {
        first = value
        second = other
    }

    constructor() {
        // The initial pair holds null with counter Int.MIN_VALUE, so the first publish emits
        // counter Int.MIN_VALUE + 1.
        val state = MutableStateFlow(Pair<Int, Any?>(Int.MIN_VALUE, null))
        first = state
        second = E3.s_2(state, 0)
    }

    constructor(httpClient: HttpClient) {
        first = httpClient
        second = ConcurrentHashMap<String, String>()
    }

    constructor(context: Context) : this(context, A0_2(5))

    constructor(context: Context, baseFactory: h2.h_2) {
        first = context.applicationContext
        second = baseFactory
    }

    /** Keys with a stream type are matched on all three parts, the others on credential and stream only. */
    constructor(keys: List<StreamKey>) {
        first = keys.filter { !it.streamType.isBlank() }
            .map { Triple(it.credentialId, it.streamId, it.streamType) }
            .toHashSet()
        second = keys.filter { it.streamType.isBlank() }
            .map { Pair(it.credentialId, it.streamId) }
            .toHashSet()
    }

    constructor(supplier: B2.d_2) {
        first = supplier
        second = AtomicBoolean(false)
    }

    constructor(variant: Int)

    override fun a(input: n0.a_2, value: Any?): Any? {
        return (first as N7.n_2).n(input, value)
    }

    override fun apply(): n0_2 {
        return (first as L_2).e(second)
    }

    override fun c(exchange: D2.o_2): Boolean {
        return true
    }

    override fun cancel() {}

    /**
     * A key stored with a blank stream type matches this credential and stream for every stream
     * type.
     */
    fun containsStream(credentialId: String, streamId: String, streamType: String): Boolean {
        return (first as HashSet<*>).contains(Triple(credentialId, streamId, streamType)) ||
            (second as HashSet<*>).contains(Pair(credentialId, streamId))
    }

    override fun e(): Boolean {
        return true
    }

    override fun k(call: N9.i_2, response: B_2) {
        val exchange = response.C
        // If checking the response throws IOException, the failure is reported and the response
        // closed before returning, so no extension parsing happens.
        val streams: N9.l_2 = try {
            (first as W9.g_2).a(response, exchange)
            exchange.e()
        } catch (e: IOException) {
            (first as W9.g_2).c(e, response)
            K9.b_2.d(response)
            if (exchange != null) {
                exchange.c(true, true, null)
            }
            return
        }

        // Parse the permessage-deflate parameters of the Sec-WebSocket-Extensions headers
        val headers = response.v
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (!headers.q(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                continue
            }
            val header = headers.t(i)
            var pos = 0
            while (pos < header.length) {
                val extensionEnd = K9.b_2.h(header, ',', pos, 0, 4)
                val extensionTokenEnd = K9.b_2.g(header, ';', pos, extensionEnd)
                val extensionToken = K9.b_2.z(header, pos, extensionTokenEnd)
                // Skips the ';' that ends the token, or the end of this extension; the parameter
                // loop below stays within extensionEnd.
                pos = extensionTokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    // A repeated extension or parameter sets unexpectedValues instead of failing
                    // at once, and so does a value on a no_context_takeover flag, a missing or
                    // non-integer window size, an unknown parameter or any other extension; all
                    // headers are read first.
                    if (perMessageDeflate) {
                        unexpectedValues = true
                    }
                    while (pos < extensionEnd) {
                        val parameterEnd = K9.b_2.g(header, ';', pos, extensionEnd)
                        val equalsIndex = K9.b_2.g(header, '=', pos, parameterEnd)
                        val name = K9.b_2.z(header, pos, equalsIndex)
                        // A parameter without '=' has a null value, which for the max_window_bits
                        // names makes the size null and flags it. A quoted value is unquoted
                        // first, so "\"15\"" reads as 15.
                        val value: String? = if (equalsIndex < parameterEnd) {
                            var parameterValue = K9.b_2.z(header, equalsIndex + 1, parameterEnd)
                            if (parameterValue.length >= 2 &&
                                parameterValue.startsWith("\"") &&
                                parameterValue.endsWith("\"")
                            ) {
                                parameterValue = parameterValue.substring(1, parameterValue.length - 1)
                            }
                            parameterValue
                        } else {
                            null
                        }
                        pos = parameterEnd + 1
                        when {
                            name.equals("client_max_window_bits", ignoreCase = true) -> {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            }
                            name.equals("client_no_context_takeover", ignoreCase = true) -> {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                clientNoContextTakeover = true
                            }
                            name.equals("server_max_window_bits", ignoreCase = true) -> {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                serverMaxWindowBits = value?.toIntOrNull()
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            }
                            name.equals("server_no_context_takeover", ignoreCase = true) -> {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                if (value != null) {
                                    unexpectedValues = true
                                }
                                serverNoContextTakeover = true
                            }
                            else -> unexpectedValues = true
                        }
                    }
                    perMessageDeflate = true
                } else {
                    unexpectedValues = true
                }
            }
        }

        val extensions = W9.h_2(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues,
        )
        (first as W9.g_2).d = extensions
        // Because && binds tighter than ||, the 8..15 range check applies only to
        // server_max_window_bits; any client_max_window_bits in the response, or any flagged
        // oddity, also fails the socket with close code 1010.
        if (unexpectedValues ||
            clientMaxWindowBits != null ||
            serverMaxWindowBits != null && serverMaxWindowBits !in 8..15
        ) {
            val webSocket = first as W9.g_2
            synchronized(webSocket) {
                webSocket.o.clear()
                webSocket.b("unexpected Sec-WebSocket-Extensions in response header", 1010)
            }
        }
        try {
            val name = K9.b_2.f + " WebSocket " + (second as x_2).a.f()
            (first as W9.g_2).d(name, streams)
            (first as W9.g_2).a_3.t.n0(response)
            (first as W9.g_2).e()
        } catch (e: Exception) {
            (first as W9.g_2).c(e, null)
        }
    }

    override fun l(): h2.i_2 {
        val baseDataSource = (second as h2.h_2).l()
        val context = first as Context
        return h2.p_2(context, baseDataSource)
    }

    override fun m(call: N9.i_2, e: IOException) {
        (first as W9.g_2).c(e, null)
    }

    /**
     * Fetches series info, sending the cached ETag. Retries once after 500 ms on a transient
     * HTTP status or a stale connection.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun requestSeriesInfo(
        seriesId: Int,
        url: String,
        cacheKey: String,
        isRetry: Boolean,
    ): Result<SeriesInfo> {
        try {
            LogRedactor.redact(url)
            val httpClient = first as HttpClient
            val response = httpClient.get(url) {
                val etag = (second as ConcurrentHashMap<String, String>)[cacheKey]
                if (etag != null) {
                    header("If-None-Match", etag)
                }
            }
            // A 304 returns a default SeriesInfo(), not cached data, so callers see an empty
            // object when nothing changed.
            if (response.status.value == 304) {
                return Result.success(SeriesInfo())
            }
            if (!response.status.isSuccess()) {
                val code = response.status.value
                // isRetry caps this at one retry, so each call makes at most two requests, for
                // transient status codes and for the stale-connection messages below alike.
                if (!isRetry && RetryHelper.TRANSIENT_HTTP_CODES.contains(code)) {
                    Log.w(
                        "XtreamApiService",
                        "Transient HTTP $code for series_id=$seriesId, retrying once...",
                    )
                    delay(500L)
                    return requestSeriesInfo(seriesId, url, cacheKey, true)
                }
                Log.w("XtreamApiService", "Non-success HTTP status: $code")
                return Result.failure(HttpStatusException(code))
            }
            val body = readBodyText(response, Charsets.UTF_8)
            val json = JsonProvider.json
            val element = json.parseToJsonElement(body)
            val seriesInfo = json.decodeFromJsonElement(SeriesInfo.serializer(), element)
            // The ETag is saved only after the body decodes, so a response that fails to parse
            // never replaces the stored ETag.
            val etag = response.headers["ETag"]
            if (etag != null) {
                (second as ConcurrentHashMap<String, String>)[cacheKey] = etag
            }
            val info = seriesInfo.info
            return Result.success(seriesInfo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!isRetry) {
                val message = e.message
                // Stale connections are recognised only by these message texts, and only on the
                // first attempt.
                if (message != null &&
                    (message.contains("unexpected end of stream", ignoreCase = true) ||
                        message.contains("An existing connection was forcibly closed", ignoreCase = true))
                ) {
                    Log.w(
                        "XtreamApiService",
                        "Stale connection for series_id=$seriesId, retrying after delay...",
                    )
                    delay(500L)
                    return requestSeriesInfo(seriesId, url, cacheKey, true)
                }
            }
            val message = e.message
            Log.e(
                "XtreamApiService",
                "Error fetching series info for series_id=$seriesId: " +
                    LogRedactor.redact(message ?: e.javaClass.simpleName),
            )
            return Result.failure(e)
        }
    }

    suspend fun requestVodInfo(url: String, vodId: Int, cacheKey: String) =
        RetryHelper.retry(3, 1000L, RetryDefaults.shouldRetry, VodInfoRequest(url, this, vodId, cacheKey, null))

    /** Creates an extractor through the loaded extension constructor, or returns null if it is unavailable. */
    fun createExtractor(vararg args: Any?): L2.o_2? {
        val loadFailed = second as AtomicBoolean
        // The lookup runs under the flag's lock, so concurrent callers never load the constructor
        // at the same time. A ClassNotFoundException is remembered and later calls return null at
        // once; any other failure is rethrown each time and not remembered.
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            if ((second as AtomicBoolean).get()) {
                null
            } else {
                try {
                    (first as B2.d_2).b()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Errors from the constructor itself surface as IllegalStateException, unlike a
            // missing class, which gives null.
            return constructor.newInstance(*args) as L2.o_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    suspend fun getSeriesInfo(host: String, username: String, password: String, seriesId: Int): Result<SeriesInfo> {
        val url = buildXtreamUrl(host, username, password, "get_series_info") + "&series_id=" + seriesId
        // Each series id gets its own key, so each series keeps its own ETag.
        val cacheKey = buildCacheKey(host, username, "series_info:$seriesId")
        return requestSeriesInfo(seriesId, url, cacheKey, false)
    }

    suspend fun getVodInfo(host: String, username: String, password: String, vodId: Int) =
        requestVodInfo(
            buildXtreamUrl(host, username, password, "get_vod_info") + "&vod_id=" + vodId,
            vodId,
            buildCacheKey(host, username, "vod_info:$vodId"),
        )

    /** Emits [value] together with an incremented counter so equal values are still delivered. */
    @Suppress("UNCHECKED_CAST")
    fun publish(value: Any?) {
        val state = first as MutableStateFlow<Pair<Int, Any?>>
        state.value = Pair(state.value.first + 1, value)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun streamEpg(
        host: String,
        username: String,
        password: String,
        onProgramme: N7.k_2,
        epgPanelUrl: String?,
        force: Boolean,
        listener: EpgStreamListener,
    ): Result<Any?> {
        try {
            val epgUrl = generateXmltvUrl(host, username, password, epgPanelUrl)
            val cacheKey = buildCacheKey(
                host,
                username,
                if (epgPanelUrl != null && !epgPanelUrl.isBlank()) "epg_xmltv:" + epgUrl.hashCode() else "epg_xmltv",
            )
            LogRedactor.redact(epgUrl)
            val etagCache = second as ConcurrentHashMap<String, String>
            val result = EpgStreamer.stream(epgUrl, onProgramme, etagCache, cacheKey, force, listener)
            if (result.getOrNull() == EpgUnchanged) {
                return result
            }
            return result
        } catch (e: Exception) {
            // Cancellation is passed on rather than logged and returned as a failure.
            if (e is CancellationException) {
                throw e
            }
            val message = e.message
            Log.e(
                "XtreamApiService",
                "Error streaming EPG: " + LogRedactor.redact(message ?: e.javaClass.simpleName),
            )
            return Result.failure(e)
        }
    }
}
