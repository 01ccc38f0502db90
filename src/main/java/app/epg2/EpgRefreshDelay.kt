/*
 * Waits five seconds, then sets the owner's no-data flag to true.
 */
package app.epg2

import kotlinx.coroutines.delay

internal suspend fun refreshEpgDelay(owner: EpgViewModel) {
    delay(5000L)
    owner._hasNoData.value = true
}
