/*
 * Passes the content type straight to observeCategories and suspends until that call returns.
 */
package app.player2

internal suspend fun PlayerViewModel.runStoreStateUpdateTask(mode: ContentType) {
    observeCategories(mode)
}
