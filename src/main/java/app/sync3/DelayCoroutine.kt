package app.sync3

import kotlinx.coroutines.delay

/**
 * Thin wrapper around [delay].
 */
internal suspend fun delayCoroutine(ms: Long) = delay(ms)
