/*
 * Implements one Function1 that holds many unrelated single-argument callbacks: caseId picks the
 * behaviour, target is the captured value and value is the argument the caller passes. The cases
 * cover byte-to-hex and URL byte encoding, Ktor request and channel cleanup, Compose text
 * selection, recomposer shutdown, snapshot read recording, scrolling, navigation, and two
 * draw-cache builders, one for an indicator line and one for borders. Many cases reach private
 * members of Compose, Ktor and Navigation through the reflective helpers hidden, setHidden and
 * callHidden at the bottom of the file, which search the target's class and its superclasses by
 * name. Any caseId without its own branch, including a negative one, falls into the
 * navigation-options branch. Case 26 also uses the Navigator.Extras set by the secondary
 * constructor.
 */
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
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.Shapes
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.isSimple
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
     * Each branch casts value and target to the types its case expects, so a mismatched pair fails
     * with ClassCastException; branches with nothing to return give Unit.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            // Masking with 0xff turns a signed byte into 0 to 255 before formatting, e.g. byte -1
            // gives 255 and "ff", and byte 10 gives "a", padded to "0a".
            0 -> {
                // Two-digit hex form of the byte at the given index.
                Integer.toHexString(
                    (target as ByteBuffer).get(value as Int).toInt() and 0xff,
                ).padStart(2, '0')
            }
            1 -> {
                // Passes the edit command to the connection's private addEditCommandWithBatch;
                // callHidden rethrows whatever that method throws.
                callHidden(target as androidx.compose.foundation.text.input.internal.RecordingInputConnection, "addEditCommandWithBatch", value as androidx.compose.ui.text.input.EditCommand)
                Unit
            }
            // A null body is skipped by the safe call and nothing is closed.
            2 -> {
                (target as okhttp3.ResponseBody?)?.close()
                Unit
            }
            3 -> {
                val input = value as androidx.compose.ui.input.pointer.PointerInputChange
                val flags = target as androidx.compose.foundation.text.selection.MouseSelectionObserver
                // The TextFieldSelectionManager is the observer's enclosing instance, held in its
                // this$0 field.
                val signal = hidden(flags, "this\$0") as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                // Selection is updated only when the field is enabled, holds text and has a layout
                // result; only then is the pointer change consumed, so in every other case the
                // event stays available to other handlers.
                val dispatch =
                    if (!signal.enabled || signal.value.annotatedString.text.isEmpty() || signal.state?.layoutResult == null) {
                        false
                    } else {
                        // Passes the current field value, the pointer position as its packed Long,
                        // false and SelectionAdjustment.None to the observer's private
                        // updateMouseSelection.
                        callHidden(flags, "updateMouseSelection", signal.value, input.position.packedValue, false, androidx.compose.foundation.text.selection.SelectionAdjustment.None)
                        true
                    }
                if (dispatch) input.consume()
                Unit
            }
            4 -> {
                DisposableEffectResult(7, target as app.core.SessionHub)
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
            // Disposes the captured handle; value is ignored.
            6 -> {
                (target as kotlinx.coroutines.DisposableHandle).dispose()
                Unit
            }
            // cancel(null) cancels the job with the default cancellation cause.
            7 -> {
                (target as kotlinx.coroutines.Job).cancel(null)
                Unit
            }
            8 -> {
                val scope = value as CacheDrawScope
                val backFilter = target as IndicatorLineNode
                // The indicator's current animated width in dp, turned into pixels by the cache
                // scope's density; e.g. 2dp at density 3 gives bluePx 6.
                val widthDp = ((hidden(backFilter, "widthAnimatable") as Animatable<*, *>).value as Dp).value
                val bluePx = scope.density * widthDp
                val bluePath = androidx.compose.ui.graphics.Path() as AndroidPath
                // Falls back to the theme's CornerExtraSmallTop shape when the node has no _shape
                // of its own.
                val clip = hidden(backFilter, "_shape") as Shape?
                    ?: (backFilter.currentValueOf(LocalShapes) as Shapes).fromToken(ShapeKeyTokens.CornerExtraSmallTop)
                // The outline covers the whole component area, and each outline kind is added to
                // bluePath in its own way.
                when (
                    val outline = clip.createOutline(scope.cacheParams.size, scope.cacheParams.layoutDirection, scope)
                ) {
                    is Outline.Rectangle -> bluePath.addRect(outline.rect)
                    is Outline.Rounded -> bluePath.addRoundRect(outline.roundRect)
                    is Outline.Generic -> bluePath.addPath(outline.path)
                    else -> throw NoWhenBranchMatchedException()
                }
                val redPath = androidx.compose.ui.graphics.Path() as AndroidPath
                // Size packs width in the high 32 bits and height in the low 32 bits, so a is the
                // height minus bluePx, b is the width, and the variable width holds the height.
                val a = Float.fromBits((scope.cacheParams.size.packedValue and 0xffffffffL).toInt()) - bluePx
                val b = Float.fromBits((scope.cacheParams.size.packedValue shr 32).toInt())
                val width = Float.fromBits((scope.cacheParams.size.packedValue and 0xffffffffL).toInt())
                // This 0 is used as the left edge of the rectangle below.
                val height = 0f
                if (height.isNaN() || a.isNaN() || b.isNaN() || width.isNaN()) {
                    androidx.compose.ui.graphics.throwIllegalStateException("Invalid rectangle, make sure no value is NaN")
                }
                // The AndroidPath's private rectF is created once and reused for addRect.
                if (hidden(redPath, "rectF") == null) {
                    setHidden(redPath, "rectF", RectF())
                }
                val borderRect = hidden(redPath, "rectF") as RectF
                // RectF.set takes left, top, right, bottom: with height 56, width 300 and bluePx 2
                // the rect spans 0 to 300 across and 54 to 56 down, a strip along the bottom edge.
                borderRect.set(height, a, b, width)
                val finalRect = hidden(redPath, "rectF") as RectF
                redPath.internalPath.addRect(finalRect, Path.Direction.CCW)
                val merged = androidx.compose.ui.graphics.Path() as AndroidPath
                // Intersecting the bottom strip with the outline keeps only the part inside the
                // shape, so a rounded bottom corner also trims the line.
                merged.op(redPath, bluePath, PathOperation.Intersect)
                // The merged path and the node go to ActionDispatcher(19, ...) as the content-draw
                // block.
                scope.onDrawWithContent(
                    ActionDispatcher(19, merged, backFilter) as ContentDrawScope.() -> Unit,
                )
            }
            9 -> {
                // Compares the key returned by value's getKey method with target using ==, so the
                // case yields a Boolean.
                callHidden(value, "getKey") == target as androidx.compose.material3.SnackbarData?
            }
            // value!! throws NullPointerException for a null write before recordWriteOf is
            // reached.
            10 -> {
                (target as androidx.compose.runtime.ControlledComposition).recordWriteOf(value!!)
                Unit
            }
            11 -> {
                val recomposer = target as androidx.compose.runtime.Recomposer
                val cause = value as Throwable?
                val cancellation = kotlinx.coroutines.CancellationException("Recomposer effect job completed", cause)
                // All reads and writes of runnerJob, _state, workContinuation and closeCause
                // happen in one block synchronized on the recomposer's stateLock, so anyone else
                // holding that lock sees the state change and the cancel together.
                synchronized(hidden(recomposer, "stateLock")!!) {
                    // With a runner job still present, the state moves only to ShuttingDown; the
                    // rest is left to the ActionDispatcher(24, ...) handler that runs when that
                    // job completes.
                    val runnerJob = hidden(recomposer, "runnerJob") as kotlinx.coroutines.Job?
                    if (runnerJob != null) {
                        (hidden(recomposer, "_state") as kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>).value = androidx.compose.runtime.Recomposer.State.ShuttingDown
                        runnerJob.cancel(cancellation)
                        // workContinuation is cleared so no pending work continuation is kept
                        // after the cancel.
                        setHidden(recomposer, "workContinuation", null)
                        runnerJob.invokeOnCompletion(ActionDispatcher(24, recomposer, cause) as (Throwable?) -> Unit)
                    } else {
                        // Without a runner job there is nothing to wait for, so the close cause is
                        // stored and the state goes straight to ShutDown.
                        setHidden(recomposer, "closeCause", cancellation)
                        (hidden(recomposer, "_state") as kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>).value = androidx.compose.runtime.Recomposer.State.ShutDown
                    }
                }
                Unit
            }
            12 -> {
                // Only StateObjectImpl instances record that a snapshot flow read them; every
                // value of any type is then added to the set, where a repeated value is kept once.
                if (value is androidx.compose.runtime.snapshots.StateObjectImpl) {
                    value.recordReadIn(androidx.compose.runtime.snapshots.ReaderKind.SnapshotFlow)
                }
                (target as androidx.collection.MutableScatterSet<Any?>).add(value)
                Unit
            }
            13 -> {
                // value is used as the group index; the result is the MatchGroup at that index, or
                // null if that group did not take part in the match.
                val codePoint = value as Int
                (target as kotlin.text.MatchGroupCollection)[codePoint]
            }
            14 -> {
                (target as app.player2.PlayerState).selectedButton.value = value as app.ui3.PlayerControl
                Unit
            }
            // Returns the value of the State that resolve produces, the resolved typeface itself
            // rather than the State.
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
                // Appends the URL form of one byte to the target StringBuilder; a byte found in
                // either library set is appended as the char of its code.
                when {
                    // Space is checked first and always becomes "%20".
                    byte == 0x20 -> sb.append("%20")
                    // Bytes found in neither URL_ALPHABET nor URL_PROTOCOL_PART are escaped by
                    // percentEncode; all others are appended unchanged.
                    b !in urlAlphabet() && b !in urlProtocolPart() -> sb.append(b.hiddenPercentEncode())
                    else -> sb.append(byte.toChar())
                }
                Unit
            }
            17 -> {
                // A null cause means normal completion and leaves the channel alone; a failure
                // cancels the channel with that cause unless it is already closed for writing.
                val err = value as Throwable?
                if (err != null) {
                    val channel = target as io.ktor.utils.io.ByteChannel
                    if (!channel.isClosedForWrite) channel.cancel(err)
                }
                Unit
            }
            // Runs the captured function and discards its result.
            18 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            19 -> {
                // With no parent registry the result is true for any value, null included, because
                // value!! is then never evaluated; otherwise the parent's canBeSaved decides and a
                // null value throws.
                val decorator = parentSaveableStateRegistry(target as androidx.compose.runtime.saveable.SaveableStateHolderImpl)
                decorator?.canBeSaved(value!!) ?: true
            }
            20 -> {
                val breakdown = value as SyncBreakdown
                val defaultLocale = target as Locale
                // Six parts in fixed order: the label with a colon, then checked, new, updated,
                // removed and categories, each count formatted for the given locale by
                // SyncFormatter.formatCount.
                val parts = listOf(
                    "${breakdown.label}:",
                    "${SyncFormatter.formatCount(breakdown.checked, defaultLocale)} checked",
                    "${SyncFormatter.formatCount(breakdown.inserted, defaultLocale)} new",
                    "${SyncFormatter.formatCount(breakdown.changed, defaultLocale)} updated",
                    "${SyncFormatter.formatCount(breakdown.deleted, defaultLocale)} removed",
                    "${SyncFormatter.formatCount(breakdown.categoriesChecked, defaultLocale)} categories",
                )
                // Parts are joined by single spaces after each passes through SwitchFunction(29).
                parts.joinToString(" ", transform = SwitchFunction(29) as (String) -> CharSequence)
            }
            21 -> {
                val followUp = target as androidx.compose.runtime.snapshots.SnapshotStateObserver
                // Records the read for the current scope under the observer's lock.
                synchronized(hidden(followUp, "observedScopeMapsLock")!!) {
                    val slot = hidden(followUp, "currentMap")!!
                    val bucket = hidden(slot, "currentScope")!!
                    val first = hidden(slot, "currentToken") as Int
                    // The current scope's read map is created on first use and stored both as
                    // currentScopeReads and under the scope in scopeToValues, so later reads in
                    // the same scope reuse it.
                    val map = hidden(slot, "currentScopeReads") as androidx.collection.MutableObjectIntMap<Any>? ?: androidx.collection.MutableObjectIntMap<Any>().also {
                        setHidden(slot, "currentScopeReads", it)
                        (hidden(slot, "scopeToValues") as androidx.collection.MutableScatterMap<Any, Any>).set(bucket, it)
                    }
                    // recordRead receives the read value, the current token, the current scope and
                    // that map.
                    callHidden(slot, "recordRead", value, first, bucket, map)
                }
                Unit
            }
            22 -> {
                val scope = value as CacheDrawScope
                val filter = target as BorderModifierNode
                // Borders are built only for a non-negative stroke and a layout whose shorter side
                // is above 0; in any other case the last else branch draws instead.
                if (scope.density * filter.width.value >= 0f && scope.cacheParams.size.minDimension > 0f) {
                    // A zero width still draws a one-pixel hairline.
                    val strokePx = if (filter.width == Dp.Hairline) {
                        1f
                    } else {
                        ceil(scope.density * filter.width.value)
                    }
                    val minDimension = scope.cacheParams.size.minDimension
                    // The stroke is capped at half the shorter side, rounded up: density 2 and
                    // 1.5dp give 3px, and for a 100x40 layout the cap is 20, so strokeWidth is 3
                    // and halfStroke 1.5.
                    val strokeWidth = Math.min(strokePx, ceil(minDimension / 2f))
                    val halfStroke = strokeWidth / 2f
                    // topLeft packs halfStroke as both x and y, the inset at which a stroke
                    // centered on the edge stays inside the bounds.
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                        (halfStroke.toRawBits().toLong() and 0xffffffffL)
                    // For 100x40 with strokeWidth 3, borderSize is 97 by 37.
                    val borderWidth = Float.fromBits((scope.cacheParams.size.packedValue shr 32).toInt()) - strokeWidth
                    val borderHeight = Float.fromBits((scope.cacheParams.size.packedValue and 0xffffffffL).toInt()) - strokeWidth
                    val borderSize = (borderWidth.toRawBits().toLong() shl 32) or
                        (borderHeight.toRawBits().toLong() and 0xffffffffL)
                    val doubleStroke = strokeWidth * 2f
                    // The stroke covers the whole area, so it is filled instead.
                    val fillArea = doubleStroke > scope.cacheParams.size.minDimension
                    val pathData = filter.shape.createOutline(scope.cacheParams.size, scope.cacheParams.layoutDirection, scope)
                    // Generic outlines are drawn through an offscreen bitmap kept in the node's
                    // borderCache.
                    if (pathData is Outline.Generic) {
                        val brush = filter.brush
                        if (fillArea) {
                            // The path and brush go to CaseLambda(24, ...) as the content-draw
                            // block for the filled case.
                            scope.onDrawWithContent(CaseLambda(24, pathData, brush) as ContentDrawScope.() -> Unit)
                        } else {
                            val config: Int
                            val colorFilter: ColorFilter?
                            if (brush is SolidColor) {
                                colorFilter = ColorFilter.tint(brush.value.copy(alpha = 1.0f))
                                config = 1
                            } else {
                                config = 0
                                colorFilter = null
                            }
                            val path = pathData.path
                            val bounds = path.getBounds()
                            // borderCache is created on first use and reused by later cache builds
                            // of this node.
                            if (hidden(filter, "borderCache") == null) {
                                setHidden(filter, "borderCache", newBorderCache())
                            }
                            val holder = hidden(filter, "borderCache") as BorderCache
                            val borderPath = hidden(holder, "borderPath") as androidx.compose.ui.graphics.Path? ?: androidx.compose.ui.graphics.Path().also { setHidden(holder, "borderPath", it) }
                            // borderPath becomes the path's bounding box minus the path itself,
                            // the area outside the shape.
                            borderPath.reset()
                            borderPath.addRect(bounds)
                            borderPath.op(borderPath, path, PathOperation.Difference)
                            val bitmapRef = Ref.ObjectRef<ImageBitmap>()
                            val left = bounds.left
                            val top = bounds.top
                            // Bitmap size is the bounds' width and height rounded up and packed
                            // width-high, height-low; bounds 10.2 by 4.5 give 11 by 5.
                            val pathSize = (ceil(bounds.right - left).toInt().toLong() shl 32) or
                                (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL)
                            val cache = hidden(filter, "borderCache") as BorderCache
                            var imageBitmap = hidden(cache, "imageBitmap") as ImageBitmap?
                            var canvas = hidden(cache, "canvas") as androidx.compose.ui.graphics.Canvas?
                            val cachedConfig = if (imageBitmap != null) imageBitmap.config else null
                            // A cached bitmap of config 0 fits either requested config; any other
                            // cached config must equal the requested one.
                            val configMatches = if (cachedConfig == null || cachedConfig.value != 0) {
                                val currentConfig = if (imageBitmap != null) imageBitmap.config else null
                                currentConfig != null && config == currentConfig!!.value
                            } else {
                                true
                            }
                            // Reuse the cached bitmap only if it is large enough and of a fitting config.
                            if (imageBitmap == null || canvas == null ||
                                (pathSize shr 32).toInt() > imageBitmap.width ||
                                (pathSize and 0xffffffffL).toInt() > imageBitmap.height ||
                                !configMatches
                            ) {
                                // The new bitmap is exactly pathSize, and it and its canvas
                                // replace the cached pair.
                                imageBitmap = androidx.compose.ui.graphics.ImageBitmap((pathSize shr 32).toInt(), (pathSize and 0xffffffffL).toInt(), ImageBitmapConfig(config))
                                setHidden(cache, "imageBitmap", imageBitmap)
                                canvas = androidx.compose.ui.graphics.Canvas(imageBitmap)
                                setHidden(cache, "canvas", canvas)
                            }
                            // The cache keeps one CanvasDrawScope; its density, direction, canvas
                            // and size are saved here, pointed at the bitmap while drawing, and
                            // restored afterwards.
                            val drawScope = hidden(cache, "canvasDrawScope") as CanvasDrawScope? ?: CanvasDrawScope().also { setHidden(cache, "canvasDrawScope", it) }
                            val drawSize = IntSize(pathSize).toSize()
                            val layoutDirection = scope.cacheParams.layoutDirection
                            val drawParams = drawScope.drawParams
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = scope
                            drawParams.layoutDirection = layoutDirection
                            drawParams.canvas = canvas!!
                            drawParams.size = drawSize
                            canvas.save()
                            // The Clear blend wipes the bitmap area first, since a reused bitmap
                            // still holds its previous contents.
                            drawScope.drawRect(Color.Black, Offset.Zero, drawSize, blendMode = BlendMode.Clear)
                            // Shifting by minus the bounds' top-left puts that corner at bitmap
                            // origin (0, 0).
                            val translateX = -left
                            val translateY = -top
                            val transform = drawScope.drawContext
                            transform.transform.translate(translateX, translateY)
                            try {
                                // A stroke twice the border width is centered on the outline, so
                                // its inner half is the border and its outer half lies in
                                // borderPath.
                                drawScope.drawPath(pathData.path, brush, style = Stroke(doubleStroke))
                                val transformWidth = Float.fromBits((transform.size.packedValue shr 32).toInt())
                                // Scale is (size + 1) / size on each axis around the center, e.g.
                                // 11 wide gives 12/11, so the cleared outside area reaches
                                // slightly past the stroke's outer edge.
                                val scaleX = (transformWidth + 1f) / Float.fromBits((transform.size.packedValue shr 32).toInt())
                                val scaleY = (Float.fromBits((transform.size.packedValue and 0xffffffffL).toInt()) + 1f) /
                                    Float.fromBits((transform.size.packedValue and 0xffffffffL).toInt())
                                val pivot = drawScope.center
                                val savedSize = transform.size.packedValue
                                transform.canvas.save()
                                try {
                                    transform.transform.scale(scaleX, scaleY, pivot)
                                    // Drawing borderPath with the Clear blend erases the stroke's
                                    // outer half, leaving only the part inside the shape.
                                    drawScope.drawPath(borderPath, brush, blendMode = BlendMode.Clear)
                                } finally {
                                    // The canvas and draw size are restored in finally even if
                                    // drawing throws.
                                    transform.canvas.restore()
                                    transform.size = Size(savedSize)
                                }
                            } finally {
                                // The translation is undone in finally so the shared draw scope is
                                // not left shifted.
                                transform.transform.translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            drawParams.density = previousDensity
                            drawParams.layoutDirection = previousLayoutDirection
                            drawParams.canvas = previousCanvas
                            drawParams.size = previousSize
                            // bitmapRef holds the finished bitmap for the draw lambda, which draws
                            // the content and then the bitmap's pathSize region at the bounds'
                            // top-left with the optional tint.
                            imageBitmap!!.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            scope.onDrawWithContent { drawContent(); translate(bounds.left, bounds.top) { drawImage(bitmapRef.element!!, srcSize = IntSize(pathSize), colorFilter = colorFilter) } }
                        }
                    } else if (pathData is Outline.Rounded) {
                        val brush = filter.brush
                        val roundRect = pathData.roundRect
                        // A simple round rect has the same radius at all four corners, so one
                        // drawRoundRect call covers the border.
                        if (roundRect.isSimple) {
                            val stroke = Stroke(strokeWidth)
                            val cornerRadius = roundRect.topLeftCornerRadius
                            scope.onDrawWithContent {
                                drawContent()
                                // When the corner radius is below half the stroke, the inner
                                // rectangle inset by strokeWidth is clipped out and the round rect
                                // is filled, which leaves square inner corners.
                                if (fillArea) {
                                    drawRoundRect(brush, cornerRadius = cornerRadius)
                                } else if (cornerRadius.x < halfStroke) {
                                    clipRect(strokeWidth, strokeWidth, size.width - strokeWidth, size.height - strokeWidth, ClipOp.Difference) { drawRoundRect(brush, cornerRadius = cornerRadius) }
                                } else {
                                    // Otherwise a centered stroke is drawn at the halfStroke inset
                                    // with each radius shrunk by halfStroke, e.g. radius 8 and
                                    // halfStroke 1.5 give 6.5.
                                    drawRoundRect(brush, Offset(topLeft), Size(borderSize), borderShrink(halfStroke, cornerRadius), style = stroke)
                                }
                            }
                        } else {
                            if (hidden(filter, "borderCache") == null) {
                                setHidden(filter, "borderCache", newBorderCache())
                            }
                            val holder = hidden(filter, "borderCache") as BorderCache
                            val borderPath = hidden(holder, "borderPath") as androidx.compose.ui.graphics.Path? ?: androidx.compose.ui.graphics.Path().also { setHidden(holder, "borderPath", it) }
                            borderPath.reset()
                            // borderPath starts as the full round rect, and when fillArea is set
                            // it is drawn as it is.
                            borderPath.addRoundRect(roundRect)
                            if (!fillArea) {
                                // Cut out the inner rounded rectangle to leave only the border.
                                val insetPath = androidx.compose.ui.graphics.Path()
                                // The inner round rect runs from strokeWidth to size minus
                                // strokeWidth with every corner shrunk by strokeWidth; a width of
                                // 100 with stroke 3 spans 3 to 97.
                                val right = roundRect.width - strokeWidth
                                val bottom = roundRect.height - strokeWidth
                                val topLeftRadius = borderShrink(strokeWidth, roundRect.topLeftCornerRadius)
                                val topRightRadius = borderShrink(strokeWidth, roundRect.topRightCornerRadius)
                                val bottomLeftRadius = borderShrink(strokeWidth, roundRect.bottomLeftCornerRadius)
                                val bottomRightRadius = borderShrink(strokeWidth, roundRect.bottomRightCornerRadius)
                                insetPath.addRoundRect(
                                    RoundRect(
                                        strokeWidth, strokeWidth, right, bottom,
                                        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius,
                                    ),
                                )
                                borderPath.op(borderPath, insetPath, PathOperation.Difference)
                            }
                            scope.onDrawWithContent(
                                CaseLambda(23, borderPath, brush) as ContentDrawScope.() -> Unit,
                            )
                        }
                    } else {
                        // Only a Rectangle outline is left here; anything else fails.
                        if (pathData !is Outline.Rectangle) {
                            throw NoWhenBranchMatchedException()
                        }
                        val brush = filter.brush
                        // A filled rect covers the whole size from (0, 0); a stroked one uses the
                        // halfStroke inset and the reduced borderSize.
                        val rectTopLeft = if (fillArea) 0L else topLeft
                        val rectSize = if (fillArea) scope.cacheParams.size.packedValue else borderSize
                        val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                        scope.onDrawWithContent {
                            drawContent(); drawRect(brush, Offset(rectTopLeft), Size(rectSize), style = style)
                        }
                    }
                } else {
                    // Reached when the stroke width in pixels is negative or the shorter side is
                    // not above 0.
                    scope.onDrawWithContent(
                        v.F0_2(3) as ContentDrawScope.() -> Unit,
                    )
                }
            }
            23 -> {
                val dest = target as Ref.BooleanRef
                // Once the flag is true it stays true and later values are not inspected; the
                // result is true until the first enabled ScrollableContainerNode is seen, and
                // false from then on.
                if (!dest.element) {
                    dest.element = (value as androidx.compose.foundation.gestures.ScrollableContainerNode).enabled
                }
                val dimension = dest.element
                !dimension
            }
            24 -> {
                (target as ContentDrawScope).drawContent()
                Unit
            }
            25 -> {
                val delta = value as Float
                val holder = target as androidx.compose.foundation.ScrollState
                // The requested position adds the fraction left over from earlier calls; e.g.
                // value 10, delta 2.6 and accumulator 0.3 give 12.9, which inside a max of 100
                // stays unclamped.
                val available = (hidden(holder, "value\$delegate") as androidx.compose.runtime.MutableIntState).intValue + delta + hidden(holder, "accumulator") as Float
                val coercedValue = available.coerceIn(0f, (hidden(holder, "_maxValueState") as androidx.compose.runtime.MutableIntState).intValue.toFloat())
                // If nothing was clamped the whole delta counts as used; otherwise only the
                // distance to the clamped edge is returned, e.g. value 98, delta 5 and max 100
                // return 2.
                val consumed = available == coercedValue
                val state = hidden(holder, "value\$delegate") as androidx.compose.runtime.MutableIntState
                val newPosition = coercedValue - state.intValue
                val kept = Math.round(newPosition)
                state.intValue = state.intValue + kept
                // Only whole pixels move the position and the rounding remainder carries over: 2.9
                // moves 3 and stores -0.1.
                setHidden(holder, "accumulator", newPosition - kept)
                if (consumed) delta else newPosition
            }
            26 -> {
                val entry = value as androidx.navigation.NavBackStackEntry
                val dest = entry.destination as androidx.navigation.NavDestination?
                if (dest != null) {
                    val args = entry
                    args.arguments
                    val nav = target as androidx.navigation.Navigator<androidx.navigation.NavDestination>
                    // navigate may return another destination or null: null drops the entry, the
                    // same destination keeps the entry, and a different one gets a new back-stack
                    // entry whose arguments include that destination's defaults.
                    val realDest = nav.navigate(dest, args.arguments, null, navigatorExtras)
                    if (realDest != null) {
                        if (realDest == dest) entry else (callHidden(nav, "getState") as androidx.navigation.NavigatorState).createBackStackEntry(realDest, realDest.addInDefaultArgs(args.arguments))
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
            27 -> {
                (target as androidx.compose.foundation.text.selection.TextFieldSelectionManager).showSelectionToolbar()
                Unit
            }
            28 -> {
                val offset = value as Offset
                val holder = target as androidx.compose.foundation.gestures.ScrollingLogic
                // Calls ScrollingLogic's private performScroll with its outer scroll scope, the
                // offset packed as a Long and the latest scroll source, then unpacks the Long it
                // returns into an Offset.
                Offset(callHidden(holder, "performScroll-3eAAhYA", hidden(holder, "outerStateScope"), offset.packedValue, hidden(holder, "latestScrollSource")) as Long)
            }
            else -> {
                // Pops up to the host graph's id with options from v.F0_2(22), then marks the
                // navigation single-top.
                val bound = value as androidx.navigation.NavOptionsBuilder
                bound.popUpTo(
                    (target as androidx.navigation.NavHostController).graph.id,
                    v.F0_2(22) as androidx.navigation.PopUpToBuilder.() -> Unit,
                )
                // launchSingleTop is set only after popUpTo has been called.
                bound.launchSingleTop = true
                Unit
            }
        }
    }

    /**
     * Builds case 26; the extras given here go to each navigate call that case makes.
     */
    constructor(navigator: androidx.navigation.Navigator<*>?, options: androidx.navigation.Navigator.Extras?) : this(26, navigator) {
        navigatorExtras = options
    }

    /**
     * Stays null unless the secondary constructor sets it.
     */
    private var navigatorExtras: androidx.navigation.Navigator.Extras? = null
}

/** Reads the field [name] of [target] (or a superclass), private in its library. */
private fun hidden(target: Any, name: String): Any? {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        // declaredFields lists one class's own fields, private ones included, so the loop climbs
        // the superclasses; the first match from the runtime class upward wins.
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) return field.apply { isAccessible = true }.get(target)
        type = type.superclass
    }
    // Reaching the top of the hierarchy without a match throws NoSuchFieldException.
    throw NoSuchFieldException(name)
}

