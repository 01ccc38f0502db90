/*
 * Cleans the recordings directory and, when one resolves, a configured directory, collecting
 * cleaned and residual entries into one accumulator on the IO dispatcher.
 */
package app.cleanup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanCacheDirectories(
    private val cleaner: RecordedMediaCleaner,
) {
    suspend fun scan(): CleanupOutcome = withContext(Dispatchers.IO) {
        val accumulator = ScanAccumulator()
        cleaner.volumeDir()
        val annotation = cleaner.scanner()

        cleaner.deleteRecordings(annotation, accumulator)
        // Local leftovers are included only for the configured directory.
        cleaner.cleanDirectory(cleaner.recordingsDir, annotation, accumulator, includeLocalLeftovers = false)

        cleaner.resolveConfiguredDirectory()?.let { cleaner.cleanDirectory(it, annotation, accumulator, includeLocalLeftovers = true) }

        // A recorded failure is thrown only after both directory cleanups have run, and no
        // CleanupOutcome is returned in that case.
        accumulator.failure?.let { throw it }
        CleanupOutcome(
            accumulator.residue.toSet(),
            accumulator.cleaned.toSet(),
        )
    }
}
