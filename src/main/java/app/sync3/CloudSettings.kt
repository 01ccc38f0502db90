package app.sync3

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.Auth
import io.github.jan.supabase.auth.AuthConfig
import io.github.jan.supabase.createSupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.realtime.Realtime

/**
 * Where the cloud is. Neither the address nor the anon key is in the source: each is read from a
 * JVM system property, else from an environment variable (README, "Cloud settings"):
 * `dradevex.supabase.url` / `DRADEVEX_SUPABASE_URL`, `dradevex.supabase.key` /
 * `DRADEVEX_SUPABASE_KEY` and, for the account API of [RemoteSyncService], `dradevex.api.url` /
 * `DRADEVEX_API_URL`.
 */
object CloudSettings {
    val supabaseUrl: String
        get() = read("dradevex.supabase.url", "DRADEVEX_SUPABASE_URL")

    val supabaseKey: String
        get() = read("dradevex.supabase.key", "DRADEVEX_SUPABASE_KEY")

    val apiUrl: String
        get() = read("dradevex.api.url", "DRADEVEX_API_URL").trimEnd('/')

    /** The app's cloud client at [supabaseUrl] with [supabaseKey]: auth, PostgREST and realtime. */
    fun createClient(authConfig: AuthConfig.() -> Unit): SupabaseClient =
        createSupabaseClient(supabaseUrl, supabaseKey) {
            install(Auth, authConfig)
            install(Postgrest)
            install(Realtime)
        }

    private fun read(property: String, variable: String): String =
        System.getProperty(property)?.takeIf { it.isNotBlank() }
            ?: System.getenv(variable)?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("Cloud setting missing: -D$property or $variable")
}
