package app.network2

import android.util.Log
import app.sync2.SerialException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

object RetryPolicy {
    /** HTTP status codes worth retrying. */
    val RETRYABLE_HTTP_CODES = setOf(429, 502, 503, 504)

    /** Message fragments of parse/truncation errors that warrant a retry. */
    private val RETRYABLE_MESSAGES: List<String> = listOf(
        "expected end of the array",
        "expected end of the object",
        "unexpected eof",
        "end of the input",
        "premature end of file",
        "unexpected end of stream",
    )

    /** Precompiled regex for detecting HTTP status codes in error messages. */
    private val HTTP_STATUS_PATTERN = Regex("\\bhttp (429|502|503|504)\\b")

    /**
     * Determines whether an exception is likely transient and worth retrying.
     *
     *   - [HttpStatusException] with a 429/502/503/504 status code
     *   - Network-level failures (SocketTimeout, UnknownHost, Connect, general IO)
     *   - Corrupted / truncated response bodies (Serial parse errors, EOF, premature
     *     end of stream)
     *   - Messages mentioning one of the HTTP status codes above
     */
    fun isRetryable(e: Exception): Boolean {
        // The specific IOException subclasses are listed first, but every IOException is retried
        // anyway.
        return when (e) {
            is HttpStatusException ->
                e.statusCode in RETRYABLE_HTTP_CODES
            is SocketTimeoutException -> true
            is UnknownHostException   -> true
            is ConnectException       -> true
            is IOException            -> true
            else -> {
                // A non-IO exception with no message is never retried.
                val msg = e.message?.lowercase() ?: return false
                // ---- Corrupted / truncated response bodies (safe to retry)
                if (e is SerialException && RETRYABLE_MESSAGES.any { msg.contains(it) }) {
                    return true
                }
                // ---- HTTP errors embedded in message strings as a fallback
                return HTTP_STATUS_PATTERN.containsMatchIn(msg)
            }
        }
    }

    /**
     * Retry [block] up to [attempts] times with exponential backoff.
     *
     * Backoff: first failure → [initialDelayMs], second → 2×, third → 4×, …
     *
     * @param shouldRetry  Optional custom predicate; defaults to [isRetryable].
     */
    @JvmName("withRetry")
    suspend fun <T> withRetry(
        attempts: Int,
        initialDelayMs: Long,
        shouldRetry: (Exception) -> Boolean = RetryPolicy::isRetryable,
        block: suspend () -> Result<T>,
    ): Result<T> {
        var delayMs = initialDelayMs
        repeat(attempts) { attempt ->
            val result = try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }

            val error = result.exceptionOrNull()
            if (error == null) return result                       // success
            // block may also return a failure that wraps a cancellation.
            if (error is CancellationException) throw error

            // Failures that aren't Exceptions, such as Errors, are returned without retrying.
            val lastError = error as? Exception ?: return result
            // The last attempt is checked before shouldRetry, so the final failure is returned
            // either way; the warning is logged only when more than one attempt ran.
            if (attempt == attempts - 1) {                         // last attempt — give up
                if (attempt > 0) Log.w("NetworkRetry", "All $attempts attempts exhausted \u2014 ${lastError.message}")
                return result
            }
            if (!shouldRetry(lastError)) return result             // non-retryable — fail fast

            Log.w("NetworkRetry", "Attempt ${attempt + 1}/$attempts failed (${lastError.message}), retrying in ${delayMs}ms")
            delay(delayMs)
            // With attempts = 4 and initialDelayMs = 500, the waits are 500, 1000 and 2000 ms, and
            // the fourth failure is returned with no wait.
            delayMs *= 2
        }
        // Reached only when attempts <= 0
        return Result.failure(Exception("withRetry: unexpected exit"))
    }
}
