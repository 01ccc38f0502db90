/*
 * Checks the order SortComparator gives. The task helper builds RecyclerView prefetch task objects
 * by reflection and sets the four fields the comparator reads. One test sorts five such tasks with
 * SortComparator(1). The other sorts plain strings with SortComparator(99).
 */
package app.prefs

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SortComparatorTest {
    // RecyclerView's prefetch task is package-private; the comparator reads it by field name.
    private fun task(view: RecyclerView?, immediate: Boolean, velocity: Int, distance: Int): Any {
        // The nested class is looked up as Outer$Inner. The backslash keeps Kotlin from reading
        // $Task as a string template.
        val type = Class.forName("androidx.recyclerview.widget.GapWorker\$Task")
        // isAccessible is set before newInstance because the constructor is not public. Without
        // it, the reflective call throws IllegalAccessException.
        val task = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
        field("view").set(task, view)
        field("neededNextFrame").setBoolean(task, immediate)
        field("viewVelocity").setInt(task, velocity)
        field("distanceToItem").setInt(task, distance)
        return task
    }

    @Test
    fun prefetchTasksWithAViewComeFirstThenImmediateThenFastestAndNearest() {
        val view = RecyclerView(RuntimeEnvironment.getApplication() as Context)
        val noView = task(null, true, 100, 0)
        val slowFar = task(view, false, 10, 50)
        val slowNear = task(view, false, 10, 5)
        val fast = task(view, false, 90, 99)
        val immediate = task(view, true, 0, 0)
        // Expected order, traced: immediate has a view and neededNextFrame true, so it comes
        // first. fast, slowNear and slowFar all have views and are not immediate. fast, with
        // velocity 90, goes ahead of the velocity-10 pair, which then sorts by distance, 5 before
        // 50. noView comes last even though it is immediate and has the highest velocity.
        val sorted = listOf(noView, slowFar, slowNear, fast, immediate).sortedWith(SortComparator(1))
        assertEquals(listOf(immediate, fast, slowNear, slowFar, noView), sorted)
    }

    @Test
    fun unknownKindsOrderStringsLongestFirst() {
        // Lengths 3, 2 and 1, so longer strings sort first.
        assertEquals(listOf("ccc", "bb", "a"), listOf("a", "ccc", "bb").sortedWith(SortComparator(99)))
    }
}
