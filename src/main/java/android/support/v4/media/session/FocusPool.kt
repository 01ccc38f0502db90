@file:JvmName("FocusPool")

package android.support.v4.media.session

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Requests focus of the requester pooled under [key]. A row that is not laid out yet has no
 * requester or refuses focus, so it tries once a frame, [attempts] times at most; false when no
 * try took focus.
 */
suspend fun SnapshotStateMap<String, FocusRequester>.t(key: String, attempts: Int): Boolean {
    repeat(attempts) {
        val requester = this[key]
        if (requester != null && requester.requestFocus()) return true
        delay(16L)
    }
    return false
}
