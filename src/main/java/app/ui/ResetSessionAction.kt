package app.ui

import com.dradevex.DradeVexApp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Forces a refresh of the app's Supabase session.
 */
suspend fun resetSessionAction(app: DradeVexApp) {
    // Forces a refresh even if the current session has not expired.
    app.supabaseRemoteSync.refreshSession(forceRefresh = true)
}

/**
 * [resetSessionAction] as the suspend lambda (`suspend () -> Unit`) that Java callers construct
 * and hand to AuthRepository as its session refresher.
 */
class ResetSessionAction(
    private val app: DradeVexApp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : Function1<Continuation<Unit>, Any?> {
    private val block: suspend () -> Unit = { resetSessionAction(app) }

    override fun invoke(p1: Continuation<Unit>): Any? = block.startCoroutineUninterceptedOrReturn(p1)
}
