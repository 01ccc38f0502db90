/*
 * Pins the exact set of HTTP statuses that RetryStatusCodes retries, so adding or removing a
 * status fails this test.
 */
package app.player2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RetryStatusCodesTest {
    @Test
    fun onlyTransientHttpStatusesAreRetried() {
        // assertEquals on sets ignores order but fails on any extra or missing code.
        assertEquals(setOf(400, 429, 500, 503), RetryStatusCodes.retryStatusCodes)
        // Missing streams and refused credentials are not retried.
        listOf(401, 403, 404, 405, 406).forEach {
            assertEquals(false, RetryStatusCodes.retryStatusCodes.contains(it))
        }
    }
}
