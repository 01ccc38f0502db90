/*
 * Serves several unrelated jobs from one class, chosen by the constructor, with the two untyped
 * fields primary and secondary holding whatever that job needs. The companion builds Xtream
 * player_api, stream and XMLTV URLs and ETag cache keys, and switches a playback wake lock on or
 * off. Instances built from an HttpClient fetch series and VOD info and stream the EPG, sharing
 * one ETag map between requests. Other instances act as an OkHttp WebSocket upgrade callback, a
 * Media3 data source factory, a Compose Saver, a pending-delete key lookup, a lazy extractor
 * factory or a counter-stamped state flow. downloadEpg fetches and parses the XMLTV guide directly
 * without using either field.
 */
package app.core

import android.content.Context
import android.os.PowerManager
import android.util.Log
import androidx.compose.runtime.ShouldPauseCallback
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.extractor.Extractor
import app.catalog.EpgOrigin
import app.catalog.FetchVodInfo
import app.catalog.StreamType
import app.epg.ChannelProgram
import app.epg.EpgXmlImporter
import epg.EpgSync
import app.network2.HttpConnectionFactory
import app.network2.NetworkUrls
import app.network2.NotModified
import app.network2.RetryPolicy
import app.serialization.AppJson
import app.watchprogress.PendingDeleteKey
import app.xtream.models.XtreamSeriesInfoResponse
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.Constructor
import okhttp3.Call
import okhttp3.WebSocketListener
import okhttp3.internal.closeQuietly
import okhttp3.internal.delimiterOffset
import okhttp3.internal.trimSubstring
import java.net.URI
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull
import app.network2.HttpStatusException
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions

/**
 * Each constructor stores different objects in primary and secondary, and each method casts them to the
 * types it expects, so a method called on an instance built by another constructor fails with
 * ClassCastException.
 */
