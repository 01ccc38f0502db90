package app.sync3

import io.github.jan.supabase.auth.MemoryCodeVerifierCache
import io.github.jan.supabase.auth.MemorySessionManager
import org.junit.rules.ExternalResource
import stubs.server.StubServers

/** Starts the stand-in servers of stubs/ for one test and points the cloud settings at them. */
class StubCloudRule : ExternalResource() {
    lateinit var servers: StubServers

    override fun before() {
        servers = StubServers()
        System.setProperty("dradevex.supabase.url", servers.cloudUrl)
        System.setProperty("dradevex.supabase.key", servers.cloud.anonKey)
    }

    override fun after() {
        servers.close()
        System.clearProperty("dradevex.supabase.url")
        System.clearProperty("dradevex.supabase.key")
    }

    /** A cloud client that keeps its session in memory only. */
    fun client() = CloudSettings.createClient {
        sessionManager = MemorySessionManager()
        codeVerifierCache = MemoryCodeVerifierCache()
        alwaysAutoRefresh = false
        autoLoadFromStorage = false
    }
}
