/*
 * Runs one guide sync for a single provider. The provider's XMLTV feed is streamed through a
 * streaming parser that fills a shared program list and a per-channel window map. The parsed
 * programs are written in one database transaction, and the stream and parse outcome are then
 * turned into a Result. Stream failures, a 304 response, a missing parse and an incomplete parse
 * each return early, so the overlap deletions and the fingerprint update run only after a complete
 * parse. The stored fingerprint records the channel scope and day horizon so that a later sync can
 * decide whether the download may be conditional.
 */
package app.epg

import android.util.Log
import app.client.AppHelpers
import app.network.EpgStreamResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches and parses the EPG feed, then inserts/upserts the parsed programs
 * in a single transaction.
 */
class EpgSyncCoroutine(
    private val repository: EpgRepository,
    private val providerId: String,
    private val days: Int,
    private val providerHost: String,
    private val username: String,
    private val password: String,
    private val userAgent: String,
    private val channelIds: Set<String>? = null
) {
    /**
     * Returns a status on success or a failure carrying a user-facing message; cancellation is
     * rethrown instead of being wrapped.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<EpgSyncStatus> {
        return try {
            val existingCount = repository.countPrograms(providerId)
            var parseResult: ParseResult? = null
            val programs = ArrayList<EpgProgram>()
            // Filled by the parser while streaming, keyed by channel id; LinkedHashMap keeps
            // insertion order, and the map is later handed to purgeStaleOverlaps with the two
            // thresholds.
            val channelWindows = LinkedHashMap<String, Long>()
            val now = System.currentTimeMillis()
            // The 24L literal makes the product Long, so large day counts cannot overflow Int; for
            // example, days = 7 puts the threshold 604,800,000 ms after now.
            val futureThreshold = days * 24L * 60 * 60 * 1000 + now
            // Two hours, 7,200,000 ms, before now.
            val cutoffThreshold = now - (2 * 60 * 60 * 1000L)

            /*
             * A conditional request is only allowed when an earlier sync used the
             * same channel scope and horizon and the provider still has future
             * programs stored.
             */
            val previousFingerprint = if (existingCount > 0) {
                // Consulted only when rows exist; with zero stored programs this yields null, so
                // the validator flag below is false.
                repository.epgFingerprints[providerId]
            } else null
            // Set equality is used here, so a null channel scope matches only a fingerprint stored
            // with a null scope.
            val canUseFullBodyValidator = previousFingerprint?.let {
                it.allowedChannelIds == channelIds && it.maxFutureDays == days
            } == true && repository.hasFuturePrograms(providerId)

            // The parse lambda runs inside streamEpg and writes parseResult and programs; both are
            // read only after streamEpg returns.
            val streamResult = repository.helper.streamEpg(
                providerHost = providerHost,
                username = username,
                password = password,
                ifNoneMatch = null,
                userAgent = userAgent,
                hasCompleteFuture = canUseFullBodyValidator
            ) { inputStream ->
                parseResult = StreamingEpgParser().parseInputStream(
                    inputStream = inputStream,
                    allowedChannelIds = channelIds,
                    maxFutureDays = days,
                    providerId = providerId,
                    programs = programs,
                    channelWindows = channelWindows
                )
            }

            // Commit the rows that were successfully parsed. The parser already
            // detected malformed or truncated input, so only a complete stream is
            // allowed to perform the stale-window purge below.
            if (programs.isNotEmpty()) {
                val entityTransaction = repository.epgDao
                val entities = programs.toList()
                // Every parsed row is written inside one transaction, using a snapshot copy of the
                // list.
                AppHelpers.executeInTransaction(entityTransaction.database, object : () -> Unit {
                    override fun invoke() {
                        for (program in entities) DaoEntityTransaction.put(entityTransaction, program)
                    }
                })
            }

            val streamSuccessResult = streamResult
            // The parsed rows above are already committed before this check.
            if (streamSuccessResult.isFailure) {
                val error = streamSuccessResult.exceptionOrNull()?.message ?: "Unknown error"
                val redactedHost = app.network2.NetworkUrls.redactSecrets(providerHost)
                android.util.Log.w("EpgRepository", "EPG sync failed for provider host=$redactedHost: $error")
                // The first matching substring wins; for example, an error containing both "HTTP"
                // and "timeout" gets the server-error message.
                val userMessage = when {
                    error.contains("HTML", ignoreCase = true) -> error
                    error.contains("HTTP", ignoreCase = true) -> "EPG sync failed: Server error - $error. Please check your provider settings."
                    error.contains("timeout", ignoreCase = true) -> "EPG sync failed: Connection timeout. Please check your internet connection and try again."
                    error.contains("UnknownHost", ignoreCase = true) -> "EPG sync failed: Cannot reach server. Please check your host URL and internet connection."
                    else -> "EPG sync failed: $error"
                }
                return Result.failure(Exception(userMessage))
            }

            val streamResultValue = streamResult.getOrNull()
            if (streamResultValue == EpgStreamResult.NotModified) {
                // A 304 with nothing stored is treated as a failure because there is no cached
                // guide to fall back on; otherwise the status reports the existing count.
                if (existingCount == 0) {
                    val redactedHost = app.network2.NetworkUrls.redactSecrets(providerHost)
                    android.util.Log.w("EpgRepository", "EPG sync failed for provider host=$redactedHost: HTTP 304 but no cached guide exists")
                    return Result.failure(Exception("EPG sync failed: Server returned 304 Not Modified but no cached guide exists"))
                }
                app.network2.NetworkUrls.redactSecrets(providerHost).let { }
                return Result.success(EpgSyncStatus(
                    System.currentTimeMillis(),
                    false,
                    null,
                    existingCount,
                    true
                ))
            }

            val result = parseResult
            // Stays null when the parse callback never ran.
            if (result == null) {
                val redactedHost = app.network2.NetworkUrls.redactSecrets(providerHost)
                android.util.Log.w("EpgRepository", "EPG sync failed for provider host=$redactedHost: status 2xx without a parseable XMLTV payload")
                return Result.failure(Exception("EPG sync failed: No data received from server"))
            }

            val channelsWithProvider = result.channels.let { channels ->
                val tag = channels.size
                // A blank providerId leaves the channels unchanged.
                channels.takeIf { providerId.isNotBlank() }?.map {
                    it.copy(providerId = providerId)
                } ?: channels
            }

            if (channelsWithProvider.isNotEmpty()) {
                repository.insertPrograms(channelsWithProvider)
            } else {
                android.util.Log.w("EpgRepository", "No channels to insert - XMLTV data may not contain channel information")
            }

            // On an incomplete parse, the programs and channels are already written, but the
            // deletions and the fingerprint update below are skipped.
            if (!result.isComplete) {
                val redactedHost = app.network2.NetworkUrls.redactSecrets(providerHost)
                android.util.Log.w("EpgRepository", "EPG sync failed for provider host=$redactedHost: XMLTV feed truncated or malformed mid-stream")
                return Result.failure(Exception("EPG sync failed: XMLTV feed was truncated or malformed mid-stream"))
            }

            // Runs only when the sync is scoped to an explicit channel set.
            channelIds?.let { repository.deleteOverlappingPrograms(it, providerId) }

            repository.purgeStaleOverlaps(providerId, channelWindows, cutoffThreshold, futureThreshold)

            // Counted after the deletions, so the returned count reflects them.
            val finalCount = repository.countPrograms(providerId)
            repository.epgFingerprints[providerId] = EpgSyncFingerprint(
                allowedChannelIds = channelIds,
                maxFutureDays = days
            )

            Result.success(EpgSyncStatus(
                lastSyncTime = System.currentTimeMillis(),
                programCount = finalCount
            ))
        } catch (e: Exception) {
            // Rethrowing keeps coroutine cancellation from being reported as a sync failure.
            if (e is CancellationException) throw e
            android.util.Log.e("EpgRepository", "EPG sync failed", e)
            Result.failure(Exception(e.message ?: "Unknown error occurred during EPG sync"))
        }
    }
}
