/*
 * Feeds SurroundDownmixProcessor hand-built 16-bit PCM and reads back its stereo output. The
 * processor turns on only when a shared flag (its own ENABLED or DownmixState.forceStereo) asks
 * for stereo and the input is 16-bit with more than two channels. Configure then returns the same
 * rate at two channels. ENABLED is static, so each test resets it afterwards.
 */
package app.ffmpeg.render

import androidx.media3.common.C
import androidx.media3.common.audio.AudioProcessor.AudioFormat
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SurroundDownmixProcessorTest {
    @After
    fun clearFlag() {
        SurroundDownmixProcessor.ENABLED.set(false)
    }

    private fun pcm(vararg samples: Int): ByteBuffer {
        // Builds a direct buffer in native byte order, two bytes per sample, and flips it so the
        // processor reads from the start.
        val buffer = ByteBuffer.allocateDirect(samples.size * 2).order(ByteOrder.nativeOrder())
        samples.forEach { buffer.putShort(it.toShort()) }
        buffer.flip()
        return buffer
    }

    private fun stereo(output: ByteBuffer): List<Int> {
        val out = ArrayList<Int>()
        // Samples come out interleaved, so the list alternates left and right for each frame.
        while (output.remaining() >= 2) out.add(output.getShort().toInt())
        return out
    }

    @Test
    fun staysInactiveUntilStereoIsForced() {
        val processor = SurroundDownmixProcessor()
        processor.configure(AudioFormat(48000, 6, C.ENCODING_PCM_16BIT))
        assertFalse(processor.isActive)

        SurroundDownmixProcessor.ENABLED.set(true)
        // Stereo input and non-16-bit encodings are left alone even when forced.
        processor.configure(AudioFormat(48000, 2, C.ENCODING_PCM_16BIT))
        assertFalse(processor.isActive)
        processor.configure(AudioFormat(48000, 6, C.ENCODING_PCM_FLOAT))
        assertFalse(processor.isActive)

        val output = processor.configure(AudioFormat(44100, 6, C.ENCODING_PCM_16BIT))
        assertTrue(processor.isActive)
        assertEquals(AudioFormat(44100, 2, C.ENCODING_PCM_16BIT), output)
    }

    @Test
    fun audioRecoveryForcesStereoThroughTheSharedFlag() {
        // The recovery of an audio-track error flips DownmixState.forceStereo once; the sink's
        // processor must see it on its next configure.
        assertTrue(app.player2.DownmixState.forceStereo.compareAndSet(false, true))
        val processor = SurroundDownmixProcessor()
        processor.configure(AudioFormat(48000, 8, C.ENCODING_PCM_16BIT))
        assertTrue(processor.isActive)
        // The flag is still set after configure, so configure reads it without clearing it.
        assertFalse(app.player2.DownmixState.forceStereo.compareAndSet(false, true))
    }

    @Test
    fun mixesFivePointOneToStereoWithUnityGain() {
        SurroundDownmixProcessor.ENABLED.set(true)
        val processor = SurroundDownmixProcessor()
        processor.configure(AudioFormat(48000, 6, C.ENCODING_PCM_16BIT))
        // In media3 a configured format only takes effect on flush, so input queued before this
        // call would be handled with the old format.
        processor.flush()
        // Frame 1: every channel at 1000 gives 1000 on both sides. Frame 2: front left only
        // stays on the left. Frame 3: the centre goes to both sides at 0.7071.
        processor.queueInput(
            pcm(
                1000, 1000, 1000, 1000, 1000, 1000,
                29142, 0, 0, 0, 0, 0,
                0, 0, 29142, 0, 0, 0,
            )
        )
        // With every channel at 1000 giving 1000, the gains for each side sum to one. Front left
        // alone at 29142 giving 10000 puts its share at 10000/29142, and the centre's 7071 from
        // the same level is 0.7071 of that share.
        assertEquals(listOf(1000, 1000, 10000, 0, 7071, 7071), stereo(processor.output))
    }

    @Test
    fun dropsTrailingBytesThatDoNotFillAFrame() {
        SurroundDownmixProcessor.ENABLED.set(true)
        val processor = SurroundDownmixProcessor()
        processor.configure(AudioFormat(48000, 5, C.ENCODING_PCM_16BIT))
        processor.flush()
        val input = pcm(2000, 0, 0, 0, 0, 7, 7)
        processor.queueInput(input)
        // Five channels make a 10-byte frame, so the 14 bytes queued hold one frame plus 4
        // left-over bytes. All 14 bytes are consumed, but only one frame is output.
        assertEquals(0, input.remaining())
        // 5.0 has no LFE: 2000 * 10000 / 24142 rounds to 828.
        assertEquals(listOf(828, 0), stereo(processor.output))
    }
}
