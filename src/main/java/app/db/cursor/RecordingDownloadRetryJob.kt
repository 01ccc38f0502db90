/*
 * Makes one download attempt for a recording and maps the result to a RecordingOutcome. While the
 * OkHttp call runs, a DeadlineWaitTask with endTime, the shared flag and the same call runs in a
 * coroutine launched on parentScope. That coroutine is cancelled in the outer finally on every
 * path. A 2xx body goes to TsSyncProbe on the IO dispatcher with the shared stream, byte counter
 * and file. Failures seen while request.element is true become Cancelled.
 */
package app.db.cursor

import com.dradevex.recording.RecordingService
import java.io.BufferedOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Call

class RecordingDownloadRetryJob(
    private val scope: Call,
    private val service: RecordingService,
    private val stream: BufferedOutputStream,
    private val sessionId: Long,
    private val bytesWritten: AtomicLong,
    private val outputFile: File,
    private val endTime: Long,
    private val request: Ref.BooleanRef
) {
    suspend fun run(parentScope: CoroutineScope): RecordingOutcome {
        val timeoutJob = parentScope.launch {
            DeadlineWaitTask(endTime, request, scope).execute()
        }
        return try {
            val response = scope.execute()
            try {
                val code = response.code
                // Arm order decides the case: 503 skips the first three arms and reaches the
                // delayed arm, 302 fails at once, and 200 is streamed.
                when {
                    code in 400..499 -> FailedOther(RecordingIoException("HTTP $code - not retrying"))
                    code !in 500..599 && !response.isSuccessful -> FailedOther(IOException("HTTP $code"))
                    code !in 500..599 -> {
                        val body = response.body
                            ?: return FailedOther(IOException("Empty response body"))
                        val result = withContext(Dispatchers.IO) {
                            TsSyncProbe(
                                service = service,
                                stream = body,
                                endTime = endTime,
                                bytesWritten = bytesWritten,
                                bufferedOutputStream = stream,
                                sessionId = sessionId,
                                outputFile = outputFile,
                                scope = scope
                            ).run()
                        }
                        if (request.element && result is FailedOther) Cancelled.INSTANCE else result
                    }
                    else -> {
                        // Pauses five seconds before returning a 5xx failure whose message marks
                        // it as retrying.
                        delay(5_000L)
                        FailedOther(IOException("HTTP $code - retrying"))
                    }
                }
            } finally {
                // Closes the response on every path, including the early return for an empty body.
                response.close()
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not turned into a FailedOther outcome by
            // the catch arms below.
            throw e
        } catch (e: IOException) {
            if (!request.element) FailedOther(e) else Cancelled.INSTANCE
        } catch (e: Exception) {
            FailedOther(e)
        } finally {
            timeoutJob.cancel()
        }
    }
}
