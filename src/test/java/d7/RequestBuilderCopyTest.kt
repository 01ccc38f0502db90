/*
 * Fills a source c_2 with a POST method, a host, an X-Trace header, a payload, a 15000 value under
 * the Timeout capability and a tag attribute. It then expects a target to hold all of them after
 * target.e(source). The target starts with a String body type. The source has none, so that
 * attribute must be gone after the first e. It must be present again once the source gets an Int
 * body type and e runs a second time.
 */
package d7

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.http.HttpMethod
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestBuilderCopyTest {
    /**
     * A capability key defined only in this test, so the source gets an engine-capability entry.
     */
    private object Timeout : HttpClientEngineCapability<Long>

    @Test
    fun copyTakesTheSourceStateAndClearsABodyTypeTheSourceLacks() {
        val source = c_2()
        source.d(HttpMethod.Post)
        source.a.host = "127.0.0.1"
        source.c.append("X-Trace", "1")
        source.d = "payload"
        source.c(Timeout, 15_000L)
        source.f.put(AttributeKey<String>("tag"), "kept")

        val target = c_2()
        target.b(typeInfo<String>())
        target.e(source)

        assertEquals(HttpMethod.Post, target.b)
        assertEquals("127.0.0.1", target.a.host)
        assertEquals("1", target.c["X-Trace"])
        assertEquals("payload", target.d)
        assertEquals("kept", target.f[AttributeKey<String>("tag")])
        // The engine capability set through Ktor's own key is copied with the other attributes.
        assertEquals(1, target.f.allKeys.count { it.name == "EngineCapabilities" })
        // The source had no body type, so the target's is removed rather than kept.
        assertFalse(target.f.allKeys.any { it.name == "BodyTypeAttributeKey" })

        source.b(typeInfo<Int>())
        target.e(source)
        assertTrue(target.f.allKeys.any { it.name == "BodyTypeAttributeKey" })
    }
}
