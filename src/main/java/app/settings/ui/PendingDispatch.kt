/*
 * Brings the requester's content into view only when a tag is given. A null tag does nothing.
 */
package app.settings.ui

import androidx.compose.foundation.relocation.BringIntoViewRequester

suspend fun pendingDispatch(
    tag: String?,
    action: BringIntoViewRequester,
) {
    if (tag != null) action.bringIntoView(null)
}
