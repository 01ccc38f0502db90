package app.sync4

import android.util.Log
import java.util.concurrent.CancellationException

/**
 * Runs the single-series detail sync and returns its result; any failure other than
 * cancellation is logged (with only the first 8 characters of the credential id) and gives false.
 */
suspend fun syncSingleSeries(
    repository: SeriesSyncRepository,
    credentialId: String,
    seriesId: Int,
): Boolean = try {
    // A non-Boolean result fails the cast, and that failure is logged and gives false.
    SeriesSyncRepository.syncSingleSeriesDetail(repository, credentialId, seriesId) as Boolean
} catch (thrown: CancellationException) {
    // Rethrown so that cancellation propagates instead of becoming false.
    throw thrown
} catch (thrown: Exception) {
    Log.w(
        "SeriesSyncRepository",
        "syncSingleSeriesDetail: credentialId=" + credentialId.take(8) + "… series_id=" + seriesId + " failed - " + thrown.message,
    )
    false
}
