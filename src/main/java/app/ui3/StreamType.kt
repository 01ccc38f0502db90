package app.ui3

/**
 * Kind of stream being played, as StreamTypeOptions.parseStreamType reads it. The declaration
 * order is fixed: StreamTypeOptions.entriesFor picks the option list by ordinal.
 */
enum class StreamType {
    LIVE,
    RECORDED,
    VOD,
}