/** Writes the field [name] of [target] (or a superclass), private in its library. */
private fun setHidden(target: Any, name: String, value: Any?) {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        // Same upward search as hidden, but it writes the field; the value must fit the field's
        // type or set throws.
        val field = type.declaredFields.firstOrNull { it.name == name }
        if (field != null) return field.apply { isAccessible = true }.set(target, value)
        type = type.superclass
    }
    throw NoSuchFieldException(name)
}

/** Calls [name] on [target] (or a superclass), or the static one of [owner]; hidden in its library. */
private fun callHidden(target: Any?, name: String, vararg args: Any?, owner: Class<*>? = target?.javaClass): Any? {
    // A null target with no owner makes type null, so the loop is skipped and
    // NoSuchMethodException is thrown.
    var type = owner
    while (type != null) {
        // Methods match by name and argument count only, not by parameter types, so among
        // overloads with the same count the first in declaredMethods order is used.
        val method = type.declaredMethods.firstOrNull { it.name == name && it.parameterCount == args.size }
        if (method != null) {
            try {
                return method.apply { isAccessible = true }.invoke(target, *args)
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Unwrapping InvocationTargetException lets callers see the method's own
                // exception.
                throw e.targetException
            }
        }
        type = type.superclass
    }
    throw NoSuchMethodException(name)
}

