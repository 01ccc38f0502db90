/*
 * Checks CredentialDecryptor on stored passwords: E:-prefixed Base64 values sealed with the
 * keystore key, plain values, and values that fail to open. Before each test the software keystore
 * provider is installed and the key entry is deleted. Each test therefore starts without a key,
 * and a key exists only once keystoreKey creates it.
 */
package app.cache.dao

import android.app.Application
import android.util.Base64
import devicestubs.keystore.SoftwareKeyStoreProvider
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CredentialDecryptorTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun dropKey() {
        SoftwareKeyStoreProvider.install()
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        store.deleteEntry(ALIAS)
    }

    /** The key as the encryptor gets it: created in the keystore on first use, then reused. */
    @Suppress("UNCHECKED_CAST")
    private fun keystoreKey(): SecretKey = runBlocking {
        // Runs CacheIoTask(2, null) as a suspend block on the IO dispatcher. The cast gives it the
        // type withContext needs, and its result is the key.
        withContext(Dispatchers.IO, CacheIoTask(2, null) as suspend CoroutineScope.() -> SecretKey)
    }

    /**
     * Lays out the stored form: the IV chosen by the cipher, followed by the ciphertext with its
     * GCM tag.
     */
    private fun seal(key: SecretKey, text: String): ByteArray {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return cipher.iv + cipher.doFinal(text.toByteArray())
    }

    private fun decrypt(stored: String) = runBlocking { CredentialDecryptor(context, stored).decrypt() }

    @Test
    fun withoutTheKeystoreKeyNothingIsReturned() {
        // Without a key, both values come back empty, even the plain one that passes through once
        // a key exists.
        assertEquals("", decrypt("E:" + Base64.encodeToString(ByteArray(40), Base64.NO_WRAP)))
        assertEquals("", decrypt("plain-password"))
    }

    @Test
    fun storedPasswordIsOpenedWithTheKeystoreKey() {
        val key = keystoreKey()
        // A second request must not replace the key, or stored passwords could not be opened.
        assertArrayEquals(key.encoded, keystoreKey().encoded)
        val sealed = seal(key, "s3cret")
        assertEquals("s3cret", decrypt("E:" + Base64.encodeToString(sealed, Base64.NO_WRAP)))
        // Values stored before encryption came in pass through unchanged.
        assertEquals("plain-password", decrypt("plain-password"))
        // A short E: value comes back as given, unlike the tampered value below, which comes back
        // empty.
        assertEquals("E:AAAA", decrypt("E:AAAA"))
        // A changed byte fails the GCM tag check.
        sealed[sealed.size - 1] = (sealed[sealed.size - 1] + 1).toByte()
        // The changed last byte lies in the GCM tag, so doFinal fails and the decryptor returns an
        // empty string.
        assertEquals("", decrypt("E:" + Base64.encodeToString(sealed, Base64.NO_WRAP)))
    }

    private companion object {
        const val ALIAS = "redict_credential_key"
    }
}
