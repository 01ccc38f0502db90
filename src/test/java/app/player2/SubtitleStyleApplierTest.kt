/*
 * Checks that SubtitleStyleApplier sets the caption style on a SubtitleView from the appearance
 * settings and cues. Colours take the preference opacity as their alpha, unknown indices fall
 * back, and the applied settings are recorded. The test reads the style back from the view.
 */
package app.player2

import android.graphics.Typeface
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.text.Cue
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import app.prefs.SubtitleAppearancePreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubtitleStyleApplierTest {
    /**
     * Reads the view's private style field through reflection, since the test needs the
     * CaptionStyleCompat that the applier set.
     */
    private fun styleOf(view: SubtitleView): CaptionStyleCompat =
        SubtitleView::class.java.getDeclaredField("style").apply { isAccessible = true }.get(view) as CaptionStyleCompat

    /**
     * Only edge type, font and foreground opacity vary; the other values are fixed, and the
     * assertions below trace them.
     */
    private fun prefs(edgeType: Int, font: Int, foregroundOpacity: Float) = SubtitleAppearancePreferences(
        false, true, 20f, 0.1f, 0x00FF0000, foregroundOpacity, 0x000000FF, 0.5f, 0x11223344, 0xFF000000.toInt(), edgeType, font
    )

    @Test
    fun customAppearanceAppliesColoursWithOpacityAndFallsBackOnUnknownIndices() {
        val view = SubtitleView(RuntimeEnvironment.getApplication())
        // Edge type 9 and font -1 are outside their ranges, so the fallbacks run.
        val settings = mutableStateOf<Any?>(prefs(edgeType = 9, font = -1, foregroundOpacity = 0.5f))
        val cues = mutableStateOf<Any?>(listOf(Cue.Builder().setText("hi").build()))
        val applied = mutableStateOf<Any?>(null)
        SubtitleStyleApplier(settings, cues, applied, 0).invoke(view)

        val style = styleOf(view)
        // The opacity replaces the colour's own alpha: 0.5 rounds to 128.
        assertEquals(0x80FF0000.toInt(), style.foregroundColor)
        // The background colour 0x000000FF with opacity 0.5 gets alpha 0x80 the same way.
        assertEquals(0x800000FF.toInt(), style.backgroundColor)
        // The window colour keeps its own alpha, 0x11, unchanged.
        assertEquals(0x11223344, style.windowColor)
        // Out-of-range edge type and font indices fall back to OUTLINE and the default typeface.
        assertEquals(CaptionStyleCompat.EDGE_TYPE_OUTLINE, style.edgeType)
        assertSame(Typeface.DEFAULT, style.typeface)
        assertSame(settings.value, applied.value)
    }
}
