package Y3

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.focus.FocusRequester

/**
 * R8's merged static holder Y3.a_2 (several files' top-level functions under one name). Each part
 * adds the members its files call.
 */
object a_2 {
    // ---- part catalog

    /** Brings item [index] of the grid into view, then moves the focus to it through [focusRequester]. */
    @JvmStatic
    suspend fun t(state: LazyGridState, index: Int, focusRequester: FocusRequester) {
        state.scrollToItem(index)
        focusRequester.requestFocus()
    }
}
