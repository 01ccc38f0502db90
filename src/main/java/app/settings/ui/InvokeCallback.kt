/*
 * Asks the requester to scroll its whole attached content into view.
 */
package app.settings.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun invokeCallback(action: BringIntoViewRequester) {
    action.bringIntoView(null)
}
