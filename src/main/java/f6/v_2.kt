package f6

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.lifecycle.viewModelScope
import app.cache.dao.CachedCategory
import app.settings.CategoryVisibilityToggler
import app.settings.SettingsViewModel
import app.settings.ui.CategoryTab
import app.settings.ui.VisibilityMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8 lambda group (Function0): kind 1 is a provider group's visibility button on the category
 * screen (GroupItemContent): with every category visible it hides them all, otherwise it shows the
 * hidden ones, one change per category at a time; kind 2 hands a menu row to onRowAction and
 * scrolls the row into view (MenuListContent).
 */
@Suppress("UNCHECKED_CAST")
class v_2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val viewModel = first as SettingsViewModel
                val categories = second as List<CachedCategory>
                val tab = third as CategoryTab
                val visible = fourth as VisibilityMode != VisibilityMode.ALL_VISIBLE
                for (category in categories) {
                    if (category.isVisible == visible) continue
                    val key = tab.contentType + "::" + category.categoryId
                    if (viewModel.pendingKeys.add(key)) {
                        viewModel.viewModelScope.launch {
                            CategoryVisibilityToggler(category, viewModel, key, tab.categoryType, visible)
                        }
                    }
                }
            }
            else -> {
                (first as (Any?) -> Any?)(second)
                val requester = fourth as BringIntoViewRequester
                (third as CoroutineScope).launch { requester.bringIntoView() }
            }
        }
    }
}
