/*
 * Builds playback URLs for live, series, VOD and catch-up timeshift streams from a server base, a
 * username and a password. The live, series and VOD resolvers start from the credentials passed
 * in. Any non-null dns, username or password found for the credential id then overrides them field
 * by field, and the lookup runs on Dispatchers.IO. Live and VOD URLs come from
 * XtreamApiService.generateStreamUrl, while series and timeshift URLs are assembled here with
 * URL-encoded credentials. resolveFirstMatch separately picks a credential id that the playlist
 * cache knows about.
 */
package app.player2

import app.cache.dao.CachedProvider
import app.cache.dao.PlaylistCacheRepository
import app.catalog.StreamType
import app.core.XtreamApiService
import app.epg2.AppUtils
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * streamInfoProvider supplies the session credentials that buildTimeshiftUrl uses when no override
 * provider is given.
 */
class StreamUrlBuilder(
    internal val playlistRepository: PlaylistCacheRepository,
    private val metadataProvider: XtreamApiService,
    flow: StateFlow<*>,
    private val streamInfoProvider: PersistBlock
) {
    companion object {
        // Timestamp pattern of timeshift URLs: minute precision, UTC.
        internal val TIMESTAMP_FORMAT: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd:HH-mm").withZone(ZoneOffset.UTC)

    }

    @JvmName("resolveFirstMatch")
    internal suspend fun resolveFirstMatch(candidateIds: List<String>, preferredId: String?): String? {
        // Blank ids are dropped first. If none remain, null is returned without querying the
        // repository.
        val nonBlank = candidateIds.filter { it.isNotBlank() }
        if (nonBlank.isEmpty()) return null
        val known = playlistRepository.findProvidersByCredentialIds(nonBlank)
            .associateBy { it.credentialId }
        // A non-null preferredId is the only candidate considered: it is returned if the cache
        // knows it and null otherwise, with no fallback to candidateIds. Example: candidates a and
        // b are both known, but preferred c gives null.
        if (preferredId != null) {
            return preferredId.takeIf { it in known }
        }
        // Without a preference, the first id in input order that the cache knows wins.
        return nonBlank.firstOrNull { it in known }
    }

    @JvmName("resolveLiveChannel")
    internal suspend fun resolveLiveChannel(
        streamId: String,
        dns: String,
        username: String,
        password: String,
        credentialId: String
    ): String? {
        // A non-numeric streamId yields null instead of a URL.
        val sid = streamId.toIntOrNull() ?: return null
        var resolvedDns = dns
        var resolvedUsername = username
        var resolvedPassword = password
        withContext(Dispatchers.IO) {
            channelEpgResolver(streamId, credentialId)
        }?.let {
            it.dns?.let { dnsValue -> resolvedDns = dnsValue }
            it.username?.let { usernameValue -> resolvedUsername = usernameValue }
            it.password?.let { passwordValue -> resolvedPassword = passwordValue }
        }
        return XtreamApiService.generateStreamUrl(resolvedDns, resolvedUsername, resolvedPassword, sid, streamType = StreamType.LIVE)
    }

    @JvmName("buildSeriesUrl")
    internal suspend fun buildSeriesUrl(
        streamId: String,
        dns: String,
        username: String,
        password: String,
        credentialId: String
    ): String {
        // The loader returns a pair. The first part holds stream details whose container extension
        // picks the file suffix; the second holds credential overrides.
        val (series, district) = withContext(Dispatchers.IO) {
            FetchStreamInfo(credentialId, this@StreamUrlBuilder, streamId)()
        }
        // The suffix is mp4 when no details or no extension were found.
        val extension = series?.containerExtension ?: "mp4"
        var resolvedDns = dns
        var resolvedUsername = username
        var resolvedPassword = password
        district?.dns?.let { resolvedDns = it }
        district?.username?.let { resolvedUsername = it }
        district?.password?.let { resolvedPassword = it }
        // removeSuffix drops only one trailing slash. Username and password are URL-encoded, but
        // the stream id is inserted as given.
        val base = resolvedDns.removeSuffix("/")
        val encodedUser = AppUtils.urlEncode(resolvedUsername)
        val encodedPass = AppUtils.urlEncode(resolvedPassword)
        return "$base/series/$encodedUser/$encodedPass/$streamId.$extension"
    }

    @JvmName("resolveVod")
    internal suspend fun resolveVod(
        streamId: String,
        dns: String,
        username: String,
        password: String,
        credentialId: String
    ): String {
        // Unlike resolveLiveChannel, a non-numeric id does not abort here: it becomes 0 and a URL
        // is still built.
        val sid = streamId.toIntOrNull() ?: 0
        val (streams, preferredId, credentialsCached) = withContext(Dispatchers.IO) {
            EpisodeListLoader(this@StreamUrlBuilder, sid, credentialId)()
        }
        var resolvedDns = dns
        var resolvedUsername = username
        var resolvedPassword = password
        credentialsCached?.dns?.let { resolvedDns = it }
        credentialsCached?.username?.let { resolvedUsername = it }
        credentialsCached?.password?.let { resolvedPassword = it }
        // The extension comes from the stream whose credentialId matches preferredId, then from
        // the first stream, then falls back to mp4.
        val primaryStream = streams.firstOrNull { it.credentialId == preferredId }
        var ext = primaryStream?.containerExtension ?: streams.firstOrNull()?.containerExtension ?: "mp4"
        return XtreamApiService.generateStreamUrl(resolvedDns, resolvedUsername, resolvedPassword, sid, ext, StreamType.MOVIE)
    }

    /**
     * Build an Xtream timeshift URL for catch-up TV playback:
     *
     *   http://server/timeshift/USERNAME/PASSWORD/DURATION/TIMESTAMP/STREAMID.ts
     *
     * where
     *   - `TIMESTAMP` is the archive start moment as "yyyy-MM-dd:HH-mm" in UTC.
     *   - `DURATION`  is the window length in minutes, passed through as given.
     *
     * Credentials come from [overrideCredentials] when present; otherwise they
     * are the cached session credentials from [streamInfoProvider].
     */
    internal fun buildTimeshiftUrl(
        streamId: Int,
        startEpochMs: Long,
        durationMinutes: Int,
        overrideCredentials: CachedProvider?
    ): String {
        // With an override, the cached session credentials are never read. Only the override's
        // non-null fields fill in values; a null field stays blank.
        val cached = if (overrideCredentials == null) {
            streamInfoProvider.credentials()
        } else {
            Triple("", "", "")
        }
        var resolvedDns = cached.first
        var resolvedUsername = cached.second
        var resolvedPassword = cached.third
        overrideCredentials?.let {
            it.dns?.let { dnsValue -> resolvedDns = dnsValue }
            it.username?.let { usernameValue -> resolvedUsername = usernameValue }
            it.password?.let { passwordValue -> resolvedPassword = passwordValue }
        }

        // Example: startEpochMs 0 formats as 1970-01-01:00-00. Seconds and milliseconds are
        // dropped, so every start within the same UTC minute gives the same URL.
        val timestamp = StreamUrlBuilder.TIMESTAMP_FORMAT
            .format(java.time.Instant.ofEpochMilli(startEpochMs))

        // trimEnd strips every trailing slash, unlike the single removeSuffix in buildSeriesUrl.
        val base = resolvedDns.trimEnd('/')
        val encodedUser = AppUtils.urlEncode(resolvedUsername)
        val encodedPass = AppUtils.urlEncode(resolvedPassword)
        return "$base/timeshift/$encodedUser/$encodedPass/$durationMinutes/$timestamp/$streamId.ts"
    }

}
