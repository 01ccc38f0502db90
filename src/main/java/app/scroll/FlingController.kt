package app.scroll

import android.content.res.AssetManager
import android.os.Build
import app.animation.newAnimationState
import app.cache.dao.VelocityPair
import app.fling.FlingStarter
import app.geometry.PackedOffset
import app.gestures.ScrollAxis
import app.gestures.ScrollFactors
import app.gestures.ScrollLogic
import app.gestures.WheelDelta
import app.gestures.WheelScrollScope
import app.gestures.isNegligible
import app.holder.ScrollInput
import app.platform.ViewConfigHolder
import app.units.ScreenDensity
import app.vector.Velocities
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Serves two roles, chosen by the constructor.
 *
 *  - Wheel scrolling: [canFling] queues scroll deltas on [channel],
 *    [animateWheelScroll] animates them and then starts a fling with the
 *    velocity collected in [velocityTracker].
 *
 *  - File output: holds an executor, a result callback, [fileName] and a file,
 *    and picks the format version for the running SDK level; results are
 *    posted on the executor by [postEvent].
 */
class FlingController {
    var running = false
    val host: Any
    val config: Any
    var fileName: Any? = null
    val channel: Any
    val payload: Serializable?
    var density: Any? = null
    var velocityTracker: Any? = null

    constructor(logic: ScrollLogic, viewConfig: ViewConfigHolder, flingStarter: FlingStarter, density: ScreenDensity) {
        host = logic
        config = viewConfig
        payload = flingStarter
        this.density = density
        // Unlimited capacity means trySend in canFling never fails for lack of room. Deltas pile
        // up until animateWheelScroll or reduceFlow drains them.
        channel = Channel<WheelDelta>(Channel.UNLIMITED)
        velocityTracker = VelocityPair(17)
    }

    constructor(
        assets: AssetManager,
        executor: Executor,
        callback: ResultCallback,
        fileName: String,
        file: File
    ) {
        running = false
        host = executor
        config = callback
        this.fileName = fileName
        channel = file
        val sdk = Build.VERSION.SDK_INT
        var version: ByteArray? = null
        // Below SDK 24, payload stays null.
        if (sdk >= 24) {
            if (sdk >= 31) {
                version = FormatVersions.forSdk31
            } else {
                when (sdk) {
                    24, 25 -> version = FormatVersions.forSdk24
                    26 -> version = FormatVersions.forSdk26
                    27 -> version = FormatVersions.forSdk27
                    28, 29, 30 -> version = FormatVersions.forSdk28
                }
            }
        }
        payload = version
    }

