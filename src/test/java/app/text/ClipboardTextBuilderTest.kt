/*
 * Checks that ClipboardTextBuilder.buildClipData round-trips text. A span with every SpanStyle
 * field set must decode through Compose's own clipboard decoder back to an equal AnnotatedString.
 * Unstyled text must go out as a plain, unspanned item labelled "plain text". The file-wide
 * suppression lets the test call convertToAnnotatedString from Compose's platform package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import android.text.Spanned
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.platform.convertToAnnotatedString
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ClipboardTextBuilderTest {
    @Test
    fun styledTextReadsBackThroughComposesClipboardDecoder() {
        // Every field gets a non-default value, so any attribute the encoder drops or alters makes
        // the decoded text differ.
        val style = SpanStyle(
            color = Color.Red, fontSize = 14.sp, fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic,
            fontSynthesis = FontSynthesis.Weight, fontFeatureSettings = "smcp", letterSpacing = 0.5.em,
            baselineShift = BaselineShift.Superscript, textGeometricTransform = TextGeometricTransform(2f, 0.25f),
            background = Color.Blue, textDecoration = TextDecoration.Underline,
            shadow = Shadow(Color.Green, Offset(3f, 4f), 5f),
        )
        // The range 8 until 9 covers only the "5" in "Channel 5 news".
        val text = AnnotatedString("Channel 5 news", listOf(AnnotatedString.Range(style, 8, 9)))

        val clip = ClipboardTextBuilder.buildClipData(text).clipData.getItemAt(0).text

        // AnnotatedString equality compares the text and every span with its range, so a lost or
        // shifted style fails here.
        assertEquals(text, clip.convertToAnnotatedString())
    }

    @Test
    fun plainTextIsCopiedWithoutAnnotations() {
        val clip = ClipboardTextBuilder.buildClipData(AnnotatedString("plain")).clipData

        assertEquals("plain text", clip.description.label)
        assertEquals("plain", clip.getItemAt(0).text.toString())
        assertFalse(clip.getItemAt(0).text is Spanned)
    }
}
