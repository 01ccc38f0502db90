package app.epg

/**
 * One programme of the XMLTV guide, a row of `epg_programs` (key credentialId + id). [id] is
 * "<channelId>_<startTime>_<endTime>"; times are epoch milliseconds.
 */
data class ChannelProgram(
    @JvmField val credentialId: String,
    @JvmField val id: String,
    @JvmField val channelId: String,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val category: String?,
    @JvmField val icon: String?,
    @JvmField val rating: String?,
    @JvmField val episodeNum: String?,
    @JvmField val language: String?,
)
