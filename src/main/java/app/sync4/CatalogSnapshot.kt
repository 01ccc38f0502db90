package app.sync4

import app.settings.SyncBreakdown
import app.settings.SyncResult

/**
 * What one provider's catalog sync has done so far. The sync fills it in as each content type
 * finishes, so a timeout or a cancellation can still report the work already written.
 */
class CatalogSnapshot {
    private val startedAtMs = System.currentTimeMillis()
    private val totals = LinkedHashMap<String, ContentStreamTotals>()
    private val categoriesByType = LinkedHashMap<String, Int>()

    @Volatile
    var providerChanged: Boolean = false

    /** Records the totals of one content type ("LIVE_TV", "MOVIES", "SERIES") and how many of its categories were checked. */
    @Synchronized
    fun record(contentType: String, result: ContentStreamTotals, categoriesChecked: Int) {
        totals[contentType] = result
        categoriesByType[contentType] = categoriesChecked
    }

    /** The content types finished so far, in the order they finished. */
    @Synchronized
    fun finishedTypes(): List<String> = totals.keys.toList()

    /** A successful result over everything recorded. */
    fun completed(): SyncResult = toResult(true, null)

    /** A failed result over what was recorded before the failure. */
    fun failed(message: String): SyncResult = toResult(false, message)

    /** The result of a sync that was cancelled; the work already written is counted. */
    fun cancelled(message: String): SyncResult = toResult(false, message)

    @Synchronized
    private fun toResult(success: Boolean, message: String?): SyncResult {
        val all = totals.values
        return SyncResult(
            success,
            message,
            all.sumOf { it.inserted },
            all.sumOf { it.changed },
            all.sumOf { it.unchanged },
            all.sumOf { it.deleted },
            all.sumOf { it.checked },
            categoriesByType.values.sum(),
            System.currentTimeMillis() - startedAtMs,
            totals.entries.map { (type, t) ->
                SyncBreakdown(type, t.inserted, t.changed, t.unchanged, t.deleted, t.checked, categoriesByType[type] ?: 0)
            },
            providerChanged,
        )
    }
}
