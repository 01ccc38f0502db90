package app.epg

/**
 * One provider's streamed XMLTV guide: [programs] are the parsed programmes still to store (the
 * importer stores full batches of 500 as it goes), [storedCount] those it stored already;
 * [isComplete] is false for a feed cut off or malformed mid-stream.
 */
class EpgDownload(
    @JvmField val programs: List<ChannelProgram>,
    @JvmField val storedCount: Int,
    @JvmField val isComplete: Boolean,
)
