/*
 * Checks how RetryPolicy sorts failures and how its retry loop stops. A 503, an IOException and a
 * message naming HTTP 429 count as retryable, while a 404 and an exception with no message do not.
 * withRetry stops calling the block at the first success.
 */
package app.network2

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetryPolicyTest {
    @Test
    fun retriesTransientFailuresOnly() {
        assertTrue(RetryPolicy.isRetryable(HttpStatusException(503)))
        assertFalse(RetryPolicy.isRetryable(HttpStatusException(404)))
        assertTrue(RetryPolicy.isRetryable(IOException("reset")))
        // A plain exception counts as retryable when its message names the 429 status.
        assertTrue(RetryPolicy.isRetryable(IllegalStateException("upstream said HTTP 429 too many")))
        assertFalse(RetryPolicy.isRetryable(IllegalStateException()))
    }

    @Test
    fun withRetryStopsAtTheFirstSuccess() = runBlocking {
        var calls = 0
        // The 1 ms first delay keeps the wait short. The second call succeeds, so the third
        // allowed attempt never runs.
        val result = RetryPolicy.withRetry(attempts = 3, initialDelayMs = 1) {
            calls++
            if (calls < 2) Result.failure(IOException("flaky")) else Result.success("ok")
        }
        assertEquals("ok", result.getOrNull())
        assertEquals(2, calls)
    }
}
