/*
 * Runs RecordedPlayback.saveProgress for one record and position range as a suspend lambda that
 * takes a CoroutineScope, so it can be launched as a coroutine. invoke makes a fresh instance
 * through create and starts it; invokeSuspend is a two-state machine driven by label that calls
 * saveProgress, returns COROUTINE_SUSPENDED if that call suspends, and finishes when resumed.
 * Cancellation passes through, while any other exception from saveProgress is logged as a warning
 * and the lambda still returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ffmpeg.render

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RecordPositionSaver(
    val playback: RecordedPlayback,
    val recordId: String,
    val startPosition: Long,
    val endPosition: Long,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started; 1 means waiting on saveProgress.
     */
    var label: Int = 0

    @Suppress("NAME_SHADOWING")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        var e: Throwable
        // return@l1 leaves the block and skips the warning, so only a caught exception reaches the
        // log line.
        run l1@{
            // Resumption path: label 1 takes the result of saveProgress, and any other value is an invalid
            // resume.
            if (label != 0) {
                if (label == 1) {
                    try {
                        // A failure delivered by the resumed saveProgress is rethrown here and
                        // handled like one thrown directly.
                        result.getOrThrow()
                        return@l1
                    } catch (e2: CancellationException) {
                        throw e2
                    } catch (e2: Exception) {
                        e = e2
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                // A failure passed in at start is rethrown before saveProgress runs and is not
                // logged.
                result.getOrThrow()
                try {
                    val v = this.playback
                    val w = this.recordId
                    val x = this.startPosition
                    val y = this.endPosition
                    // label is set before the call so that a later resume takes the label-1
                    // branch.
                    this.label = 1
                    @Suppress("UNCHECKED_CAST")
                    val save = v::saveProgress as Function4<String, Long, Long, Continuation<Any?>, Any?>
                    if (save(w, x, y, this) == coroutineSuspended) {
                        return coroutineSuspended
                    }
                    return@l1
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e2: Exception) {
                    e = e2
                }
            }
            // Failures other than cancellation are only logged.
            app.logging.Log2.warn("Saving recorded position failed: ", e.message, "RecordedPlayback")
        }
        return Unit
    }

    /**
     * Copies the captured values into a new instance bound to completion; the scope argument is
     * not kept.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val x = this.startPosition
        val y = this.endPosition
        return RecordPositionSaver(playback, recordId, x, y, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // The new instance is started with a Unit result, which the label-0 branch accepts.
        return (create(scope, p2 as Continuation<*>) as RecordPositionSaver).invokeSuspend(Result.success(Unit))
    }
}
