package app.ui3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeypadTest {
    private fun letter(c: Char) = keys[c - 'A']

    @Test
    fun letterKeysShowTheirLetterAndTheOtherKeysTheirIcon() {
        assertEquals(30, keys.size)
        assertEquals(('A'..'Z').map { it.toString() }, keys.take(26).map { it.label })
        // Mask bit 2 zeroes the icon of a letter key; its description is the letter itself.
        assertEquals(0, letter('Q').iconRes)
        assertEquals("Q", letter('Q').description)
        // Mask 9 drops label and description of the four other keys, which show their icon string.
        for (key in keys.drop(26)) {
            assertNull(key.label)
            assertNull(key.description)
            assertTrue(key.iconRes != 0)
        }
    }
}
