package app.browse

import app.favorites2.ItemPresenceCheck

class PageLoadCoroutine(val source: G.w_2, val page: Int) {
    suspend fun run() {
        // Runs the presence check for the given source and page, then collects the resulting flow.
        val flow = c0.r_2.L(ItemPresenceCheck(source, page, 1))
        j9.d0_2.p(flow) { it }
    }
}