/** The library's private BorderKt.shrink: [radius] made smaller by [value] on both axes. */
private fun borderShrink(value: Float, radius: CornerRadius): CornerRadius =
    CornerRadius(callHidden(null, "shrink-Kibmq7A", radius.packedValue, value, owner = Class.forName("androidx.compose.foundation.BorderKt")) as Long)

/** The library's private io.ktor.http.URL_ALPHABET: bytes a URL carries unescaped. */
@Suppress("UNCHECKED_CAST")
private fun urlAlphabet(): Set<Byte> =
    Class.forName("io.ktor.http.CodecsKt").getDeclaredField("URL_ALPHABET").apply { isAccessible = true }.get(null) as Set<Byte>

/** The library's private io.ktor.http.URL_PROTOCOL_PART: the protocol separator bytes. */
@Suppress("UNCHECKED_CAST")
private fun urlProtocolPart(): List<Byte> =
    Class.forName("io.ktor.http.CodecsKt").getDeclaredField("URL_PROTOCOL_PART").apply { isAccessible = true }.get(null) as List<Byte>

/** The library's private Byte.percentEncode of io.ktor.http: the byte as %XX. */
private fun Byte.hiddenPercentEncode(): String =
    Class.forName("io.ktor.http.CodecsKt").getDeclaredMethod("percentEncode", Byte::class.javaPrimitiveType)
        .apply { isAccessible = true }.invoke(null, this) as String

/** The private parentSaveableStateRegistry of the library's SaveableStateHolderImpl. */
private fun parentSaveableStateRegistry(holder: Any): androidx.compose.runtime.saveable.SaveableStateRegistry? =
    hidden(holder, "parentSaveableStateRegistry") as androidx.compose.runtime.saveable.SaveableStateRegistry?

/** A new empty BorderCache, the library's private border drawing cache. */
private fun newBorderCache(): Any =
    Class.forName("androidx.compose.foundation.BorderCache").getDeclaredConstructor(
        androidx.compose.ui.graphics.ImageBitmap::class.java, androidx.compose.ui.graphics.Canvas::class.java,
        CanvasDrawScope::class.java, androidx.compose.ui.graphics.Path::class.java,
        Int::class.javaPrimitiveType, Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
    ).apply { isAccessible = true }.newInstance(null, null, null, null, 15, null)
