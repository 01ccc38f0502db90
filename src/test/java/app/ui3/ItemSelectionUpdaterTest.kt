/*
 * Calls itemSelectionUpdater with hand-built lists, a cache of FocusRequesters and Compose state
 * holders. It checks which row is picked when the focused key vanishes, and that the cache is
 * pruned to the new list's ids while the items state takes the new list. It also checks that a
 * pending PendingKeyGuard records the focused key and leaves the focused item untouched.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemSelectionUpdaterTest {
    /**
     * The row's index fills both index fields and its id fills the string fields; the cache keys
     * on categoryId.
     */
    private fun row(id: String, index: Int) = FlatCategoryItem(index, index, 0, id, "Category $id", id, id, id)

    @Test
    fun aVanishedFocusedRowFallsBackToItsNeighbourAndTheCacheFollowsTheList() = runBlocking {
        val before = listOf(row("a", 0), row("b", 1), row("c", 2))
        val after = listOf(row("a", 0), row("b", 1))
        val cache = mutableMapOf<String, FocusRequester>()
        before.forEach { cache[it.categoryId] = FocusRequester() }
        // Kept before the call, so assertSame proves that the existing requester is handed on and
        // not a new one.
        val requesterOfB = cache.getValue("b")
        var selected: FocusRequester? = null
        // Starts as the old list, so the later assertion shows that the updater wrote the new one.
        val itemsState = mutableStateOf(before)

        itemSelectionUpdater(
            items = after,
            cache = cache,
            onFirstItem = null,
            onSelectedItem = { selected = it },
            initialIndex = null,
            onIndexItem = null,
            keepFocus = true,
            focusState = PendingKeyGuard(),
            scroller = LazyListState(),
            shouldScroll = mutableStateOf(true),
            focusedKeyFlow = mutableStateOf<String?>("c"),
            itemsFlow = itemsState,
            focusedItemFlow = mutableStateOf<String?>(null),
        )

        // "c" sat at index 2, past the end of the new list, so the row before it is selected.
        assertSame(requesterOfB, selected)
        // The requester for "c" is dropped because "c" is no longer in the list.
        assertEquals(setOf("a", "b"), cache.keys)
        assertEquals(after, itemsState.value)
    }

    @Test
    fun aPendingGuardStoresTheKeyInsteadOfScrolling() = runBlocking {
        val items = listOf(row("a", 0), row("b", 1))
        // The guard is pending before the call, which turns the update into storing the key.
        val guard = PendingKeyGuard().apply { pending = true }
        val focusedItem = mutableStateOf<String?>("x")

        itemSelectionUpdater(
            items, mutableMapOf(), null, null, null, null, false, guard, LazyListState(),
            mutableStateOf(true), mutableStateOf<String?>("b"), mutableStateOf(items), focusedItem,
        )

        assertEquals("b", guard.key)
        // "x" is unchanged, so the focused item state is not written while the guard is pending.
        assertEquals("x", focusedItem.value)
    }
}
