package material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.OverlayBackground
import app.theme.TextPrimary
import app.theme.WarningColor

/** The app's banner colours, as packed colour longs. */
class Palette(
    val bannerBackground: Long = OverlayBackground.value.toLong(),
    val bannerText: Long = TextPrimary.value.toLong(),
    val warningText: Long = WarningColor.value.toLong(),
)

/** The CompositionLocal holding the current [Palette]. */
object PaletteLocals {
    @JvmField
    val local: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf { Palette() }
}
