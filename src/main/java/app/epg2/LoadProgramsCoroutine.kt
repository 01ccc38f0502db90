/*
 * Fetches the programs for one chunk of channels over a time range, grouped by channel.
 */
package app.epg2

import app.epg.ChannelProgram

internal suspend fun loadPrograms(
    dao: EpgViewModel,
    chunk: List<EpgChannelRef>,
    startTime: Long,
    endTime: Long,
): Map<EpgChannelRef, List<ChannelProgram>> = dao.fetchGroupedPrograms(chunk, startTime, endTime)
