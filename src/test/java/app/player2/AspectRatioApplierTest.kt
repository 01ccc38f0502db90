/*
 * Checks that invoking AspectRatioApplier on an AspectRatioFrameLayout sets the frame's resize
 * mode to the one it was built with. A later applier overwrites it.
 */
package app.player2

import androidx.media3.ui.AspectRatioFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AspectRatioApplierTest {
    @Test
    fun pushesTheChosenModeOntoTheFrame() {
        val frame = AspectRatioFrameLayout(RuntimeEnvironment.getApplication())
        // Only resizeMode is checked here, not the ratio argument.
        AspectRatioApplier(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, 16f / 9f).invoke(frame)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, frame.resizeMode)
        AspectRatioApplier(AspectRatioFrameLayout.RESIZE_MODE_FILL, 4f / 3f).invoke(frame)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, frame.resizeMode)
    }
}
