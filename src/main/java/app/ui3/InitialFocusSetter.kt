package app.ui3

import F.B_2
import app.network2.FocusLogger
import c0.V_2
import c0.b0_2
import v0.x_2

internal suspend fun initialFocusSetter(
    initialIndex: Int?,
    items: List<String>,
    onFocusResult: ((x_2?) -> Unit)?,
    listName: String,
    scroller: B_2,
    navigator: b0_2,
    cache: MutableMap<String, x_2>,
    focusFlow: V_2<Int?>
) {
    // A null or out-of-range index reports null and changes nothing else.
    if (initialIndex == null || initialIndex < 0 || initialIndex >= items.size) {
        onFocusResult?.invoke(null)
        return
    }

    // Already at this index: no callback, scroll or flow update.
    if (navigator.e() == initialIndex) {
        return
    }

    navigator.f(initialIndex)
    FocusLogger.logFocus(
        "SubNavigationLayout-$listName",
        "initialFocusIndex=$initialIndex",
        items.getOrNull(initialIndex) ?: "Unknown",
        "MIDDLE"
    )
    onFocusResult?.invoke(items.getOrNull(initialIndex)?.let { cache.getOrPut(it) { x_2() } })
    // Index 0 passes 0; otherwise it centres, e.g. index 8 with 4 visible passes 6.
    scroller.j(initialIndex.takeIf { it != 0 }?.let { idx ->
        val visibleItems =
            scroller.h().k.size.takeIf { size -> size > 0 } ?: 5
        (idx - visibleItems / 2).takeIf { it >= 0 } ?: 0
    } ?: 0)
    focusFlow.value = initialIndex
}
