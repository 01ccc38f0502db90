/*
 * Decodes and encodes three cloud row types through their companions' serializers, using a lenient
 * Json, and checks how each type handles loose, missing or defaulted fields. The stream row test
 * sends several JSON shapes through sync_name and reads back an Int or null. The category test
 * expects a row without xtream_id to fail and a complete row to decode. The provider test
 * round-trips a row and checks that defaulted fields stay out of the encoded text.
 */
package app.sync3

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The cloud rows the preference sync reads and writes (user_xtream_preferences, user_category_preferences, providers). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PreferenceRowsWireTest {
    /**
     * ignoreUnknownKeys lets the "extra" column in streamRow decode without error; without it
     * every stream row here would fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The argument is spliced in as raw JSON, so callers pass literal JSON text: a boolean, a
     * quoted string, a number, null or an object.
     */
    private fun streamRow(syncName: String) =
        """{"user_id":"u","credential_id":"c","stream_id":"42","stream_type":"live","sync_name":$syncName,"extra":1}"""

    @Test
    fun streamPrefSyncNameAcceptsFlagsNumbersAndJunk() {
        val serializer = StreamPrefCompanion().serializer()
        // true and the string "false" become 1 and 0, a number passes through unchanged, and null
        // or an object yields null instead of throwing.
        assertEquals(1, json.decodeFromString(serializer, streamRow("true")).syncName)
        assertEquals(0, json.decodeFromString(serializer, streamRow("\"false\"")).syncName)
        assertEquals(7, json.decodeFromString(serializer, streamRow("7")).syncName)
        assertNull(json.decodeFromString(serializer, streamRow("null")).syncName)
        assertNull(json.decodeFromString(serializer, streamRow("{\"a\":1}")).syncName)
        // An absent visible flag means visible.
        assertEquals(1, json.decodeFromString(serializer, streamRow("1")).visible)
    }

    @Test
    fun rowsWithoutTheirKeyColumnsAreRejected() {
        // xtream_id is left out here; runCatching captures the throw so its type can be checked.
        val missing = runCatching {
            json.decodeFromString(CategoryPrefCompanion().serializer(), """{"user_id":"u","credential_id":"c","category_type":"tv"}""")
        }.exceptionOrNull()
        assertTrue(missing is MissingFieldException)
        val pref = json.decodeFromString(
            CategoryPrefCompanion().serializer(),
            """{"user_id":"u","credential_id":"c","xtream_id":"5","category_type":"tv","visible":0}""",
        )
        assertEquals(0, pref.visible)
        // A row with no custom name column decodes to null.
        assertNull(pref.customName)
    }

    @Test
    fun providerPayloadLeavesDefaultsOut() {
        val provider = json.decodeFromString(
            RemoteProviderCompanion().serializer(),
            """{"id":"p1","name":"Home","dns":"http://panel","username":"a","password":"b"}""",
        )
        assertEquals(0, provider.sortOrder)
        assertNull(provider.epgUrl)
        val encoded = json.encodeToString(RemoteProviderCompanion().serializer(), provider)
        // The Json encoder leaves default-valued fields out unless encodeDefaults is set, so
        // sortOrder and epg_url are absent; decoding that text again gives an equal provider.
        assertFalse("sortOrder" in encoded || "epg_url" in encoded)
        assertEquals(provider, json.decodeFromString(RemoteProviderCompanion().serializer(), encoded))
    }
}
