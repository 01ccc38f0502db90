package app.ui3

import F.B_2
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

internal suspend fun channelListFlowJob(
    scroller: B_2,
    targetIndex: Int
): Boolean =
    snapshotFlow { scroller.h().k.any { it.a == targetIndex } }.first { it }
