/*
 * Checks PackageAllowlist.isAllowed, which takes a caller's package name and the program's own
 * package name. It accepts the own package or a listed launcher package, after trimming
 * surrounding spaces.
 */
package app.ffmpeg.render

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PackageAllowlistTest {
    @Test
    fun mediaSessionIsOfferedToOwnAndSystemControllersOnly() {
        assertTrue(PackageAllowlist.isAllowed("com.dradevex", "com.dradevex"))
        assertTrue(PackageAllowlist.isAllowed(" com.google.android.tvlauncher ", "com.dradevex"))
        assertFalse(PackageAllowlist.isAllowed("com.example.other", "com.dradevex"))
        // Blank or null names are refused rather than matched against anything.
        assertFalse(PackageAllowlist.isAllowed("   ", "com.dradevex"))
        assertFalse(PackageAllowlist.isAllowed(null, null))
    }
}
