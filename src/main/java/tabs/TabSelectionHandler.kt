package tabs

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.settings.ui.SettingsEntry
import app.settings.ui.SettingsScreen
import com.dradevex.DradeVexApp

/**
 * R8 lambda group (kind 5): the settings sidebar's row selection. Selects the category at the
 * row's index (titles and SettingsScreen.CATEGORIES share their order) and stores the sidebar's
 * scroll position under "Settings_cat_scroll", where the screen reads it back.
 */
class TabSelectionHandler(
    private val titles: List<String>,
    @Suppress("UNUSED_PARAMETER") onBack: Function1<*, *>,
    private val app: DradeVexApp,
    private val listState: LazyListState,
    private val selectedCategory: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Int, String) -> Unit {
    override fun invoke(index: Int, title: String) {
        val position = if (index in titles.indices) index else titles.indexOf(title)
        if (position < 0) return
        selectedCategory.value = (SettingsScreen.CATEGORIES[position] as SettingsEntry).key
        app.navigationStateManager.setScrollIndex("Settings_cat_scroll", listState.firstVisibleItemIndex)
    }
}
