package app.cleanup

/**
 * The recorded-media step of the local-data wipe ([LocalDataCleaner]): deletes the recordings and
 * tells whether residue is left and whether the cache database must be kept for it.
 * [PlaybackRecoveryManager] does it in its cleanup role.
 */
interface MediaCleaner {
    suspend fun clearRecordedMediaFiles(): MediaWipeOutcome
}
