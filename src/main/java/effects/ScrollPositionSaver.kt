package effects

import androidx.compose.foundation.lazy.LazyListState

/** R8 lambda group (kind 1): hands the settings sidebar's first visible row to [onScrollSaved]. */
class ScrollPositionSaver(
    private val onScrollSaved: (Int) -> Unit,
    private val listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        onScrollSaved(listState.firstVisibleItemIndex)
    }
}
