/*
 * Calls webview after a 500 ms delay when isWebView is set and loaded is not, rechecking both
 * after the wait and setting loaded first.
 */
package app.epg2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefreshLambda(
    private val webview: () -> Unit,
    private val isWebView: MutableState<Boolean>,
    private val loaded: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (!isWebView.value || loaded.value) return
        delay(500L)
        if (isWebView.value && !loaded.value) {
            loaded.value = true
            webview()
        }
    }
}
