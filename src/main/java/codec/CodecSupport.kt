package codec

import android.content.Context
import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer

/** Codec diagnostics of the player's video format. */
object CodecSupport {
    /** Identifies a video format for change detection: MIME type, codecs and size. */
    @JvmStatic
    fun formatKey(format: Format): String =
        listOf(format.sampleMimeType, format.codecs, format.width, format.height).joinToString("|")

    /** The renderer capability flags of [format] on this device's decoders (low bits: format support). */
    @JvmStatic
    fun supportFlags(context: Context, selector: MediaCodecSelector, format: Format): Int =
        MediaCodecVideoRenderer.supportsFormat(context, selector, format)
}
