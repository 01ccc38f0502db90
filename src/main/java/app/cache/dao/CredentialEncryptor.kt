/*
 * Encrypts a credential with AES-GCM under the key from PlaylistCacheProvider and returns "E:"
 * plus Base64 of the IV followed by the ciphertext, the layout CredentialDecryptor parses.
 */
package app.cache.dao

import android.content.Context
import android.util.Base64
import java.util.Arrays
import javax.crypto.Cipher

class CredentialEncryptor(
    private val context: Context,
    private val value: String
) {
    suspend fun encrypt(): String {
        val key = PlaylistCacheProvider.getKeystoreKey()
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The cipher generates this IV during init; the decryptor assumes it is 12 bytes.
        val iv = cipher.iv
        val plainBytes = value.toByteArray(Charsets.UTF_8)
        val ciphertext = cipher.doFinal(plainBytes)
        // copyOf grows the IV array to the full length, and the next line fills the tail with the
        // ciphertext.
        val combined = Arrays.copyOf(iv, iv.size + ciphertext.size)
        System.arraycopy(ciphertext, 0, combined, iv.size, ciphertext.size)
        return "E:" + Base64.encodeToString(combined, Base64.NO_WRAP)
    }
}
