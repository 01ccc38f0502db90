package app.trending2

import G.w_2
import v0.x_2
import Y3.a_2

class IdSyncTask(
    private val client: w_2,
    private val movieId: Int,
    private val resultHolder: x_2
) {
    suspend fun run() {
        // Delegates to a_2.t, the same loader TrendingSyncTask uses.
        a_2.t(client, movieId, resultHolder)
    }
}