class XtreamApiService : Callback, DataSource.Factory, Saver<Any?, Any> {
    /**
     * Helpers here need no instance state except updateWakeLock, which is handed the instance it
     * works on.
     */
    companion object {
        /**
         * Creates the wake lock on first use and acquires it only while both flags are set.
         * [manager] holds the application context and the wake lock.
         */
        fun updateWakeLock(manager: XtreamApiService, enabled: Boolean, stayAwake: Boolean) {
            // Locking on the instance keeps two threads from both creating a wake lock, and keeps
            // an acquire from interleaving with a release.
            synchronized(manager) {
                // Expects primary to be a Context and secondary to be null or a WakeLock. A result
                // other than 0 (PackageManager.PERMISSION_GRANTED) or a missing PowerManager
                // stores nothing, so the next enabled call tries again.
                if (enabled && manager.secondary as PowerManager.WakeLock? == null) {
                    if ((manager.primary as Context).checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                        Log.w(
                            "WakeLockManager",
                            "WAKE_LOCK permission not granted, can't acquire wake lock for playback",
                        )
                        return
                    }
                    val powerManager = (manager.primary as Context).getSystemService("power") as PowerManager?
                    if (powerManager == null) {
                        Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                        return
                    }
                    val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                    manager.secondary = lock
                    // With reference counting off, any number of acquire calls below are undone by
                    // a single release, so repeated enabled calls cannot leave the lock held.
                    lock.setReferenceCounted(false)
                }
                // Reached with no lock only when creation was skipped above, e.g. a disabled call
                // before any lock existed, so there is nothing to acquire or release.
                val wakeLock = manager.secondary as PowerManager.WakeLock? ?: return
                if (enabled && stayAwake) {
                    wakeLock.acquire()
                } else {
                    wakeLock.release()
                }
            }
        }

        /** Calls [name] on [target], a library member that is internal or private there. */
        private fun hidden(target: Any, name: String, vararg args: Pair<Class<*>, Any?>): Any? {
            // Starts at the runtime class and walks up through superclasses, because
            // declaredMethods lists only the methods declared on that one class, not inherited
            // ones.
            var type: Class<*>? = target.javaClass
            while (type != null) {
                val method = type.declaredMethods.firstOrNull {
                    // Parameter types must match exactly, so Any::class.java only finds a
                    // parameter declared as Object, not a narrower type.
                    it.name == name && it.parameterTypes.contentEquals(args.map { arg -> arg.first }.toTypedArray())
                }
                if (method != null) {
                    method.isAccessible = true
                    try {
                        return method.invoke(target, *args.map { it.second }.toTypedArray())
                    } catch (e: java.lang.reflect.InvocationTargetException) {
                        // Unwraps the reflection wrapper so callers catch the real exception, e.g.
                        // the IOException from checkUpgradeSuccess that onResponse handles.
                        throw e.targetException
                    }
                }
                type = type.superclass
            }
            // Thrown only after every class up to Object lacked a matching method.
            throw NoSuchMethodException(name)
        }

        /** Reads the field [name] of [target] (or the static one of [owner]) hidden by its library. */
        private fun getHidden(target: Any?, name: String, owner: Class<*> = target!!.javaClass): Any? {
            // getDeclaredField searches only owner itself, not its superclasses. A null target
            // reads a static field, which requires an explicit owner because the default
            // dereferences target.
            return owner.getDeclaredField(name).apply { isAccessible = true }.get(target)
        }

        /** Writes the field [name] of [target] hidden by its library. */
        private fun setHidden(target: Any, name: String, value: Any?) {
            // Looks only at the runtime class's own fields, so a field declared in a superclass is
            // not found.
            target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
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
            // Each byte becomes two lowercase hex digits, so take(16) keeps the first 8 bytes. The
            // key holds no plain username and no password, e.g. "h.tv:<16 hex
            // digits>:series_info:42".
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
            // The type only picks the path segment; the extension argument is independent of it.
            val streamTypeSegment = when (streamType) {
                StreamType.LIVE -> "live"
                StreamType.MOVIE -> "movie"
            }
            // URLEncoder does form encoding, turning a space into "+", which in a path segment
            // would read as a literal plus; replacing it gives "a b" -> "a%20b".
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
            // The action is encoded as well; callers append their own extra parameters such as
            // "&series_id=" after it.
            return "$cleanBaseUrl/player_api.php?username=" + urlEncode(username) +
                "&password=" + urlEncode(password) + "&action=" + urlEncode(action)
        }

        fun urlEncode(value: String): String {
            // Form encoding: a space becomes "+", "&" becomes "%26" and "=" becomes "%3D", so
            // credentials cannot break the query string.
            return URLEncoder.encode(value, StandardCharsets.UTF_8.toString())
        }

        fun parseUrlAuthority(url: String): EpgOrigin? {
            return try {
                val uri = URI(url)
                val host = uri.host ?: return null
                val port = when {
                    // An explicit port wins; otherwise https means 443 and every other scheme,
                    // including none, means 80.
                    uri.port != -1 -> uri.port
                    uri.scheme?.lowercase() == "https" -> 443
                    else -> 80
                }
                EpgOrigin(host, port)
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
            // Null and whitespace-only input both end up blank and take the credential URL.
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
                // The trimmed custom URL is extended, not the normalized one, so its trailing
                // slash stays; "&" is used when a query already exists.
                return customUrl + (if (customUrl.contains('?')) "&" else "?") +
                    "username=" + encodedUser + "&password=" + encodedPass
            }
            // URLs on another host or port, or already carrying credentials, are returned trimmed
            // but otherwise unchanged.
            return customUrl
        }
    }

    /** First dependency given to the constructor; its type depends on the constructor used. */
    @JvmField
    var primary: Any? = null

    /** Second dependency given to (or created by) the constructor. */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves secondary null, the state updateWakeLock expects before it creates a lock.
     */
    constructor(value: Any?) {
        primary = value
    }

    constructor(value: Any?, other: Any?) {
        primary = value
        secondary = other
    }

    /**
     * The starting pair has a null payload, which mapNotNull drops, so collectors of secondary see
     * nothing until publish is called with a non-null value.
     */
    constructor() {
        val state = MutableStateFlow(Pair<Int, Any?>(Int.MIN_VALUE, null))
        primary = state
        secondary = state.mapNotNull { it.second }
    }

