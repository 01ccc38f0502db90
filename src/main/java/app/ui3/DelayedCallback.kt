package app.ui3

import kotlinx.coroutines.delay

internal suspend fun delayedCallback(owner: LocalStore, key: String) {
    // Cancelling during the 150 ms wait means onKeySelected never runs.
    delay(150)
    owner.onKeySelected(key)
}
