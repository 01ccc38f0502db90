package app.providers

import java.util.Locale

/**
 * Shared steps of the provider tasks of the settings (add, edit, delete a playlist source through
 * the cloud provider client).
 */
object SyncRunner {
    /** The form's optional EPG URL as the provider request carries it: trimmed, blank is none. */
    @JvmStatic
    fun normalize(extraParams: String): String? = extraParams.trim().ifEmpty { null }

    /**
     * The message the provider dialog shows for a failed add, from the failure's message (null
     * when the call gave no exception).
     */
    @JvmStatic
    fun toUserMessage(message: String?): String {
        if (message.isNullOrBlank()) return "Failed to add provider. Please try again."
        val lower = message.lowercase(Locale.ROOT)
        if (lower.contains("no session") || lower.startsWith("http 401")) {
            return "Your session has expired. Please sign in again."
        }
        if (lower.contains("timeout") || lower.contains("timed out") || lower.contains("unable to resolve") ||
            lower.contains("connect")
        ) {
            return "Network unavailable. Please try again."
        }
        val code = Regex("^http (\\d{3})").find(lower)?.groupValues?.get(1)
        if (code != null) return "Server error (code $code). Please try again."
        return message
    }

    /**
     * Runs [onBeforeStart] for [credentialId], then [call] with it; what [call] throws (other than
     * cancellation) comes back as a failed result.
     */
    @JvmStatic
    @JvmName("runGuarded")
    suspend fun <T> runGuarded(
        credentialId: String,
        call: suspend (String) -> Result<T>,
        onBeforeStart: suspend (String) -> Unit,
    ): Result<T> {
        onBeforeStart(credentialId)
        return try {
            call(credentialId)
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
