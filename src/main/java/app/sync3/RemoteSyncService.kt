/*
 * Calls the account API over Ktor. Each method builds its URL from baseUrl() at call time, sends
 * the access token as a Bearer header and passes the response to checkSuccess. Any exception
 * becomes a failed Result, except cancellation, which is rethrown. Creating and updating a
 * provider both go through sendProvider, which encodes the request and decodes the reply with one
 * shared Json.
 */
package app.sync3

import io.ktor.client.HttpClient
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.util.concurrent.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Client of the account API at [CloudSettings.apiUrl]; every call carries the user's access token
 * as a Bearer token.
 */
class RemoteSyncService(
    private val httpClient: HttpClient,
    private val baseUrl: () -> String = { CloudSettings.apiUrl },
) {
    /** Deletes the signed-in user's account and cloud data. */
    @JvmName("deleteAccount")
    suspend fun deleteAccount(accessToken: String): Result<Unit> =
        try {
            // baseUrl() is evaluated per call. With the default, a missing API setting throws
            // IllegalStateException from CloudSettings, and this method returns that as a failure.
            val response = httpClient.post("${baseUrl()}/account/delete") { bearerAuth(accessToken) }
            // Any status outside 2xx throws here, so Result.success is reached only after the
            // server accepted the request.
            checkSuccess(response)
            Result.success(Unit)
        } catch (e: CancellationException) {
            // This catch comes before the general Exception catch, which would otherwise also
            // match CancellationException. Rethrowing it lets cancelling the caller's coroutine
            // stop the call instead of returning a failure.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /** Stores the account's "match site settings" choice (`match_site_settings` of the settings). */
    @JvmName("pushMatchSiteSettings")
    suspend fun pushMatchSiteSettings(accessToken: String, enabled: Boolean): Result<Unit> =
        try {
            val response = httpClient.patch("${baseUrl()}/account/settings") {
                bearerAuth(accessToken)
                contentType(ContentType.Application.Json)
                // The body is built as text: true gives {"match_site_settings":true}.
                setBody("{\"match_site_settings\":$enabled}")
            }
            checkSuccess(response)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /** The account's app settings as stored on the account (a JSON object). */
    @JvmName("fetchSettings")
    suspend fun fetchSettings(accessToken: String): Result<String> =
        try {
            val response = httpClient.get("${baseUrl()}/account/settings") { bearerAuth(accessToken) }
            checkSuccess(response)
            // The body is read only after the status check and returned as raw text, without being
            // parsed.
            Result.success(response.bodyAsText())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Adds a playlist source to the account (name, dns, username, password, sortOrder, epg_url);
     * answers the stored source, whose id is the new credential id.
     */
    @JvmName("createProvider")
    suspend fun createProvider(accessToken: String, request: ProviderRequest): Result<RemoteProvider> =
        sendProvider(accessToken, "${baseUrl()}/account/providers", request, update = false)

    /** Replaces the account's source [credentialId] by [request]; a null sortOrder keeps its place. */
    @JvmName("updateProvider")
    suspend fun updateProvider(accessToken: String, credentialId: String, request: ProviderRequest): Result<RemoteProvider> =
        sendProvider(accessToken, "${baseUrl()}/account/providers/$credentialId", request, update = true)

    /** Removes the account's source [credentialId]. */
    @JvmName("deleteProvider")
    suspend fun deleteProvider(accessToken: String, credentialId: String): Result<Unit> =
        try {
            val response = httpClient.delete("${baseUrl()}/account/providers/$credentialId") { bearerAuth(accessToken) }
            checkSuccess(response)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmName("sendProvider")
    suspend fun sendProvider(accessToken: String, url: String, request: ProviderRequest, update: Boolean): Result<RemoteProvider> =
        try {
            // The request is encoded before any network call, so an encoding error returns a
            // failure without sending anything.
            val body = json.encodeToString(ProviderRequestSerializer.INSTANCE as KSerializer<ProviderRequest>, request)
            // update picks PATCH, used on providers/{credentialId}, and otherwise POST, used on
            // the providers collection. Both send the same JSON body.
            val response = if (update) {
                httpClient.patch(url) {
                    bearerAuth(accessToken)
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            } else {
                httpClient.post(url) {
                    bearerAuth(accessToken)
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
            }
            checkSuccess(response)
            // The reply is decoded as RemoteProvider. Extra fields are skipped because of
            // ignoreUnknownKeys, but a missing required field or bad JSON returns a failure.
            Result.success(json.decodeFromString(RemoteProviderSerializer.INSTANCE as KSerializer<RemoteProvider>, response.bodyAsText()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    // isSuccess covers 200 to 299. The error message keeps at most 200 characters of the body; for
    // example, a 500 reply gives "HTTP 500: " followed by its first 200 characters.
    suspend fun checkSuccess(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw IllegalStateException("HTTP ${response.status.value}: ${response.bodyAsText().take(200)}")
        }
    }

    private companion object {
        /**
         * One Json instance serves every call; it ignores unknown keys so that added server fields
         * do not break decoding.
         */
        val json = Json { ignoreUnknownKeys = true }
    }
}
