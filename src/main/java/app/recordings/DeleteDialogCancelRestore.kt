package app.recordings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A cancelled delete dialog gives focus back to the card of the recording it asked about. */
class DeleteDialogCancelRestore(
    private val pending: PendingRecordingDelete,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitAnyMatch(pending.focusRequester, 1)
    }
}