    /**
     * The map is the ETag cache shared by requestSeriesInfo and streamEpg, keyed by buildCacheKey;
     * a concurrent map lets parallel coroutines read and write it.
     */
    constructor(httpClient: HttpClient) {
        primary = httpClient
        secondary = ConcurrentHashMap<String, String>()
    }

    constructor(context: Context) : this(context, DefaultHttpDataSource.Factory())

    constructor(context: Context, baseFactory: DataSource.Factory) {
        // The application context is stored rather than the given one, and createDataSource hands
        // it to every DefaultDataSource.
        primary = context.applicationContext
        secondary = baseFactory
    }

    /** Keys with a stream type are matched on all three parts, the others on credential and stream only. */
    constructor(keys: List<PendingDeleteKey>) {
        // Whitespace-only types count as blank, and duplicate keys collapse into one set entry.
        primary = keys.filter { !it.streamType.isBlank() }
            .map { Triple(it.credentialId, it.streamId, it.streamType) }
            .toHashSet()
        secondary = keys.filter { it.streamType.isBlank() }
            .map { Pair(it.credentialId, it.streamId) }
            .toHashSet()
    }

    /**
     * The supplier is not called here; createExtractor calls it on each use, and the flag records
     * a missing class.
     */
    constructor(supplier: () -> Constructor<*>) {
        primary = supplier
        secondary = AtomicBoolean(false)
    }

    /**
     * Both fields stay null, so any method that casts them fails on an instance built this way.
     */
    constructor(variant: Int)

