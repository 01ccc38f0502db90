/*
 * Creates and configures the player for the playback service and keeps the process-wide state that
 * later switches its video between platform and FFmpeg decoding. setupPlayer is the entry point.
 * It reuses a live player handed in, or calls buildExoPlayer, which wires load control, track
 * selection, renderers and a data source from createDataSourceFactory. If that build fails, it
 * makes a plain fallback player, and every path hands its result to playerSink. buildExoPlayer
 * stores its track selector in the companion, where trySoftwareFallback disables the platform
 * video renderer and resetVideoRouting re-enables it.
 */
package app.player2

import android.app.Application
import android.util.Log
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.DefaultLivePlaybackSpeedControl
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.extractor.DefaultExtractorsFactory
import app.ffmpeg.render.FfmpegVideoRenderer
import app.ffmpeg.render.SurroundDownmixProcessor
import app.bandwidth.BandwidthSamplers
import com.dradevex.player.FfmpegVideoDecoder
import com.dradevex.player.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Builds, configures, and recovers the [ExoPlayer] instance used by the playback service.
 *
 * Owned state: [httpClients] (HTTP client cache keyed by User-Agent and extra headers),
 * [playerSettings] (audio defaults), and the [initStarted] gate.
 */
internal class ExoPlayerBuilder(
    val app: Application,
    @JvmField val dataSourceFactory: CoroutineScope,
    val playbackServiceCallback: (FfmpegVideoRenderer) -> Unit,
    val retryCallback: (Long) -> Unit,
    @JvmField val httpConfigProvider: ViewModelAction,
    @JvmField val loadControlFactory: (Int, Int) -> Unit,
    private val playerSink: (ExoPlayer) -> Unit,
    private val playerListener: Player.Listener,
) {
    /**
     * OkHttp keeps up to 4 idle connections here, each for 15 seconds; every client from
     * dataSourceFactoryFor shares this pool, so resetConnectionState and shutdown act on all
     * clients' idle connections at once.
     */
    val retryPolicy = ConnectionPool(4, 15L, TimeUnit.SECONDS)
    /**
     * Shared upstream factories, keyed by User-Agent plus the content hash of the extra headers.
     * createDataSourceFactory keeps the map at about 50 entries.
     */
    @JvmField val httpClients = ConcurrentHashMap<HttpConfigCacheKey, OkHttpClient>()
    /**
     * Set by the first startAfterDelay call and never cleared in this class, so every later call
     * does nothing.
     */
    val initStarted = AtomicBoolean(false)

    /**
     * One processor instance goes to every renderers factory this builder creates, so its channel
     * setting carries across rebuilds.
     */
    private val playerSettings = SurroundDownmixProcessor().apply {
        activeChannelCount = 6
    }

    fun buildExoPlayer(
        config: PlayerHttpConfig,
        bufferSeconds: Float,
        successfulHttpConfigByDomain: ConcurrentHashMap<String, PlayerHttpConfig>,
        onBufferSecondsApplied: (Float) -> Unit
    ): ExoPlayer {
        // The global downmix switch is turned off before every build, whatever a previous player
        // left it at.
        SurroundDownmixProcessor.ENABLED.getAndSet(false)
        // No URL is passed, so the per-domain override map is not consulted and config alone picks
        // the client and headers.
        val dataSourceFactory = createDataSourceFactory(config, null, successfulHttpConfigByDomain)
        val extractorsFactory = DefaultExtractorsFactory()
        // FLAG_ALLOW_NON_IDR_KEYFRAMES | FLAG_DETECT_ACCESS_UNITS for the TS extractor.
        extractorsFactory.setTsExtractorFlags(9)
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory)
        // DefaultLoadControl rejects playback thresholds above the minimum buffer, hence the caps.
        // Example: 2.5 s gives 2500 ms for min, max and both thresholds; 12 s gives 12000/12000
        // with 3000/5000; zero, negative or under 1 ms falls back to 8000/15000 with 3000/5000.
        val minBufferMs = if (bufferSeconds > 0) (1000 * bufferSeconds).toInt() else 0
        val effectiveMinBufferMs = if (minBufferMs <= 0) 8000 else minBufferMs
        val maxBufferMs = if (minBufferMs <= 0) 15000 else minBufferMs
        // Buffer sizes come from bufferSeconds, with 3000/5000 ms playback thresholds capped at the
        // minimum buffer, a
        // 13107200-byte target and a 15000 ms back buffer kept from the keyframe.
        val loadControl = DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
            .setBufferDurationsMs(effectiveMinBufferMs, maxBufferMs, minOf(3000, effectiveMinBufferMs), minOf(5000, effectiveMinBufferMs))
            .setTargetBufferBytes(13107200)
            .setPrioritizeTimeOverSizeThresholds(true)
            .setBackBuffer(15000, true)
            .build()
        val renderersFactory = createRenderersFactory()
        // Selection may switch MIME type, decoder, channel count and non-seamless video
        // mid-stream, and picks a track beyond the device's reported limits rather than none.
        val trackSelector = DefaultTrackSelector(app)
        val paramsBuilder = trackSelector.parameters.buildUpon()
        paramsBuilder.setAllowAudioMixedChannelCountAdaptiveness(true)
        paramsBuilder.setAllowVideoMixedMimeTypeAdaptiveness(true)
        paramsBuilder.setAllowVideoNonSeamlessAdaptiveness(true)
        paramsBuilder.setExceedAudioConstraintsIfNecessary(true)
        paramsBuilder.setAllowVideoMixedDecoderSupportAdaptiveness(true)
        paramsBuilder.setExceedVideoConstraintsIfNecessary(true)
        trackSelector.setParameters(paramsBuilder.build())
        // A new player starts with no rerouting: software decoding not forced, no platform
        // renderer recorded as disabled, and the companion now points at this selector, so
        // trySoftwareFallback and resetVideoRouting act on this player.
        FfmpegVideoRenderer.forceSoftwareDecode = false
        platformRendererIndex = -1
        retainedTrackSelector = trackSelector

        val context = app.applicationContext
        // Every network type starts from the same 20 Mbit/s estimate.
        val createWithReleaseTimeouts = DefaultBandwidthMeter.Builder(context)
            .setInitialBitrateEstimate(20000000L)
            .build()
        // When a live stream sets no speed bounds, speed may drift between 0.96 and 1.04 to hold
        // the target offset, and each rebuffer moves that offset back by 3000 ms.
        val playbackParameters = DefaultLivePlaybackSpeedControl.Builder()
            .setFallbackMinPlaybackSpeed(0.96F)
            .setFallbackMaxPlaybackSpeed(1.04F)
            .setMaxLiveOffsetErrorMsForUnitSpeed(20L)
            .setTargetLiveOffsetIncrementOnRebufferMs(3000L)
            .build()
        val builder = ExoPlayer.Builder(
            app
        )
        builder.setRenderersFactory(renderersFactory)
        builder.setTrackSelector(trackSelector)
        builder.setMediaSourceFactory(mediaSourceFactory)
        builder.setLoadControl(loadControl)
        builder.setBandwidthMeter(createWithReleaseTimeouts)
        builder.setLivePlaybackSpeedControl(playbackParameters)
        builder.setSeekForwardIncrementMs(30000)
        builder.setSeekBackIncrementMs(15000)
        val attributes = AudioAttributes.DEFAULT
        builder.setAudioAttributes(attributes, true)
        // true on the audio attributes lets the player manage audio focus; the network wake mode
        // holds wake and Wi-Fi locks while playing, and noisy-audio handling pauses on events such
        // as headphone unplug.
        builder.setWakeMode(C.WAKE_MODE_NETWORK)
        builder.setHandleAudioBecomingNoisy(true)
        val exoPlayerNewInstance = builder.build()
        exoPlayerNewInstance.addListener(playerListener)
        exoPlayerNewInstance.playWhenReady = true
        BandwidthSamplers.register(exoPlayerNewInstance)
        // The callback gets the raw bufferSeconds, not the 8000/15000 ms defaults used when it is
        // zero or less.
        onBufferSecondsApplied.invoke(bufferSeconds)
        return exoPlayerNewInstance
    }

    /**
     * A URL whose host has an entry in successfulHttpConfigByDomain uses that config instead of
     * httpConfig; a null URL or unknown host keeps httpConfig. The client is cached by User-Agent
     * plus the hash of the extra headers.
     */
    fun createDataSourceFactory(
        httpConfig: PlayerHttpConfig,
        url: String?,
        successfulHttpConfigByDomain: ConcurrentHashMap<String, PlayerHttpConfig>
    ): OkHttpDataSource.Factory {
        val host = url?.let { extractHost(it) }
        val effectiveConfig = (if (host != null) successfulHttpConfigByDomain.get(host) else null) ?: httpConfig
        val userAgent = effectiveConfig.userAgent
        val extraHeaders = effectiveConfig.extraHeaders

        val isDefaultConfig = userAgent == null && extraHeaders.isEmpty()

        // Bounded cache: drop one entry before adding a new key once the limit is reached.
        if (!httpClients.containsKey(HttpConfigCacheKey(userAgent, extraHeaders.hashCode())) && httpClients.size >= 50) {
            val iterator = httpClients.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                iterator.remove()
            }
        }

        val key = HttpConfigCacheKey(userAgent, extraHeaders.hashCode())
        // computeIfAbsent builds at most one client per key, from effectiveConfig, so a per-domain
        // override decides that client's User-Agent handling.
        val value = httpClients.computeIfAbsent(key) {
            dataSourceFactoryFor(effectiveConfig)
        }

        val dataSourceFactory = OkHttpDataSource.Factory(value)
        if (userAgent != null) {
            dataSourceFactory.setUserAgent(userAgent)
        }

        val defaultHeaders = defaultHeaders

        // With neither User-Agent nor extra headers, the request properties hold only
        // Accept-Encoding: identity; the Accept and Connection entries are added only on the
        // merged path.
        if (isDefaultConfig) {
            dataSourceFactory.setDefaultRequestProperties(defaultHeaders)
            return dataSourceFactory
        }

        // On a key clash, + keeps the right-hand value, so extra headers override the others; the
        // loop then drops empty values, so an extra Accept-Encoding mapped to an empty string
        // removes that entry entirely.
        val merged = LinkedHashMap<String, String>(defaultHeaders + acceptHeaders + (extraHeaders as Map<String, String>))
        val filtered = LinkedHashMap<String, String>()
        for ((key, value) in merged) {
            if (value.length > 0) {
                filtered.put(key, value)
            }
        }

        dataSourceFactory.setDefaultRequestProperties(filtered)
        return dataSourceFactory
    }

    /**
     * The shared client of one HTTP config: every client uses the common connection pool, and a
     * config without a User-Agent sends none rather than OkHttp's own.
     */
    private fun dataSourceFactoryFor(config: PlayerHttpConfig): OkHttpClient {
        val builder = OkHttpClient.Builder().connectionPool(retryPolicy)
        if (config.userAgent == null) {
            builder.addInterceptor(UserAgentInterceptor())
        }
        return builder.build()
    }

    /** Evicts the idle pooled connections, so the next request opens a fresh one. */
    fun resetConnectionState() {
        retryPolicy.evictAll()
    }

    /**
     * Cancels every queued or running call on each cached client, drops the clients, then closes
     * their pooled connections.
     */
    fun shutdown() {
        // The map is emptied before calls are cancelled, so a concurrent createDataSourceFactory
        // builds a new client rather than reusing a cancelled one; runCatching keeps one failing
        // evictAll from stopping the loop.
        val clients = httpClients.values.toList()
        httpClients.clear()
        for (client in clients) {
            client.dispatcher.cancelAll()
            runCatching { client.connectionPool.evictAll() }
        }
    }

    fun createRenderersFactory(): RenderersFactory {
        var videoSinkRenderer: MediaCodecSelector = MediaCodecSelector.DEFAULT

        val forceFailureSignal = File(
            app.getExternalFilesDir(null),
            "force_decoder_failure"
        ).exists()

        val forceSoftwareRouteSignal = File(
            app.getExternalFilesDir(null),
            "force_software_route"
        ).exists()

        // Only while this flag is set does the selector return no decoders for video MIME types,
        // leaving video to a non-platform renderer; audio and other types still get the platform
        // list.
        if (platformDecodersSuppressed) {
            Log.w("PlayerExoPlayerBuilder", "P753 first-frame watchdog retry: platform video decoders suppressed")
            videoSinkRenderer = MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
                // platform video decoders suppressed
                if (MimeTypes.isVideo(mimeType)) emptyList()
                else MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
            }
        }

        val baseFactory = DownmixRenderersFactory(app, videoSinkRenderer, playerSettings)
        if (!(FfmpegVideoRenderer.LAZY_INSTANCE.value as Boolean)) { // FFmpeg video path off: plain factory
            // Clearing these makes trySoftwareFallback report no FFmpeg renderer and setupPlayer
            // skip rebinding renderer callbacks.
            ffmpegRendererIndex = -1
            retainedVideoRenderer = null
            return baseFactory
        }
        return RendererFactoryHook(baseFactory, this)
    }

    fun startAfterDelay(delayMs: Long) {
        // Only the first caller wins the compareAndSet, even if later calls pass a different
        // delay.
        if (!initStarted.compareAndSet(false, true)) return
        // Integer division: 1500 ms becomes 1, anything under 1000 becomes 0.
        val delaySeconds = delayMs / 1000
        @Suppress("UNCHECKED_CAST")
        dataSourceFactory.launch(
            Dispatchers.Main,
            block = ResetVolumeAction(this@ExoPlayerBuilder, delaySeconds, null) as suspend CoroutineScope.() -> Unit
        )
    }

    companion object {

        // Shared video-routing state: trySoftwareFallback disables the platform video
        // renderer on the retained selector, resetVideoRouting re-enables it.
        @Volatile
        var retainedTrackSelector: DefaultTrackSelector? = null

        /**
         * -1 means no FFmpeg video renderer is known; trySoftwareFallback refuses to act while it
         * is negative.
         */
        @Volatile
        var ffmpegRendererIndex = -1

        /**
         * Index of the renderer trySoftwareFallback disabled, or -1; resetVideoRouting re-enables
         * exactly this index.
         */
        @Volatile
        var platformRendererIndex = -1

        /**
         * Read only when createRenderersFactory runs, so it affects factories built after it
         * changes.
         */
        @Volatile
        var platformDecodersSuppressed = false

        @Volatile
        var retainedVideoRenderer: FfmpegVideoRenderer? = null

        /**
         * Restores the initial routing values without touching any track selector, so a renderer
         * disabled on the old selector stays disabled there.
         */
        fun resetState() {
            FfmpegVideoRenderer.forceSoftwareDecode = false
            platformDecodersSuppressed = false
            retainedTrackSelector = null
            ffmpegRendererIndex = -1
            platformRendererIndex = -1
            retainedVideoRenderer = null
        }

        /** Whether the FFmpeg video decoder supports the codec of [mime] (a null mime never). */
        @JvmStatic
        fun canDecodeInSoftware(mime: String?): Boolean =
            mime != null && FfmpegVideoRenderer.mimeTypeToCodec(mime)?.let { FfmpegVideoDecoder.isCodecSupported(it) } == true

        /**
         * Succeeds only if a selector and FFmpeg renderer are known, FFmpeg supports the codec,
         * tracks are mapped and another video renderer exists; each failed check logs its reason
         * and returns false with nothing changed. Example: renderers video 0, audio 1, FFmpeg
         * video 2 disables index 0.
         */
        fun trySoftwareFallback(codec: String?): Boolean {
            val trackSelector = retainedTrackSelector
            if (trackSelector == null) {
                Log.w("PlayerExoPlayerBuilder", "P676 software_fallback_unavailable reason=no_retained_track_selector")
                return false
            }
            val ffmpegIndex = ffmpegRendererIndex
            if (ffmpegIndex < 0) {
                Log.w("PlayerExoPlayerBuilder", "P676 software_fallback_unavailable reason=no_ffmpeg_video_renderer")
                return false
            }
            // Used only to name the codec in the log; a null result logs -.
            val mediaCodec = if (codec != null) FfmpegVideoRenderer.mimeTypeToCodec(
                codec
            ) else null
            val isSoftwareDecodable =
                codec != null && FfmpegVideoRenderer.mimeTypeToCodec(codec)
                    ?.let { FfmpegVideoDecoder.isCodecSupported(it) } == true
            if (!isSoftwareDecodable) {
                Log.w(
                    "PlayerExoPlayerBuilder",
                    "P676 software_fallback_unavailable reason=mime_not_software_decodable codec=" + (mediaCodec
                        ?: "-")
                )
                return false
            }
            val trackInfo = trackSelector.currentMappedTrackInfo
            if (trackInfo == null) {
                Log.w("PlayerExoPlayerBuilder", "P676 software_fallback_unavailable reason=no_mapped_track_info")
                return false
            }
            val rendererCount = trackInfo.rendererCount
            var i = 0
            var platformIndex = -1
            while (true) {
                if (i >= rendererCount) {
                    break
                }
                // First video renderer that is not the FFmpeg one
                val isPlatform =
                    trackInfo.getRendererType(i) == 2 && i != ffmpegIndex
                if (isPlatform) {
                    platformIndex = i
                    break
                }
                i++
            }
            if (platformIndex < 0) {
                Log.w("PlayerExoPlayerBuilder", "P676 software_fallback_unavailable reason=no_platform_video_renderer")
                return false
            }
            platformRendererIndex = platformIndex
            // The force flag and the recorded index are set before the parameter change and undone
            // in the catch, so a rejected change leaves routing as it was.
            FfmpegVideoRenderer.forceSoftwareDecode = true
            try {
                val paramsBuilder = trackSelector.parameters
                val builder = paramsBuilder.buildUpon()
                builder.setRendererDisabled(platformIndex, true)
                trackSelector.setParameters(builder.build())
                Log.i(
                    "PlayerExoPlayerBuilder",
                    "P676 video_route_target=software_ffmpeg platformRenderer=$platformIndex disabled=true"
                )
                return true
            } catch (e: Exception) {
                platformRendererIndex = -1
                FfmpegVideoRenderer.forceSoftwareDecode = false
                Log.w(
                    "PlayerExoPlayerBuilder",
                    "P676 software_fallback_unavailable reason=track_selector_rejected change=" + e.javaClass.simpleName
                )
                return false
            }
        }

        @JvmStatic
        fun resetVideoRouting() {
            FfmpegVideoRenderer.forceSoftwareDecode = false
            platformDecodersSuppressed = false
            // The index is cleared before the change, so even a failed change leaves nothing for a
            // second reset; no selector or no disabled renderer means nothing to re-enable.
            val previousIndex = platformRendererIndex
            platformRendererIndex = -1
            val trackSelector = retainedTrackSelector
            if (trackSelector == null || previousIndex < 0) {
                return
            }
            try {
                val paramsBuilder = trackSelector.parameters
                val builder = paramsBuilder.buildUpon()
                builder.setRendererDisabled(previousIndex, false)
                trackSelector.setParameters(builder.build())
            } catch (e: Exception) {
                // Coroutine cancellation is rethrown rather than logged, so a cancelled caller
                // still stops.
                if (e is CancellationException) {
                    throw e
                }
                Log.w(
                    "PlayerExoPlayerBuilder",
                    "P676 video_renderer_routing reset failed change=" + e.javaClass.simpleName
                )
            }
        }

        /**
         * Takes the text between :// and the next slash, drops user info up to the last @ and the
         * port after the last colon. Example: after the scheme, u:p@cdn:8080/live gives cdn; no
         * :// gives null.
         */
        @JvmStatic
        fun extractHost(url: String): String? {
            val schemeEnd = url.indexOf("://")
            if (schemeEnd < 0) return null
            val hostStart = schemeEnd + 3
            val pathStart = url.indexOf('/', hostStart)
            val hostPort = url.substring(hostStart, if (pathStart < 0) url.length else pathStart)
            val atIndex = hostPort.lastIndexOf('@')
            val authority = if (atIndex >= 0) hostPort.substring(atIndex + 1) else hostPort
            val colonIndex = authority.lastIndexOf(':')
            return if (colonIndex >= 0) authority.substring(0, colonIndex) else authority
        }

        private val defaultHeaders: Map<String, String> = mapOf("Accept-Encoding" to "identity")
        private val acceptHeaders: Map<String, String> =
            mapOf("Accept" to "*/*", "Connection" to "keep-alive")

        /**
         * Hands exactly one player to playerSink: the given one if usable, else a new build, else
         * a minimal fallback. configureHttp fills a fresh config first, but the reuse path never
         * uses it.
         */
        @JvmStatic
        fun setupPlayer(
            builder: ExoPlayerBuilder,
            bufferSeconds: Float,
            successfulHttpConfigByDomain: ConcurrentHashMap<String, PlayerHttpConfig>,
            player: ExoPlayer?,
            configureHttp: (PlayerHttpConfig) -> Unit,
            onBufferSecondsApplied: (Float) -> Unit
        ) {
            val config = PlayerHttpConfig()
            configureHttp.invoke(config)
            // Reuse only when a player is given and it is not released.
            val exoPlayerHandle = player?.takeUnless {
                val impl = it as ExoPlayer
                impl.isReleased
            }
            if (exoPlayerHandle != null) {
                // Reuse adds playerListener and keeps the player's load control, track selector
                // and PlaybackService.instance; buildExoPlayer's routing resets do not run.
                try {
                    (exoPlayerHandle as ExoPlayer).addListener(builder.playerListener)
                    // It plays the next stream as a new player does, though left paused.
                    exoPlayerHandle.playWhenReady = true
                    onBufferSecondsApplied.invoke(bufferSeconds)
                    // Skipped when no FFmpeg renderer is retained; otherwise
                    // playbackServiceCallback also receives the renderer.
                    retainedVideoRenderer?.let { renderer ->
                        // Re-point the renderer callbacks at this builder
                        renderer.keyframeListener = PositionSeekCallback(builder, 1)
                        renderer.firstFrameListener = RestartTask(builder, 1)
                        renderer.videoSizeListener = SeekRangeJob(builder, 1)
                        builder.playbackServiceCallback.invoke(renderer)
                    }
                    builder.playerSink.invoke(exoPlayerHandle)
                    return
                } catch (e: Exception) {
                    if (e is CancellationException) {
                        throw e
                    }
                    // Fall through to a fresh build.
                    Log.w(
                        "PlayerExoPlayerBuilder",
                        "⚠\uFE0F Could not reuse PlaybackService player — building a fresh instance: " + e.message
                    )
                }
            }
            try {
                val newPlayer = builder.buildExoPlayer(config, bufferSeconds, successfulHttpConfigByDomain, onBufferSecondsApplied)
                // Only a newly built player is published to PlaybackService.instance.
                PlaybackService.instance = newPlayer
                builder.playerSink.invoke(newPlayer)
            } catch (e: Exception) {
                if (e is CancellationException) {
                    throw e
                }
                Log.e("PlayerExoPlayerBuilder", "❌ Error initializing ExoPlayer: ${e.message}", e)
                // Built before resetState, so the factory still reflects the suppression flag from
                // before the failure; if this throws, the fallback simply has no custom factory.
                val renderersFactory = runCatching { builder.createRenderersFactory() }.getOrNull()
                SurroundDownmixProcessor.ENABLED.getAndSet(false)
                resetState()
                // The fallback uses Media3's default track selector, load control and data
                // sources, and resetState left no retained selector, so trySoftwareFallback
                // returns false for this player.
                val fallback = ExoPlayer.Builder(builder.app)
                if (renderersFactory != null) {
                    fallback.setRenderersFactory(renderersFactory)
                } else {
                    Log.w(
                        "PlayerExoPlayerBuilder",
                        "⚠\uFE0F Fallback player built without renderers factory — audio downmix unavailable"
                    )
                }
                val exoPlayer = fallback.build()
                exoPlayer.addListener(builder.playerListener)
                exoPlayer.playWhenReady = true
                BandwidthSamplers.register(exoPlayer)
                onBufferSecondsApplied.invoke(bufferSeconds)
                Log.w(
                    "PlayerExoPlayerBuilder",
                    "⚠\uFE0F Fallback: using default ExoPlayer without shared OkHttpClient"
                )
                PlaybackService.instance = exoPlayer
                builder.playerSink.invoke(exoPlayer)
            }
        }
    }
}
