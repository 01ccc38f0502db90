package C5

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import app.settings.ui.observeSequence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8 lambda (kind 8): leaving the filter row downwards scrolls the category list to the first
 * provider group and focuses it ([observeSequence]).
 */
class c0_2(
    private val providerIds: ArrayList<String>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val focusRequesters: Map<String, FocusRequester>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val first = providerIds.firstOrNull() ?: return
        scope.launch { observeSequence(providerIds, first, listState, focusRequesters) }
    }
}
