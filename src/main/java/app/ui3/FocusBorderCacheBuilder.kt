package app.ui3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.unit.dp

/**
 * The focus border TvFocusModifiers.tvFocusModifier draws over an item (its drawWithCache block):
 * while [enabled], the item is tinted with [glowColor], a ring of [strokeColor] [strokeWidth] dp wide
 * runs along the shape's edge and, with [drawOutline], a ring of [outlineColor] [outlineWidth] dp wide
 * runs just inside it. The rings' paths are built once per size with TvFocusModifiers.buildFocusPath.
 */
class FocusBorderCacheBuilder(
    private val strokeWidth: Float,
    private val outlineWidth: Float,
    private val shape: RoundedCornerShape,
    private val enabled: Boolean,
    private val glowColor: Long,
    private val drawOutline: Boolean,
    private val strokeColor: Long,
    private val outlineColor: Long,
) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val strokePx = with(scope) { strokeWidth.dp.toPx() }
        val outlinePx = with(scope) { outlineWidth.dp.toPx() }
        val packedSize = (java.lang.Float.floatToRawIntBits(scope.size.width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(scope.size.height).toLong() and 0xffffffffL)
        val strokeInset = strokePx / 2f
        val outlineInset = strokePx + outlinePx / 2f
        val strokePath = TvFocusModifiers.buildFocusPath(shape, packedSize, strokeInset, scope.layoutDirection, scope)
        val outlinePath = TvFocusModifiers.buildFocusPath(shape, packedSize, outlineInset, scope.layoutDirection, scope)
        return scope.onDrawWithContent {
            drawContent()
            if (enabled) {
                drawRect(Color(glowColor.toULong()))
                // buildFocusPath lays each ring out from the origin; it is moved in by its inset.
                translate(strokeInset, strokeInset) {
                    drawPath(strokePath, Color(strokeColor.toULong()), style = Stroke(strokePx))
                }
                if (drawOutline) {
                    translate(outlineInset, outlineInset) {
                        drawPath(outlinePath, Color(outlineColor.toULong()), style = Stroke(outlinePx))
                    }
                }
            }
        }
    }
}
