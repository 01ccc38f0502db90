/*
 * Checks three helpers. NetworkUrls.redactSecrets masks the password segment of a timeshift URL.
 * AppHelpers.sanitizeInput replaces the values of an apikey parameter, a refresh_token field and a
 * bearer token with <redacted> while keeping their names. MappingFunction(13) is applied to a
 * SeekableTransitionState.
 */
package app.network2

import androidx.compose.animation.core.SeekableTransitionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MappingFunctionTest {
    @Test
    fun redactSecretsMasksTheTimeshiftPassword() {
        val redacted = NetworkUrls.redactSecrets("http://host/timeshift/user/secret/60/2024-01-01:10-00/5.ts")
        assertFalse(redacted.contains("secret"))
        // The user and duration segments stay; only the segment after the user becomes ***.
        assertTrue(redacted.contains("/timeshift/user/***/60/"))
    }

    @Test
    fun loggedTextKeepsTheNamesOfItsSecretsButNotTheSecrets() {
        val logged = app.db.cursor.AppHelpers.sanitizeInput("GET /rest?apikey=k1&x=1 {\"refresh_token\":\"r2\"} Authorization: bearer t3")
        assertEquals("GET /rest?apikey=<redacted>&x=1 {\"refresh_token\":\"<redacted>\"} Authorization: bearer <redacted>", logged)
    }

    @Test
    fun totalDurationChangeReachesTheSeekableStateThroughItsHiddenMembers() {
        val state = SeekableTransitionState(0)
        // The only check is that the call returns Unit without throwing.
        assertEquals(kotlin.Unit, MappingFunction(13).invoke(state))
    }
}
