/*
 * Turns a stored credential string back into plain text. If the key fetched on the IO dispatcher
 * is missing, it returns an empty string. Otherwise, values starting with "E:" are read as Base64
 * of a 12-byte IV followed by AES-GCM ciphertext, and anything without the prefix comes back
 * unchanged. Undecodable or too-short payloads return the stored value as is, while a failed tag
 * check yields an empty string.
 */
package app.cache.dao

import android.content.Context
import android.util.Base64
import android.util.Log
import javax.crypto.AEADBadTagException
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CredentialDecryptor(
    private val context: Context,
    private val storedValue: String
) {
    suspend fun decrypt(): String {
        // A null key short-circuits before the prefix check, so even unprefixed values come back
        // empty when no key is found.
        val key = withContext(Dispatchers.IO, CredentialKeyLoader(2, null) as suspend CoroutineScope.() -> SecretKey?)
        return if (key == null) {
            Log.w(
                "CredentialCipher",
                "decrypt: Keystore key missing, returning an empty credential"
            )
            ""
        } else if (storedValue.startsWith("E:")) {
            val combined = try {
                Base64.decode(storedValue.removePrefix("E:"), Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                // Malformed Base64 returns the stored value, prefix included, instead of throwing.
                return storedValue
            }
            // With 12 bytes or fewer there is nothing after the IV to decrypt, so the stored value
            // is returned untouched.
            if (combined.size <= 12) {
                return storedValue
            }
            // The first 12 bytes hold the GCM IV, the rest is the ciphertext.
            val combined2 = Base64.decode(storedValue.removePrefix("E:"), Base64.NO_WRAP)
            val iv = combined2.copyOfRange(0, 12)
            val ciphertext = combined2.copyOfRange(12, combined2.size)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            try {
                // A 128-bit tag is expected at the end of the ciphertext; doFinal verifies it
                // before returning any plaintext.
                val spec = GCMParameterSpec(128, iv)
                cipher.init(Cipher.DECRYPT_MODE, key, spec)
                val plainBytes = cipher.doFinal(ciphertext)
                val result = String(plainBytes, Charsets.UTF_8)
                result
            } catch (e: AEADBadTagException) {
                Log.w(
                    "CredentialCipher",
                    "decrypt: authentication failed, the Keystore key was reset or restored"
                )
                ""
            }
        } else {
            storedValue
        }
    }
}
