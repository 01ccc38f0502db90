package app.ui3

import androidx.compose.ui.graphics.GraphicsLayerScope

/** The focus zoom TvFocusModifiers.tvFocusModifier applies: the item's layer scaled by [scale]. */
class FocusScaleLayer(private val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scale
        scope.scaleY = scale
    }
}
