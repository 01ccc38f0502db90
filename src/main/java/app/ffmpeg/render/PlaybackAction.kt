@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ffmpeg.render

import android.graphics.Path
import android.graphics.RectF
import app.dispatch.ActionDispatcher
import app.network2.SyncFormatter
import app.player2.CaseLambda
import app.settings.SyncBreakdown
import app.settings.ui.SwitchFunction
import app.ui5.DisposableEffectResult
import io.ktor.http.percentEncode
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * Shared single-argument callback; [caseId] selects the behaviour and [target] is the captured value.
 */
class PlaybackAction(val caseId: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * caseId picks the branch, and each branch casts target and value to the types it needs, so a
     * mismatched pair fails with ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> {
                // Two-digit hex form of the byte at the given index.
                Integer.toHexString(
                    (target as ByteBuffer).get(value as Int).toInt() and 0xff,
                ).padStart(2, '0')
            }
            1 -> {
                (target as T.z_2).a(value as g1.g_2)
                Unit
            }
            2 -> {
                (target as okhttp3.ResponseBody?)?.close()
                Unit
            }
            3 -> {
                val input = value as K0.w_2
                val flags = target as B2.a_2
                val signal = flags.t as V.k0_2
                val dispatch =
                    if (!signal.k() || signal.n().a.r.isEmpty() || signal.d?.d() == null) {
                        false
                    } else {
                        flags.j(signal.n(), input.c, false, V.C_2.d)
                        true
                    }
                if (dispatch) input.a()
                Unit
            }
            4 -> {
                DisposableEffectResult(7, target as i4.g_2)
            }
            5 -> {
                val err = value as Throwable?
                val logger = Class.forName("io.ktor.client.plugins.HttpRequestLifecycleKt").getDeclaredField("LOGGER").apply { isAccessible = true }.get(null) as org.slf4j.Logger
                val job = target as kotlinx.coroutines.CompletableJob
                // A null error means the job completed normally, so the request is ended with complete()
                // instead of being failed with a cause.
                if (err != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $err")
                    job.cancel(kotlinx.coroutines.CancellationException("Engine failed", err))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }
            6 -> {
                (target as kotlinx.coroutines.DisposableHandle).dispose()
                Unit
            }
            7 -> {
                (target as kotlinx.coroutines.Job).cancel(null)
                Unit
            }
            8 -> {
                val scope = value as u0.c_2
                val backFilter = target as Z.N_2
                val widthDp = (backFilter.P.d() as n1.f_2).q
                // Width in pixels is widthDp times scope.a(); with a factor of 2 and 3dp this is
                // 6px.
                val bluePx = scope.a() * widthDp
                val bluePath = x0.j.a()
                val clip = backFilter.O
                    ?: Z.A0_2.a(Q0.k_2.h(backFilter, Z.A0_2.a) as Z.z0_2, b0.l_2.d)
                when (
                    val outline = clip.a(scope.q.e(), scope.q.getLayoutDirection(), scope)
                ) {
                    is x0.G_2 -> v3.c0_2.c(bluePath, outline.f)
                    is x0.H_2 -> v3.c0_2.d(bluePath, outline.f)
                    is x0.F_2 -> v3.c0_2.b(bluePath, outline.f)
                    else -> throw NoWhenBranchMatchedException()
                }
                val redPath = x0.j.a()
                // The size Long packs two floats, the first in the high 32 bits and the second in
                // the low 32 bits.
                val a = Float.fromBits((scope.q.e() and 0xffffffffL).toInt()) - bluePx
                val b = Float.fromBits((scope.q.e() shr 32).toInt())
                val width = Float.fromBits((scope.q.e() and 0xffffffffL).toInt())
                val height = 0f
                // height is the constant 0f here, so only the three values read from the size can
                // be NaN.
                if (height.isNaN() || a.isNaN() || b.isNaN() || width.isNaN()) {
                    x0.j.b("Invalid rectangle, make sure no value is NaN")
                }
                // The RectF is created once per path and reused by later calls.
                if (redPath.b == null) {
                    redPath.b = RectF()
                }
                val borderRect = redPath.b!!
                // The rectangle is left 0, top second minus bluePx, right first, bottom second;
                // for a size of 100 by 40 and bluePx 4 this is (0, 36, 100, 40).
                borderRect.set(height, a, b, width)
                val finalRect = redPath.b!!
                redPath.a.addRect(finalRect, Path.Direction.CCW)
                val merged = x0.j.a()
                merged.b(redPath, bluePath, 1)
                scope.b(
                    ActionDispatcher(19, merged, backFilter),
                )
            }
            9 -> {
                (value as Z.E_2).a == target as Z.I0_2?
            }
            10 -> {
                (target as androidx.compose.runtime.ControlledComposition).recordWriteOf(value!!)
                Unit
            }
            11 -> {
                val recomposer = target as c0.w0_2
                val cause = value as Throwable?
                val cancellation = g9.D_2.a("Recomposer effect job completed", cause)
                // Both branches run under recomposer.c, so the state change and the job update are
                // seen together.
                synchronized(recomposer.c) {
                    val runnerJob = recomposer.d
                    if (runnerJob != null) {
                        // With a runner job still present, the state goes to ShuttingDown, the job
                        // is cancelled and r is cleared; the final step runs from the job's
                        // completion handler.
                        recomposer.u.k(null, c0.q0_2.ShuttingDown)
                        runnerJob.f(cancellation)
                        recomposer.r = null
                        runnerJob.G(ActionDispatcher(24, recomposer, cause))
                    } else {
                        // Without a runner job, the cancellation is stored in e and the state goes
                        // straight to ShutDown.
                        recomposer.e = cancellation
                        recomposer.u.k(null, c0.q0_2.ShutDown)
                    }
                }
                Unit
            }
            12 -> {
                // Values of type o0.z_2 receive d(4) before they are passed on.
                if (value is o0.z_2) {
                    value.d(4)
                }
                (target as s.J_2).a(value)
                Unit
            }
            13 -> {
                val codePoint = value as Int
                (target as c9.j).j(codePoint)
            }
            14 -> {
                (target as app.player2.PlayerState).controlMode.value = value as app.ui3.PlayerControl
                Unit
            }
            15 -> {
                val request = value as androidx.compose.ui.text.font.TypefaceRequest
                // Same request without the font family.
                val withoutFamily = androidx.compose.ui.text.font.TypefaceRequest(null, request.fontWeight, request.fontStyle, request.fontSynthesis, request.resourceLoaderCacheKey)
                // The library's private FontFamilyResolverImpl.resolve(TypefaceRequest).
                (Class.forName("androidx.compose.ui.text.font.FontFamilyResolverImpl").getDeclaredMethod("resolve", androidx.compose.ui.text.font.TypefaceRequest::class.java).apply { isAccessible = true }.invoke(target, withoutFamily) as androidx.compose.runtime.State<*>).value
            }
            16 -> {
                val b = value as Byte
                val byte = b.toInt()
                val sb = target as StringBuilder
                when {
                    // A space is always written as %20, and this check runs before the set lookup.
                    byte == 0x20 -> sb.append("%20")
                    // Bytes found in neither URL_ALPHABET nor URL_PROTOCOL_PART are escaped by
                    // percentEncode; all others are appended unchanged.
                    b !in io.ktor.http.URL_ALPHABET && b !in io.ktor.http.URL_PROTOCOL_PART -> sb.append(b.percentEncode())
                    else -> sb.append(byte.toChar())
                }
                Unit
            }
            17 -> {
                val err = value as Throwable?
                if (err != null) {
                    val channel = target as io.ktor.utils.io.m_2
                    // The channel is failed only when l() is false, and a null error leaves it
                    // untouched.
                    if (!channel.l()) channel.d(err)
                }
                Unit
            }
            18 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            19 -> {
                val decorator = (target as n0.c_2).s_3
                // Without a decorator, the result is true.
                decorator?.c(value) ?: true
            }
            20 -> {
                val breakdown = value as SyncBreakdown
                val defaultLocale = target as Locale
                val parts = listOf(
                    "${breakdown.label}:",
                    "${SyncFormatter.formatCount(breakdown.checked, defaultLocale)} checked",
                    "${SyncFormatter.formatCount(breakdown.inserted, defaultLocale)} new",
                    "${SyncFormatter.formatCount(breakdown.changed, defaultLocale)} updated",
                    "${SyncFormatter.formatCount(breakdown.deleted, defaultLocale)} removed",
                    "${SyncFormatter.formatCount(breakdown.categoriesChecked, defaultLocale)} categories",
                )
                // The parts are joined with single spaces after each one passes through
                // SwitchFunction(29).
                parts.joinToString(" ", transform = SwitchFunction(29) as (String) -> CharSequence)
            }
            21 -> {
                val followUp = target as o0.u_2
                // Records the read for the current scope under the observer's lock.
                synchronized(followUp.g) {
                    // slot.i and slot.b must already be set, or the !! throws.
                    val slot = followUp.i!!
                    val bucket = slot.b!!
                    val first = slot.d
                    // The map is created on first use and registered once with slot.f.
                    val map = slot.c ?: s.D_2().also {
                        slot.c = it
                        slot.f.m(bucket, it)
                    }
                    slot.b(value, first, bucket, map)
                }
                Unit
            }
            22 -> {
                val scope = value as u0.c_2
                val filter = target as x.E_2
                // If the scaled width is negative or the measured size is not positive, the branch
                // at the end draws v.F0_2(3) instead.
                if (scope.a() * filter.H >= 0f && w0.i_2.c(scope.q.e()) > 0f) {
                    // A zero width still draws a one-pixel hairline.
                    val strokePx = if (n1.f_2.d(filter.H, 0f)) {
                        1f
                    } else {
                        ceil(scope.a() * filter.H)
                    }
                    val minDimension = w0.i_2.c(scope.q.e())
                    // The stroke is capped at half of the measured value, rounded up; 6px against
                    // 10 gives min(6, 5) = 5, a half stroke of 2.5 and a doubled stroke of 10.
                    val strokeWidth = Math.min(strokePx, ceil(minDimension / 2f))
                    val halfStroke = strokeWidth / 2f
                    // halfStroke goes into both halves, so the offset is the same on both axes.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    val borderWidth = Float.fromBits((scope.q.e() shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((scope.q.e() and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or
                        (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2f
                    // The stroke covers the whole area, so it is filled instead.
                    val fillArea = doubleStroke > w0.i_2.c(scope.q.e())
                    val pathData = filter.J.a(scope.q.e(), scope.q.getLayoutDirection(), scope)
                    if (pathData is x0.F_2) {
                        val brush = filter.I
                        if (fillArea) {
                            scope.b(CaseLambda(24, pathData, brush))
                        } else {
                            val config: Int
                            val colorFilter: x0.k_2?
                            if (v3.c0_2.x(brush)) {
                                colorFilter = x0.k_2(5, x0.r_2.b(1.0f, brush.a))
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val path = pathData.f
                            val bounds = path.a()
                            if (filter.G == null) {
                                filter.G = x.B_2()
                            }
                            val holder = filter.G!!
                            val borderPath = holder.d ?: x0.j.a().also { holder.d = it }
                            borderPath.c()
                            v3.c0_2.c(borderPath, bounds)
                            borderPath.b(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<x0.f_2>()
                            val left = bounds.a
                            val top = bounds.b
                            // The bounds size is rounded up to whole pixels, with width in the
                            // high bits and height in the low bits.
                            val pathSize = (ceil(bounds.c - left).toInt().toLong() shl 32) or
                                (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL)
                            val cache = filter.G!!
                            var imageBitmap = cache.a
                            var canvas = cache.b
                            val cachedConfig = if (imageBitmap != null) x0.B_2(imageBitmap.a()) else null
                            val configMatches = if (cachedConfig == null || cachedConfig.a != 0) {
                                val currentConfig = if (imageBitmap != null) x0.B_2(imageBitmap.a()) else null
                                v3.c0_2.x(currentConfig) && config == currentConfig!!.a
                            } else {
                                true
                            }
                            // Reuse the cached bitmap only if it is large enough and of a fitting config.
                            if (imageBitmap == null || canvas == null ||
                                Float.fromBits((scope.q.e() shr 32).toInt()) > imageBitmap.a.width ||
                                Float.fromBits((scope.q.e() and 0xffffffffL).toInt()) > imageBitmap.a.height ||
                                !configMatches
                            ) {
                                imageBitmap = x0.z_2.f((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), config)
                                cache.a = imageBitmap
                                canvas = x0.z_2.a(imageBitmap)
                                cache.b = canvas
                            }
                            val drawScope = cache.c ?: z0.b_2().also { cache.c = it }
                            val drawSize = Q4.a_2.K(pathSize)
                            val layoutDirection = scope.q.getLayoutDirection()
                            val drawParams = drawScope.q
                            // The draw parameters are swapped for this bitmap's values and
                            // restored after drawing, so the cached draw scope can be reused.
                            val previousDensity = drawParams.a
                            val previousLayoutDirection = drawParams.b
                            val previousCanvas = drawParams.c
                            val previousSize = drawParams.d
                            drawParams.a = scope
                            drawParams.b = layoutDirection
                            drawParams.c = canvas
                            drawParams.d = drawSize
                            canvas.m()
                            v3.c0_2.k(drawScope, x0.r_2.b, 0L, drawSize, 58)
                            // The path is shifted so that its bounds start at the bitmap origin;
                            // the finally block undoes the shift.
                            val translateX = -left
                            val translateY = -top
                            val transform = drawScope.r
                            (transform.b as x1.e_2).u(translateX, translateY)
                            try {
                                v3.c0_2.h(drawScope, pathData.f, brush, 0.0f, z0.h_2(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val transformWidth = Float.fromBits((transform.m() shr 32).toInt())
                                // The scale is (w + 1) / w on each axis; a width of 50 gives 1.02.
                                val scaleX = (transformWidth + 1f) / Float.fromBits((transform.m() shr 32).toInt())
                                val scaleY = (Float.fromBits((transform.m() and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((transform.m() and 0xffffffffL).toInt())
                                val pivot = drawScope.U()
                                // The transform size is saved here and restored in the finally
                                // block after the scaled draw.
                                val savedSize = transform.m()
                                transform.f().m()
                                try {
                                    (transform.b as x1.e_2).s(scaleX, scaleY, pivot)
                                    v3.c0_2.h(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    transform.f().j()
                                    transform.w(savedSize)
                                }
                            } finally {
                                (transform.b as x1.e_2).u(-translateX, -translateY)
                            }
                            canvas.j()
                            drawParams.a = previousDensity
                            drawParams.b = previousLayoutDirection
                            drawParams.c = previousCanvas
                            drawParams.d = previousSize
                            imageBitmap.a.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            scope.b(b1.o_2(bounds, bitmapRef, pathSize, colorFilter))
                        }
                    } else if (pathData is x0.H_2) {
                        val brush = filter.I
                        val roundRect = pathData.f
                        // When w0.h_2.c holds, the rounded rectangle is drawn directly; otherwise
                        // a border path is built.
                        if (w0.h_2.c(roundRect)) {
                            val stroke = z0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                            scope.b(x.D_2(fillArea, brush, roundRect.e, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            if (filter.G == null) {
                                filter.G = x.B_2()
                            }
                            val holder = filter.G!!
                            val borderPath = holder.d ?: x0.j.a().also { holder.d = it }
                            borderPath.c()
                            v3.c0_2.d(borderPath, roundRect)
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle to leave only the border.
                                val insetPath = x0.j.a()
                                // The inner rectangle is inset by strokeWidth, and each corner
                                // radius is reduced through x.z_2.u.
                                val right = roundRect.b() - strokeWidth
                                val bottom = roundRect.a() - strokeWidth
                                val topLeftRadius = x.z_2.u(strokeWidth, roundRect.e)
                                val topRightRadius = x.z_2.u(strokeWidth, roundRect.f)
                                val bottomLeftRadius = x.z_2.u(strokeWidth, roundRect.h)
                                val bottomRightRadius = x.z_2.u(strokeWidth, roundRect.g)
                                v3.c0_2.d(
                                    insetPath,
                                    w0.g_2(
                                        strokeWidth, strokeWidth, right, bottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
                                    ),
                                )
                                borderPath.b(borderPath, insetPath, 0)
                            }
                            scope.b(
                                CaseLambda(23, borderPath, brush),
                            )
                        }
                    } else {
                        if (pathData !is x0.G_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = filter.I
                        // A filled draw covers the whole size from the origin; otherwise the
                        // rectangle is inset by halfStroke and shrunk by strokeWidth, so 100 by 40
                        // with stroke 4 gives (2, 2) and 96 by 36.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.q.e() else borderSize
                        val style: z0.e_2 = if (fillArea) z0.g_2.a else z0.h_2(strokeWidth, 0.0f, 0, 0, 30)
                        scope.b(
                            x.C_2(brush, rectTopLeft, rectSize, style),
                        )
                    }
                } else {
                    scope.b(
                        v.F0_2(3),
                    )
                }
            }
            23 -> {
                val dest = target as Ref.BooleanRef
                // Once the flag is true it stays true, and the branch returns its negation.
                if (!dest.element) {
                    dest.element = (value as z.s0_2).E
                }
                val dimension = dest.element
                !dimension
            }
            24 -> {
                (target as Q0.J_2).b()
                Unit
            }
            25 -> {
                val delta = value as Float
                val holder = target as x.S0
                // The remainder left over from earlier calls is added before clamping to the range
                // 0 to holder.e.
                val available = holder.a.e() + delta + holder.f
                val coercedValue = available.coerceIn(0f, holder.e.e().toFloat())
                val consumed = available == coercedValue
                val state = holder.a
                val newPosition = coercedValue - state.e()
                // Only whole units are applied, and the fraction is carried in holder.f. Position
                // 10, delta 2.7 and remainder 0.4 give 13.1: the position becomes 13, the
                // remainder 0.1 and the return value 2.7.
                val kept = Math.round(newPosition)
                state.f(state.e() + kept)
                holder.f = newPosition - kept
                // When clamped, only the movement actually applied is returned; at position 98
                // with delta 5 and maximum 100, the result is 2.
                if (consumed) delta else newPosition
            }
            26 -> {
                val entry = value as y3.i_2
                val dest = entry.r
                if (dest != null) {
                    val args = entry.x
                    args.a()
                    val nav = target as y3.H_2
                    val realDest = nav.c(dest)
                    if (realDest != null) {
                        // The same entry is returned when the destination resolves to itself;
                        // otherwise a new entry is built with the arguments passed through h.
                        if (realDest == dest) entry else nav.b().b(realDest, realDest.h(args.a()))
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            27 -> {
                (target as K.Z_2).a()
                Unit
            }
            28 -> {
                val offset = value as w0.d_2
                val holder = target as z.Q0_2
                w0.d_2(holder.c(holder.k, offset.a, holder.j))
            }
            else -> {
                val bound = value as y3.z_2
                bound.a(
                    (target as y3.v_2).b.i().r.a,
                    v.F0_2(22),
                )
                // b is set only after a has been called.
                bound.b = true
                Unit
            }
        }
    }

    /**
     * Builds the case-26 callback with the navigator as its target.
     */
    constructor(navigator: y3.H_2?, options: y3.y_2?) : this(26, navigator)
}
