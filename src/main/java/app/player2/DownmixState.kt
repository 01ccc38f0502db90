package app.player2

import app.ffmpeg.render.SurroundDownmixProcessor
import java.util.concurrent.atomic.AtomicBoolean

/** Process-wide 5.1→stereo switch, read by [SurroundDownmixProcessor] when it is configured. */
object DownmixState {
    @JvmField
    val forceStereo: AtomicBoolean = SurroundDownmixProcessor.ENABLED
}
