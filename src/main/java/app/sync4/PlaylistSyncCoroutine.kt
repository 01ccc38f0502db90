package app.sync4

import android.util.Log
import app.catalog.Failure
import app.catalog.CatalogResult
import app.catalog.Success
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.yield

/**
 * One content type's paginated sync loop for [app.sync4.PlaylistSyncRepository]: fetches pages
 * (30 s limit each), hands non-empty pages to [gate] and closes [gate] when the loop ends.
 */
internal suspend fun syncPlaylist(
    syncTag: String,
    timedOut: Ref.BooleanRef,
    gate: SendChannel<List<Any?>>,
    doneFlag: Ref.BooleanRef,
    fetcher: suspend (Any?, List<Any?>) -> Any?,
    types: List<Any?>,
) {
    // Paging cursor for the next fetch; null requests the first page.
    var cursor: Any? = null
    try {
        // Lets cancellation take effect before the first fetch, as the later yield does before
        // each following page.
        yield()
        // A fetch still running after 30 000 ms is cancelled and gives null. A fetcher that
        // returns null is treated the same way.
        var fetched: Any? = withTimeoutOrNull(30_000) {
            fetcher(cursor, types)
        }
        while (true) {
            val page = fetched as CatalogResult?
            // A timed-out fetch defers the type without marking it done.
            if (page == null) {
                Log.w(
                    "PlaylistSyncRepository",
                    "sync$syncTag: a content page fetch exceeded 30s - " +
                            "deferring the type",
                )
                timedOut.element = true
                return
            }
            // A Failure ends the loop with an exception and leaves doneFlag false.
            if (page is Failure) throw Exception(page.error.message ?: "Content fetch error")
            if (page !is Success) throw NoWhenBranchMatchedException()
            val pageData = page.data as app.catalog.CatalogResponse<*>
            // Empty pages are not passed to the gate, but paging still continues.
            if (pageData.items.isNotEmpty())
                gate.send(pageData.items)
            if (!pageData.meta.hasMore) {
                // Last page reached.
                doneFlag.element = true
                break
            }
            cursor = pageData.meta.lastId
            yield()
            fetched = withTimeoutOrNull(30_000) { fetcher(cursor, types) }
        }
    } finally {
        // This runs on every exit (last page, timeout, failure or cancellation), so the gate is
        // always closed.
        gate.close(null)
    }
}
