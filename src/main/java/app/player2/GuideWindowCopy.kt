package app.player2

/**
 * Kotlin callers change a GuideWindow by name: the bounds, the programs and the three loading
 * fields may change, everything else is kept (as GuideWindow.copy$default does).
 */
fun GuideWindow.copy(
    windowStartMs: Long = this.windowStartMs,
    windowEndMs: Long = this.windowEndMs,
    programs: Map<*, *> = this.programs,
    isLoading: Boolean = this.isLoading,
    isLoadingEarlier: Boolean = this.isLoadingEarlier,
    archiveExhaustedRowIndex: Int = this.archiveExhaustedRowIndex,
): GuideWindow = GuideWindow(
    windowStartMs, windowEndMs, epgChannelIds, currentRowIndex, programs, streamIds, credentialIds, tvArchiveFlags,
    tvArchiveDurations, isLoading, isLoadingEarlier, archiveExhaustedRowIndex
)
