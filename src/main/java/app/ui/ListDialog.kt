package app.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import app.prefs.SafeAreaMode
import app.theme.Background
import app.theme.Dimens
import app.theme.LocalDimens
import app.theme.LocalHiddenParts
import app.theme.TextPrimary
import app.theme.TextSecondary

/** The user's screen-margin setting; the main scaffold pads its content for [SafeAreaMode.OVERSCAN_SAFE]. */
@JvmField
val LocalSafeAreaMode: ProvidableCompositionLocal<SafeAreaMode> = staticCompositionLocalOf { SafeAreaMode.STANDARD }

/** The app theme around every screen. */
object ListDialog {
    /**
     * Draws [content] in the app theme: the Material colours ([colorScheme], or the app's dark
     * scheme unless [lightTheme]), the density scaled by the UI scale [uiScale], the app's
     * [Dimens], the hidden name parts and the safe-area mode.
     */
    @JvmStatic
    @Composable
    fun show(
        lightTheme: Boolean,
        colorScheme: ColorScheme?,
        uiScale: Float,
        safeAreaMode: SafeAreaMode,
        hiddenParts: List<String>,
        content: @Composable () -> Unit,
    ) {
        val scheme = colorScheme ?: if (lightTheme) {
            lightColorScheme()
        } else {
            darkColorScheme(
                background = Background,
                surface = Background,
                onBackground = TextPrimary,
                onSurface = TextPrimary,
                onSurfaceVariant = TextSecondary,
            )
        }
        val density = LocalDensity.current
        MaterialTheme(colorScheme = scheme) {
            CompositionLocalProvider(
                LocalDensity provides Density(density.density * uiScale, density.fontScale),
                LocalDimens provides Dimens(),
                LocalHiddenParts provides hiddenParts,
                LocalSafeAreaMode provides safeAreaMode,
                content = content,
            )
        }
    }
}
