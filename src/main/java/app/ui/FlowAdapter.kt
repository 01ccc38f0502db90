/*
 * Adapts a source flow by choosing, from the integer tag, how to collect it and how to use the
 * captured argument. Tags 0 through 6 wrap the downstream collector in a TaskCollector or
 * SyncEnabledCheck built from the captured object. Tags 7 and 8 filter with a suspend predicate.
 * Any other tag combines an array of flows. Nothing is checked at construction, so a wrong
 * upstream or captured type fails with a cast error only when collect runs.
 */
package app.ui

import app.cleanup.RecordedMediaResidueStore
import app.cache.dao.PlaylistCacheRepository
import app.flow.TaskHandleImpl
import app.prefs.UserPrefsRepo
import app.prefs.SyncEnabledCheck
import app.search.SearchViewModel
import app.sync.TaskCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.takeWhile

/** Flow whose collection behaviour is selected by [tag]; [captured] is the per-case argument. */
class FlowAdapter(
    val tag: Int,
    val upstream: Any?,
    val captured: Any?,
) : Flow<Any?> {

    /**
     * Always builds tag 8, the takeWhile case.
     */
    constructor(upstream: Flow<Any?>, predicate: suspend (Any?) -> Boolean) : this(8, upstream, predicate)

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (tag) {
            // A SharedFlow never completes on its own, so this collect suspends until it is
            // cancelled.
            0 -> (upstream as SharedFlow<Any?>).collect(
                TaskCollector(1, collector, captured as AuthViewModel),
            )
            1 -> (upstream as Flow<Any?>).collect(
                SyncEnabledCheck(collector, captured as String, 0),
            )
            2 -> (upstream as Flow<Any?>).collect(
                TaskCollector(2, collector, captured as UserPrefsRepo),
            )
            3 -> (upstream as Flow<Any?>).collect(
                TaskCollector(5, collector, captured as PlaylistCacheRepository),
            )
            4 -> (upstream as Flow<Any?>).collect(
                TaskCollector(6, collector, captured as RecordedMediaResidueStore),
            )
            // A StateFlow never completes either, and it hands the current value to the collector
            // first.
            5 -> (upstream as StateFlow<Any?>).collect(
                SyncEnabledCheck(collector, captured as String, 1),
            )
            6 -> (upstream as Flow<Any?>).collect(
                TaskCollector(14, collector, captured as SearchViewModel),
            )
            // Skips items while the predicate holds, then passes everything after that, including
            // the first item that failed. For example, with `it < 3` on 1, 2, 3, 1 it emits 3 and
            // 1.
            7 -> (upstream as Flow<Any?>)
                .dropWhile(captured as suspend (Any?) -> Boolean)
                .collect(collector)
            // With `it < 3` on 1, 2, 3, 1 it emits 1 and 2, then stops collecting upstream.
            8 -> (upstream as Flow<Any?>)
                .takeWhile(captured as suspend (Any?) -> Boolean)
                .collect(collector)
            else -> combineTransform<Any?, Any?>(
                *(upstream as Array<Flow<Any?>>),
                transform = TaskHandleImpl(null, captured as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?, 11),
            ).collect(collector)
        }
    }
}
