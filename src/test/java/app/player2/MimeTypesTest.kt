/*
 * Checks which MIME type MimeTypes picks for a stream URL and what its extension table maps. The
 * tests run under Robolectric with a plain Application.
 */
package app.player2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MimeTypesTest {
    @Test
    fun numericStreamPathsPlayAsTransportStreamOthersAsHls() {
        assertEquals("video/mp2t", MimeTypes.guessMimeType("http://panel.test:8080/live/user/pass/12345"))
        // The transport-stream type is still expected with a trailing slash and a query whose
        // value holds slashes.
        assertEquals("video/mp2t", MimeTypes.guessMimeType("http://panel.test/12345/?token=a/b"))
        assertEquals("application/x-mpegURL", MimeTypes.guessMimeType("http://panel.test/live/user/pass/12345.m3u8"))
        assertEquals("application/x-mpegURL", MimeTypes.guessMimeType("http://panel.test/"))
    }

    @Test
    fun extensionTableCoversContainersOfTheCatalog() {
        val byExtension = MimeTypes.mimeTypesByExtension as Map<*, *>
        assertEquals("video/x-matroska", byExtension["mkv"])
        assertEquals("video/mp2t", byExtension["ts"])
        assertEquals("application/x-mpegURL", byExtension["m3u"])
        // Lookups are case-sensitive, so an upper-case extension finds no entry.
        assertEquals(null, byExtension["MKV"])
    }
}
