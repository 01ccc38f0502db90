package app.epg

class ProgramBatchWriter(
    private val programsByChannel: MutableMap<String, MutableSet<String>>,
    private val programBatch: MutableList<ChannelProgram>,
    private val repository: EpgRepository
) {
    suspend fun write(program: ChannelProgram) {
        // Skip programmes without a start or stop time
        if (program.startTime == 0L || program.endTime == 0L) {
            return
        }
        val channelId = program.channelId
        // Ids are recorded per channel as soon as they arrive, before the batch is flushed.
        programsByChannel.getOrPut(channelId) { mutableSetOf() }.add(program.id)
        programBatch.add(program)
        // Flush the batch once it reaches 500 programmes
        if (programBatch.size >= 500) {
            // A copy is inserted because the batch is cleared right after; up to 499 programmes
            // can remain unflushed here.
            repository.epgDao.insertPrograms(programBatch.toList())
            programBatch.clear()
        }
    }
}