    @Suppress("UNCHECKED_CAST")
    override fun SaverScope.save(value: Any?): Any? {
        // Expects the two-argument constructor with the save function as primary; the receiver
        // scope is passed through as its first argument.
        return (primary as (SaverScope, Any?) -> Any?).invoke(this, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun restore(value: Any): Any? {
        // Expects secondary to be the restore function matching the save function in primary.
        return (secondary as (Any) -> Any?).invoke(value)
    }

    // apply, resume, isComplete and cancel are the members of Compose's
    // SubcomposeLayoutState.PausedPrecomposition, a sealed interface that cannot be implemented here.
    fun apply(): SubcomposeLayoutState.PrecomposedSlotHandle {
        // LayoutNodeSubcompositionsState.createPrecomposedSlotHandle is private in Compose UI.
        return hidden(primary!!, "createPrecomposedSlotHandle", Any::class.java to secondary)
            as SubcomposeLayoutState.PrecomposedSlotHandle
    }

    /**
     * Reports the precomposition as finished at once without consulting shouldPause, consistent
     * with isComplete always returning true.
     */
    fun resume(shouldPause: ShouldPauseCallback): Boolean {
        return true
    }

    fun cancel() {}

    fun containsStream(credentialId: String, streamId: String, streamType: String): Boolean {
        // A key stored with a type matches only that type; a key stored with a blank type matches
        // the stream under any type, e.g. ("c","s","") matches containsStream("c","s","live").
        return (primary as HashSet<*>).contains(Triple(credentialId, streamId, streamType)) ||
            (secondary as HashSet<*>).contains(Pair(credentialId, streamId))
    }

    val isComplete: Boolean
        get() {
            return true
        }

    /**
     * Expects primary to be the RealWebSocket and secondary its Request.
     */
    override fun onResponse(call: Call, response: Response) {
        // Response.exchange and RealWebSocket.checkUpgradeSuccess are internal to OkHttp.
        val exchange = hidden(response, "exchange") as Exchange?
        val streams: RealWebSocket.Streams = try {
            // The "$okhttp" suffix is how Kotlin names internal members for Java callers. The
            // check throws an IOException for a response that is not a valid upgrade, which hidden
            // unwraps so the catch below sees it.
            hidden(primary!!, "checkUpgradeSuccess\$okhttp", Response::class.java to response, Exchange::class.java to exchange)
            exchange!!.newWebSocketStreams()
        } catch (e: IOException) {
            (primary as RealWebSocket).failWebSocket(e, response)
            // On a failed upgrade the socket is failed first, then the response closed and the
            // exchange told, so the listener gets one failure callback.
            response.closeQuietly()
            if (exchange != null) {
                exchange.webSocketUpgradeFailed()
            }
            return
        }

        // Parse the permessage-deflate parameters of the Sec-WebSocket-Extensions headers
        val headers = response.headers
        val size = headers.size
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        for (i in 0 until size) {
            if (!headers.name(i).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                continue
            }
            val header = headers.value(i)
            var pos = 0
            while (pos < header.length) {
                // delimiterOffset returns the delimiter's index, or the given end when it is
                // absent, so a header without commas is one extension running to its end.
                val extensionEnd = header.delimiterOffset(',', pos, header.length)
                val extensionTokenEnd = header.delimiterOffset(';', pos, extensionEnd)
                val extensionToken = header.trimSubstring(pos, extensionTokenEnd)
                // Skips the ';'. With no parameters the token end equals the extension end, so pos
                // lands past the comma on the next extension.
                pos = extensionTokenEnd + 1
                if (extensionToken.equals("permessage-deflate", ignoreCase = true)) {
                    // A second permessage-deflate offer in the same response is flagged, but its
                    // parameters are still parsed.
                    if (perMessageDeflate) {
                        unexpectedValues = true
                    }
                    // Example: "permessage-deflate; server_max_window_bits=10, x-foo" sets
                    // serverMaxWindowBits to 10, then "x-foo" sets unexpectedValues.
                    while (pos < extensionEnd) {
                        val parameterEnd = header.delimiterOffset(';', pos, extensionEnd)
                        val equalsIndex = header.delimiterOffset('=', pos, parameterEnd)
                        val name = header.trimSubstring(pos, equalsIndex)
                        val value: String? = if (equalsIndex < parameterEnd) {
                            var parameterValue = header.trimSubstring(equalsIndex + 1, parameterEnd)
                            // A quoted value is unwrapped, e.g. "\"10\"" becomes "10"; a lone
                            // quote character is kept because the length must be at least 2.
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
                                // A missing or non-numeric value, e.g. "client_max_window_bits"
                                // without "=", leaves null and is flagged.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true
                                }
                            }
                            name.equals("client_no_context_takeover", ignoreCase = true) -> {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true
                                }
                                // The no-context-takeover parameters are flags, so any value is
                                // flagged as unexpected.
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
                    // Any extension other than permessage-deflate is flagged.
                    unexpectedValues = true
                }
            }
        }

        val extensions = WebSocketExtensions(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues,
        )
        // extensions and messageAndCloseQueue are private in RealWebSocket.
        setHidden(primary!!, "extensions", extensions)
        // && binds tighter than ||, so the 8..15 range check applies only when the server sent a
        // window size; e.g. server_max_window_bits=7 closes with code 1010, and so does any
        // client_max_window_bits.
        if (unexpectedValues ||
            clientMaxWindowBits != null ||
            serverMaxWindowBits != null && serverMaxWindowBits !in 8..15
        ) {
            val webSocket = primary as RealWebSocket
            // Holding the socket's lock while clearing the queue and closing leaves the close
            // frame as the only queued item, and the writer created below sends it.
            synchronized(webSocket) {
                (getHidden(webSocket, "messageAndCloseQueue") as java.util.ArrayDeque<*>).clear()
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        try {
            // url.redact() keeps only scheme and host, so credentials in the URL stay out of the
            // thread name.
            val name = getHidden(null, "okHttpName", Class.forName("okhttp3.internal.Util")) as String + " WebSocket " + (secondary as Request).url.redact()
            (primary as RealWebSocket).initReaderAndWriter(name, streams)
            (hidden(primary!!, "getListener\$okhttp") as WebSocketListener).onOpen(primary as RealWebSocket, response)
            (primary as RealWebSocket).loopReader()
        } catch (e: Exception) {
            (primary as RealWebSocket).failWebSocket(e, null)
        }
    }

    /**
     * A fresh base source per call; DefaultDataSource sends http(s) URIs to it and handles file,
     * asset and content URIs itself with the stored context.
     */
    override fun createDataSource(): DataSource {
        val baseDataSource = (secondary as DataSource.Factory).createDataSource()
        val context = primary as Context
        return DefaultDataSource(context, baseDataSource)
    }

    /**
     * A failure before any response arrives is reported with a null response.
     */
    override fun onFailure(call: Call, e: IOException) {
        (primary as RealWebSocket).failWebSocket(e, null)
    }

    /**
     * Fetches series info, sending the cached ETag. Retries once after 500 ms on a transient
     * HTTP status or a stale connection.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("requestSeriesInfo")
    suspend fun requestSeriesInfo(
        seriesId: Int,
        url: String,
        cacheKey: String,
        isRetry: Boolean,
    ): Result<XtreamSeriesInfoResponse> {
        try {
            NetworkUrls.redactSecrets(url)
            val httpClient = primary as HttpClient
            val response = httpClient.get(url) {
                // The stored ETag, if any, makes the server able to answer 304 when nothing
                // changed.
                val etag = (secondary as ConcurrentHashMap<String, String>)[cacheKey]
                if (etag != null) {
                    header("If-None-Match", etag)
                }
            }
            // A 304 yields an empty default response, so callers must treat empty info as
            // unchanged rather than as data.
            if (response.status.value == 304) {
                return Result.success(XtreamSeriesInfoResponse())
            }
            if (!response.status.isSuccess()) {
                val code = response.status.value
                // isRetry limits this to one repeat, so at most two requests are sent per call.
                if (!isRetry && RetryPolicy.RETRYABLE_HTTP_CODES.contains(code)) {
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
            // The body is decoded through a JSON element with the shared AppJson settings.
            val body = response.bodyAsText(Charsets.UTF_8)
            val json = AppJson.json
            val element = json.parseToJsonElement(body)
            val seriesInfo = json.decodeFromJsonElement(XtreamSeriesInfoResponse.Companion.serializer(), element)
            // The ETag is saved only after decoding succeeded, so a body that fails to parse
            // records no ETag.
            val etag = response.headers["ETag"]
            if (etag != null) {
                (secondary as ConcurrentHashMap<String, String>)[cacheKey] = etag
            }
            val info = seriesInfo.info
            return Result.success(seriesInfo)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!isRetry) {
                val message = e.message
                // Only these two message texts, matched without case, count as a stale connection;
                // other exceptions fail at once.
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
                    NetworkUrls.redactSecrets(message ?: e.javaClass.simpleName),
            )
            return Result.failure(e)
        }
    }

    @JvmName("requestVodInfo")
    suspend fun requestVodInfo(url: String, vodId: Int, cacheKey: String) =
        RetryPolicy.withRetry(3, 1000L, RetryPolicy::isRetryable, FetchVodInfo(url, this, vodId, cacheKey))

    /** Creates an extractor through the loaded extension constructor, or returns null if it is unavailable. */
    fun createExtractor(vararg args: Any?): Extractor? {
        // The lock is the flag object itself, so concurrent callers run the supplier one at a
        // time.
        val loadFailed = secondary as AtomicBoolean
        val constructor: Constructor<*>? = synchronized(loadFailed) {
            // Once a ClassNotFoundException was seen, every later call returns null without
            // calling the supplier.
            if ((secondary as AtomicBoolean).get()) {
                null
            } else {
                try {
                    (primary as () -> Constructor<*>)()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    // Other failures do not set the flag, so the next call tries the supplier
                    // again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // args must match the loaded constructor's parameters; a mismatch surfaces as
            // IllegalStateException.
            return constructor.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    @JvmName("getSeriesInfo")
    suspend fun getSeriesInfo(host: String, username: String, password: String, seriesId: Int): Result<XtreamSeriesInfoResponse> {
        // Example: series 42 gives
        // ".../player_api.php?username=u&password=p&action=get_series_info&series_id=42".
        val url = buildXtreamUrl(host, username, password, "get_series_info") + "&series_id=" + seriesId
        // One cache key per series, so each series keeps its own ETag.
        val cacheKey = buildCacheKey(host, username, "series_info:$seriesId")
        return requestSeriesInfo(seriesId, url, cacheKey, false)
    }

    @JvmName("getVodInfo")
    suspend fun getVodInfo(host: String, username: String, password: String, vodId: Int) =
        requestVodInfo(
            buildXtreamUrl(host, username, password, "get_vod_info") + "&vod_id=" + vodId,
            vodId,
            buildCacheKey(host, username, "vod_info:$vodId"),
        )

    /** Emits [value] together with an incremented counter so equal values are still delivered. */
    @Suppress("UNCHECKED_CAST")
    fun publish(value: Any?) {
        // The counter makes each pair new, since a StateFlow drops a value equal to the current
        // one; publish(null) still advances it, but secondary filters it out.
        val state = primary as MutableStateFlow<Pair<Int, Any?>>
        state.value = Pair(state.value.first + 1, value)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmName("streamEpg")
    suspend fun streamEpg(
        host: String,
        username: String,
        password: String,
        onProgramme: ((Long) -> Unit)?,
        epgPanelUrl: String?,
        force: Boolean,
        listener: EpgXmlImporter,
    ): Result<Any?> {
        try {
            val epgUrl = generateXmltvUrl(host, username, password, epgPanelUrl)
            // A custom EPG URL adds the hash of the resolved URL to the key, so switching to
            // another custom URL does not reuse the old URL's ETag.
            val cacheKey = buildCacheKey(
                host,
                username,
                if (epgPanelUrl != null && !epgPanelUrl.isBlank()) "epg_xmltv:" + epgUrl.hashCode() else "epg_xmltv",
            )
            NetworkUrls.redactSecrets(epgUrl)
            val etagCache = secondary as ConcurrentHashMap<String, String>
            // The shared ETag map and force are passed on, so the fetch can send If-None-Match or
            // skip it when forced.
            val result = HttpConnectionFactory.fetchStream(epgUrl, onProgramme, etagCache, cacheKey, force, listener)
            if (result.getOrNull() == NotModified) {
                return result
            }
            return result
        } catch (e: Exception) {
            // Rethrown so cancellation propagates instead of being logged as an EPG error.
            if (e is CancellationException) {
                throw e
            }
            val message = e.message
            Log.e(
                "XtreamApiService",
                "Error streaming EPG: " + NetworkUrls.redactSecrets(message ?: e.javaClass.simpleName),
            )
            return Result.failure(e)
        }
    }

    /** The programmes parsed from one XMLTV download (see [downloadEpg]). */
    class EpgDownload(val programs: List<ChannelProgram>)

    /**
     * Downloads the provider's XMLTV guide with [userAgent] and parses the programmes of
     * [channelsIds] (every channel when null) for the playlist [playlistKey], from two hours back
     * to the seven days the guide keeps. xmltv.php serves the whole guide at once, so [page]
     * selects nothing.
     */
    suspend fun downloadEpg(
        host: String,
        username: String,
        password: String,
        channelsIds: Set<String>?,
        page: Int,
        playlistKey: String,
        userAgent: String,
    ): EpgDownload = withContext(Dispatchers.IO) {
        /**
         * Passing null for the custom URL makes this always use the credential xmltv.php URL of
         * host.
         */
        val connection = URL(generateXmltvUrl(host, username, password, null)).openConnection() as HttpURLConnection
        try {
            connection.setRequestProperty("User-Agent", userAgent)
            connection.setRequestProperty("Accept-Encoding", "gzip")
            val code = connection.responseCode
            // Errors are thrown, not wrapped in a Result, so callers must catch
            // HttpStatusException themselves.
            if (code !in 200..299) {
                throw HttpStatusException(code)
            }
            // A missing Content-Encoding header becomes empty, so the body is then read
            // uncompressed.
            val gzip = connection.getHeaderField("Content-Encoding").orEmpty().contains("gzip", ignoreCase = true)
            val programs = ArrayList<ChannelProgram>()
            (if (gzip) GZIPInputStream(connection.inputStream) else connection.inputStream).use { input ->
                EpgSync().parseXmltv(input, channelsIds, 7, 2, playlistKey) { programs.add(it) }
            }
            EpgDownload(programs)
        } finally {
            // Runs on success and on any exception, so the connection is released either way.
            connection.disconnect()
        }
    }

}
