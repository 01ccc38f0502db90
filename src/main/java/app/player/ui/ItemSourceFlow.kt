package app.player.ui

import androidx.compose.foundation.lazy.LazyListState

/**
 * The value a snapshotFlow reads from [host], by branch [kind] (an R8 lambda group):
 * 4 = the lazy list's layout info (its visible items).
 */
class ItemSourceFlow(private val host: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        4 -> (host as LazyListState).layoutInfo
        else -> throw IllegalArgumentException("ItemSourceFlow kind $kind")
    }
}
