/*
 * Exercises TypedHolder in two roles. As a cache of DataStore states, it takes a state only when
 * it is newer, yields to whatever follows a read failure, and stops changing once Final arrives.
 * As a key-value builder, it boxes primitive arrays and turns its entries into a Data object. The
 * file-level suppressions let the test build DataStore's internal state classes directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.holder

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TypedHolderTest {
    @Test
    fun cachedStateOnlyMovesToNewerVersionsAndStopsAtFinal() {
        val holder = TypedHolder(6)
        // A new holder reports UnInitialized before any update.
        assertSame(UnInitialized, holder.getState())
        val v2 = Data("two", 2, 2)
        holder.updateState(v2)
        // Version 1 arrives after version 2 and is ignored, so the state stays v2.
        holder.updateState(Data("one", 1, 1))
        assertSame(v2, holder.getState())
        val failed = ReadException<String>(IllegalStateException("read"), 3)
        // A read failure replaces the cached v2.
        holder.updateState(failed)
        assertSame(failed, holder.getState())
        // A read failure is replaced by whatever comes next, even an older version.
        val v1 = Data("one", 1, 1)
        holder.updateState(v1)
        assertSame(v1, holder.getState())
        val closed = Final<String>(IllegalStateException("closed"))
        // Once Final is held, even the later version 3 is refused.
        holder.updateState(closed)
        holder.updateState(Data("three", 3, 3))
        assertSame(closed, holder.getState())
    }

    @Test
    fun workDataBoxesPrimitiveArraysAndRefusesOtherTypes() {
        val holder = TypedHolder(27)
        // The IntArray is kept as an Array<Int?> holding 1 and 2, as the check on values shows.
        holder.put("ids", intArrayOf(1, 2))
        holder.put("name", "x")
        @Suppress("UNCHECKED_CAST")
        val values = holder.value as HashMap<String, Any?>
        assertArrayEquals(arrayOf<Int?>(1, 2), values["ids"] as Array<*>)
        assertEquals("x", holder.buildData().getString("name"))
        // A value of a type the holder does not take makes put throw IllegalArgumentException.
        val error = runCatching { holder.put("bad", Any()) }.exceptionOrNull()
        assertEquals(IllegalArgumentException::class.java, error?.javaClass)
    }
}