    /**
     * Scales the summed wheel delta of [input] and queues it when the content can
     * scroll in that direction; otherwise reports whether an animation is running.
     */
    @Suppress("UNCHECKED_CAST")
    fun canFling(input: ScrollInput): Boolean {
        val density = this.density as ScreenDensity
        val viewConfig = config as ViewConfigHolder
        val sdk = Build.VERSION.SDK_INT
        val viewConfiguration = viewConfig.viewConfiguration
        // On SDK 26 and below, a fixed 64 dp per wheel unit replaces the view configuration
        // factors. Both factors are negated, so positive wheel input scrolls the opposite way.
        val vertical = -(if (sdk > 26) ScrollFactors.vertical(viewConfiguration) else density.dpToPx(64))
        val horizontal = -(if (sdk > 26) ScrollFactors.horizontal(viewConfiguration) else density.dpToPx(64))

        val changes = input.changes
        var sum = 0L
        for (i in changes.indices) {
            sum = PackedOffset.plus(sum, changes[i].scrollDelta)
        }
        // x is packed in the high 32 bits, y in the low 32 bits
        val x = Float.fromBits((sum shr 32).toInt()) * horizontal
        // The mask stops a negative y from sign-extending into x. For example, y = -1f has bits
        // 0xBF800000, which would widen to 0xFFFFFFFFBF800000 and overwrite x.
        val y = Float.fromBits((sum and 0xffffffffL).toInt()) * vertical
        val delta = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

        val logic = host as ScrollLogic
        val axisDelta = logic.axisDelta(logic.reverseOffset(delta))
        // A zero axis delta never queues anything and falls through to returning running.
        val canScroll = if (axisDelta != 0f) {
            if (axisDelta > 0f) logic.state.canScrollForward() else logic.state.canScrollBackward()
        } else false
        if (canScroll) {
            return (channel as Channel<WheelDelta>)
                .trySend(WheelDelta(delta, changes.last().uptimeMillis, false))
                .isSuccess
        }
        // When the content can't scroll this way, the result is true only while an animation runs.
        return running
    }

    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, path: String): FileInputStream? {
        try {
            return assets.openFd(path).createInputStream()
        } catch (ex: FileNotFoundException) {
            val msg: String? = ex.message
            if (msg != null) {
                // the check's result is not used
                msg.contains("compressed")
            }
            // Only a missing or non-fd-openable asset yields null. Other IOExceptions propagate.
            return null
        }
    }

    fun postEvent(code: Int, data: Serializable) {
        (host as Executor).execute(ReportTask(this, code, data, 0))
    }

    /**
     * Animates [delta] together with any deltas already queued, then starts a
     * fling with the tracked velocity, or one derived from the remaining target.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateWheelScroll(logic: ScrollLogic, delta: WheelDelta, minDelta: Float, speedLimit: Float) {
        var current = delta
        trackVelocity(delta)
        // Deltas queued before this call are merged into the first target instead of being
        // animated one by one.
        val pending = reduceFlow(channel as Channel<WheelDelta>)
        if (pending != null) {
            trackVelocity(pending)
            current = current + pending
        }
        var target = logic.toFloat(logic.reverseOffset(current.value))
        if (isNegligible(target)) return
        var animation = newAnimationState(0f)

        // Waits up to timeoutMillis for the next queued delta and retargets the animation to it.
        suspend fun awaitFlingStep(timeoutMillis: Long): Boolean {
            // A negative wait ends the loop without touching the channel.
            if (timeoutMillis < 0L) return false
            val next = withTimeoutOrNull(timeoutMillis) { (channel as Channel<WheelDelta>).receive() }
                ?: return false
            // The immediate flag of the first delta is kept for every later step.
            current = WheelDelta(next.value, next.timeMillis, current.immediate)
            target = logic.axisDelta(logic.reverseOffset(next.value))
            animation = newAnimationState(0f)
            trackVelocity(next)
            // A negligible retarget stops the loop.
            return !isNegligible(target)
        }

        runAnimation(logic) {
            do {
                val waitMillis = animation.animateTo(target, minDelta, speedLimit) { step -> computeOffset(step) }
            } while (awaitFlingStep(waitMillis))
        }

        val trackers = velocityTracker as VelocityPair
        val tracked = Velocities.pack(
            trackers.xTracker.velocity(Float.MAX_VALUE),
            trackers.yTracker.velocity(Float.MAX_VALUE)
        )
        // When no velocity was tracked, one is derived from the target. For example, a target of
        // 500 with a large speedLimit gives speed 5 and a magnitude of 5000. With speedLimit 3 it
        // gives 3000.
        val velocity = if (tracked != 0L) tracked else {
            val speed = min(abs(target) / 100, speedLimit)
            val value = logic.reverse(sign(target)) * speed * 1000
            if (value == 0f) {
                0L
            } else if (logic.orientation == ScrollAxis.Horizontal) {
                Velocities.pack(value, 0f)
            } else {
                Velocities.pack(0f, value)
            }
        }
        val node = (payload as FlingStarter).node
        // The fling runs in the node owner's scope, independent of this suspend call.
        node.owner.scope().launch { node.fling(velocity) }
    }

    /** Scrolls by [delta] along the axis and returns the amount actually consumed. */
    fun WheelScrollScope.computeOffset(delta: Float): Float {
        val logic = host as ScrollLogic
        val offset = logic.toOffset(logic.reverse(delta))
        val scopeLogic = scrollLogic
        return logic.toFloat(logic.reverseOffset(scopeLogic.performScroll(scopeLogic.scrollScope, offset, 1)))
    }

    suspend fun runAnimation(logic: ScrollLogic, block: suspend WheelScrollScope.() -> Unit) {
        // running stays true for the whole scroll, so canFling reports events as handled
        // meanwhile.
        this.running = true
        try {
            coroutineScope { logic.scroll(block) }
        } finally {
            this.running = false
        }
    }

    fun trackVelocity(delta: WheelDelta) {
        val time = delta.timeMillis
        val trackers = velocityTracker as VelocityPair
        val offset = delta.value
        trackers.xTracker.addPoint(Float.fromBits((offset shr 32).toInt()), time)
        trackers.yTracker.addPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    companion object {
        /** Drains every delta already queued in [channel] and returns their sum, or null if none. */
        @JvmStatic
        fun reduceFlow(channel: Channel<WheelDelta>): WheelDelta? {
            // tryReceive never suspends, so draining stops at the first empty read.
            val next = { channel.tryReceive().getOrNull() }
            var sum: WheelDelta? = null
            val pending = iterator {
                while (true) {
                    val delta = next() ?: break
                    yield(delta)
                }
            }
            // Deltas are summed in arrival order. A single delta comes back as is, and an empty
            // channel gives null.
            while (pending.hasNext()) {
                var delta = pending.next()
                if (sum != null) {
                    delta = sum + delta
                }
                sum = delta
            }
            return sum
        }
    }
}
