package app.ui2

import android.os.Looper
import app.action.ActionRequest
import app.dispatch.CaseRunnable
import app.media.timeline.IndexedRunnable

/**
 * Shows the action mode for [title] and suspends until it is dismissed, then tears it down.
 * On the view's own thread the mode is started directly; otherwise a starter is posted to the view.
 * If the platform refuses to start the mode, nothing is awaited or torn down.
 */
internal suspend fun launchActionMode(owner: SeriesEntity, title: ActionRequest) {
    // The same credential goes to the delegate and to the posted starter; its completion is what
    // this launch awaits.
    val credential = CredentialEntity()
    val anchor = owner.view
    var delegate = LiveStreamEntity(
        credential,
        CategoryRecord(owner, title, 0),
        CategoryRecord(owner, title, 1),
        anchor,
    )
    // The owner's optional mapper may replace the delegate; a null result keeps the original.
    owner.mapper?.let { mapper ->
        mapper.invoke(delegate)?.let { delegate = it }
    }
    val onViewThread = Looper.myLooper() == anchor.handler?.looper
    if (onViewThread) {
        // A null mode returns before the try, so a refused start is neither awaited nor cleaned
        // up.
        owner.actionMode = anchor.startActionMode(CountCheckBlock(delegate), 1) ?: return
    } else {
        // Off the view's thread: post a starter for this launch to the view, remembered for cleanup.
        val starter = CaseRunnable(owner, delegate, credential, 1).also { owner.removeCallback = it }
        anchor.post(starter)
    }
    try {
        // Cancellation while waiting also leaves through finally, so the mode is always torn down
        // once awaited.
        credential.completion.await()
    } finally {
        cleanupActionMode(owner)
    }
}

/** Finishes the action mode on the view's thread, removes a pending starter and forgets the mode. */
private fun cleanupActionMode(owner: SeriesEntity) {
    owner.tracker.reset()
    // Finishing must happen on the view's thread; from elsewhere a cached finisher is posted.
    if (Looper.myLooper() == owner.view.handler?.looper) {
        owner.actionMode?.finish()
    } else {
        val finisher = owner.finishCallback ?: IndexedRunnable(6, owner).also { owner.finishCallback = it }
        owner.view.post(finisher)
    }
    // A starter that has not run yet is dropped so it cannot open the mode after teardown.
    owner.removeCallback?.let { owner.view.removeCallbacks(it) }
    owner.actionMode = null
}
