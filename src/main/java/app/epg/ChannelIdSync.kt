/*
 * Removes the stored channels of one credential that are not in the protected set, along with
 * their programmes, and adds both deletion counts to the two shared counters passed in.
 */
package app.epg

import kotlin.jvm.internal.Ref

class ChannelIdSync(
    private val internalTotalDeleted: Ref.IntRef,
    private val internalTotalOrphaned: Ref.IntRef,
    private val repository: EpgRepository,
    private val credentialId: String,
    private val protectedChannelIds: Set<String>
) {
    suspend fun run() {
        // Both counters are zeroed first, so after each run they hold only that run's totals,
        // overwriting whatever a caller holding the same refs had there.
        internalTotalDeleted.element = 0
        internalTotalOrphaned.element = 0
        val channelIds = repository.epgDao.getChannelsForCredential(this.credentialId)
        // An empty protected set leaves every channel of the credential to be deleted.
        val orphanedIds = channelIds.filterNot { it in this.protectedChannelIds }
        // Delete in chunks of 900 channel ids
        val chunks = orphanedIds.chunked(900)
        chunks.forEach { chunk ->
            internalTotalDeleted.element =
                internalTotalDeleted.element + this.repository.epgDao.deleteProgrammesForChannels(
                    chunk,
                    this.credentialId
                )
            // In each chunk the programme delete runs before the channel delete, and each call's
            // returned count is added to its own counter.
            internalTotalOrphaned.element =
                internalTotalOrphaned.element + this.repository.epgDao.deleteOrphanedChannels(
                    chunk,
                    this.credentialId
                )
        }
    }
}
