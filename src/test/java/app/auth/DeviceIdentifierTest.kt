/*
 * Checks DeviceIdentifier.deviceId against a hash computed in the test. The hash is SHA-256 over
 * the Android id, Build.MODEL and Build.BOARD joined by '|'. When the Android id is blank, a
 * fallback id kept in shared preferences takes its place.
 */
package app.auth

import android.os.Build
import android.provider.Settings
import java.security.MessageDigest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The hardware id hash the device limit counts devices by. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceIdentifierTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Lowercase hex, two digits per byte, so 64 characters for SHA-256.
     */
    private fun sha256Hex(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @Test
    fun hashIsSha256OfAndroidIdModelAndBoard() {
        // Robolectric lets the test set the secure setting that deviceId reads; the repeated call
        // shows the id stays the same.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "abc123")
        val id = DeviceIdentifier.deviceId(context)
        assertEquals(sha256Hex("abc123|${Build.MODEL}|${Build.BOARD}"), id)
        assertEquals(id, DeviceIdentifier.deviceId(context))
    }

    @Test
    fun blankAndroidIdFallsBackToAStoredRandomId() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "")
        val first = DeviceIdentifier.deviceId(context)
        assertEquals(first, DeviceIdentifier.deviceId(context))
        // The fallback is read from the same preferences file and key that deviceId writes, and
        // takes the Android id's place in the hashed text.
        val fallback = context.getSharedPreferences("redict_device_id", 0).getString("fallback_device_id", null)!!
        assertEquals(sha256Hex("$fallback|${Build.MODEL}|${Build.BOARD}"), first)
        // Clearing app data gives a new id.
        context.getSharedPreferences("redict_device_id", 0).edit().clear().commit()
        assertNotEquals(first, DeviceIdentifier.deviceId(context))
    }
}
