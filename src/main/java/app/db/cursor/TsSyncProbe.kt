package app.db.cursor

import android.util.Log
import com.dradevex.recording.RecordingService
import java.io.BufferedOutputStream
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.ResponseBody

/**
 * Copies one HTTP response of a live MPEG-TS stream into the recording file until [endTime].
 *
 * The first [PROBE_PACKETS] packets are checked for the 0x47 sync byte and for scrambling: a
 * stream whose probed packets are mostly scrambled ends as [FailedEncrypted]. A stall of the
 * stream cancels [scope] through [StreamStallWatchdog]. Reaching [endTime] gives [Succeeded]; a
 * stream that ends before it gives [FailedOther], so the caller reconnects.
 */
class TsSyncProbe(
    private val service: RecordingService,
    private val stream: ResponseBody,
    private val endTime: Long,
    private val bytesWritten: AtomicLong,
    private val bufferedOutputStream: BufferedOutputStream,
    private val sessionId: Long,
    private val outputFile: File,
    private val scope: Call,
) {
    suspend fun run(): RecordingOutcome = coroutineScope {
        val lastDataAt = Ref.LongRef()
        lastDataAt.element = System.currentTimeMillis()
        val watchdog = launch { StreamStallWatchdog(this, lastDataAt, sessionId, scope).execute() }
        try {
            val input = stream.byteStream()
            val buffer = ByteArray(TS_PACKET_SIZE * 64)
            // Bytes of the probe window kept until whole packets can be checked.
            val probe = java.io.ByteArrayOutputStream()
            var probing = true
            while (System.currentTimeMillis() < endTime) {
                ensureActive()
                val read = input.read(buffer)
                if (read < 0) {
                    return@coroutineScope FailedOther(java.io.IOException("Stream ended after ${bytesWritten.get()} bytes"))
                }
                if (read == 0) continue
                lastDataAt.element = System.currentTimeMillis()
                bufferedOutputStream.write(buffer, 0, read)
                bytesWritten.addAndGet(read.toLong())
                if (probing) {
                    probe.write(buffer, 0, read)
                    if (probe.size() >= TS_PACKET_SIZE * PROBE_PACKETS) {
                        probing = false
                        val percentage = scrambledPercentage(probe.toByteArray())
                        if (percentage > 50) {
                            Log.w("RecordingService", "Recording $sessionId: $percentage% of packets scrambled - encrypted stream (${outputFile.name})")
                            return@coroutineScope FailedEncrypted(percentage)
                        }
                    }
                }
            }
            Succeeded.INSTANCE
        } finally {
            watchdog.cancel()
            bufferedOutputStream.flush()
        }
    }

    companion object {
        const val TS_PACKET_SIZE = 188
        const val PROBE_PACKETS = 1000

        /**
         * Share of sync-aligned packets whose transport_scrambling_control bits are set, in whole
         * percent; 0 when no 0x47-aligned packet is found.
         */
        @JvmStatic
        fun scrambledPercentage(data: ByteArray): Int {
            var offset = 0
            // Aligns on the first sync byte that repeats one packet later.
            while (offset + TS_PACKET_SIZE < data.size &&
                !(data[offset] == SYNC_BYTE && data[offset + TS_PACKET_SIZE] == SYNC_BYTE)
            ) {
                offset++
            }
            var packets = 0
            var scrambled = 0
            while (offset + TS_PACKET_SIZE <= data.size) {
                if (data[offset] == SYNC_BYTE) {
                    packets++
                    if ((data[offset + 3].toInt() and 0xC0) != 0) scrambled++
                }
                offset += TS_PACKET_SIZE
            }
            return if (packets == 0) 0 else scrambled * 100 / packets
        }

        private const val SYNC_BYTE: Byte = 0x47
    }
}
