package app.util

/**
 * Picks the provider to read a stream from: [providerId] when it is among [providerIds], else the
 * first provider that holds the stream; null when none does.
 */
fun preferredProviderId(providerId: String?, providerIds: List<String>): String? {
    if (providerId != null && providerId in providerIds) return providerId
    return providerIds.firstOrNull()
}
