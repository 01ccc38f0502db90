/*
 * Suspends until viewportAnchor's value reaches threshold and returns that first qualifying value;
 * snapshotFlow re-reads the state on each snapshot change.
 */
package app.epg2

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ResultLambda(
    private val viewportAnchor: State<Int>,
    private val threshold: Int
) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(p1: CoroutineScope): Int {
        return snapshotFlow { viewportAnchor.value }
            .first { it >= threshold }
    }
}
