/*
 * Decodes JSON arrays of catalogue rows with the app's shared Json configuration and checks which
 * columns may be left out. The generic helper wraps a row serializer in a list serializer. Each
 * test then asserts either the defaults that absent columns receive or the MissingFieldException
 * raised when a key column is absent.
 */
package app.catalog

import app.serialization.AppJson
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CatalogRowDecodingTest {
    /**
     * The cast is unchecked because the serializer is star-typed, so T must match the serializer's
     * row type. A mismatch would only fail once an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(serializer: kotlinx.serialization.KSerializer<*>, body: String): List<T> =
        AppJson.json.decodeFromString(ListSerializer(serializer), body) as List<T>

    @Test
    fun vodRowsFillDefaultsForAbsentColumns() {
        // The first row carries every column, while the second has only stream_id, num and name,
        // so its other fields come from the class defaults.
        val vod = rows<RawVodStream>(
            RawVodStream.Companion.serializer(),
            """[{"stream_id": 10, "num": 1, "name": "Film", "category_id": "5", "container_extension_code": 2,
                 "rating_5_based": 3.5, "added": 1700000000, "tmdb_id": 550,
                 "updated_at": "2024-05-01T10:00:00+00:00", "provider_id": "p1"},
                {"stream_id": 11, "num": 2, "name": "Other"}]"""
        )
        assertEquals(2, vod[0].containerExtensionCode)
        assertEquals(550, vod[0].tmdbId)
        // added is a Long, so the expected value must be 1700000000L; a boxed Int would not equal
        // it in assertEquals.
        assertEquals(1700000000L, vod[0].added)
        // Without container_extension_code the row reads as code 1 (mp4).
        assertEquals(1, vod[1].containerExtensionCode)
        // Absent nullable columns decode to null rather than failing.
        assertNull(vod[1].categoryId)
        assertNull(vod[1].updatedAt)
    }

    @Test
    fun categoryAndDeletionRowsNeedTheirKeyColumns() {
        val categories = rows<RawCategory>(
            RawCategory.Companion.serializer(),
            """[{"category_id": "x::12", "category_name": "News", "content_type": 1}]"""
        )
        assertEquals("x::12", categories.single().categoryId)
        // parent_id is not in the JSON and reads as 0.
        assertEquals(0, categories.single().parentId)

        val deletions = rows<RawCatalogDeletion>(
            RawCatalogDeletion.Companion.serializer(),
            """[{"content_type": 2, "item_id": 99, "deleted_at": "2024-05-01T10:00:00+00:00"}]"""
        )
        assertEquals(99L, deletions.single().itemId)

        // A category without category_name fails to decode, so that column has no default.
        assertThrows(MissingFieldException::class.java) {
            rows<RawCategory>(RawCategory.Companion.serializer(), """[{"category_id": "1", "content_type": 1}]""")
        }
        assertThrows(MissingFieldException::class.java) {
            // A deletion row holding only content_type fails, because item_id and deleted_at are
            // required.
            rows<RawCatalogDeletion>(RawCatalogDeletion.Companion.serializer(), """[{"content_type": 2}]""")
        }
    }
}
