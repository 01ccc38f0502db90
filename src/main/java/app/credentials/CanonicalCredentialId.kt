package app.credentials

import java.util.UUID

/**
 * Returns the canonical (lower-case, fully padded) form of a credential UUID, or null when
 * [credentialId] is not a UUID.
 */
fun canonicalCredentialId(credentialId: String): String? =
    runCatching { UUID.fromString(credentialId.trim()).toString() }.getOrNull()
