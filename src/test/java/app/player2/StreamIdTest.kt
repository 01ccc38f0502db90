/*
 * Checks how StreamDiagnostics.streamIdFromUrl takes a stream id from provider URLs with different
 * path layouts.
 */
package app.player2

import app.diagnostics.StreamDiagnostics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamIdTest {
    @Test
    fun mediaIdIsTheNumericStreamIdOfProviderUrls() {
        assertEquals("12345", StreamDiagnostics.streamIdFromUrl("http://panel.test:8080/live/u/p/12345.ts"))
        // The query is dropped, so 77.mkv?token=1 gives 77.
        assertEquals("77", StreamDiagnostics.streamIdFromUrl("http://panel.test/movie/u/p/77.mkv?token=1"))
        assertEquals("9", StreamDiagnostics.streamIdFromUrl("http://panel.test/timeshift/u/p/60/2026-01-01:10-00/9.ts"))
        // A trailing slash still yields the last numeric segment, 555.
        assertEquals("555", StreamDiagnostics.streamIdFromUrl("http://panel.test/u/p/555/"))
        // index.m3u8 holds digits but is not a number, so no id is found.
        assertNull(StreamDiagnostics.streamIdFromUrl("http://panel.test/hls/index.m3u8"))
    }
}
