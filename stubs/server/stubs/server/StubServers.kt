// Starts the stand-in servers of stubs/: the provider panel and the cloud backend, on this
// machine only (127.0.0.1). Usage: StubServers [provider-port] [cloud-port] [data-dir]
package stubs.server

import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import java.io.File
import kotlinx.coroutines.runBlocking

class StubServers(dataDir: File = File("stubs/data"), providerPort: Int = 0, cloudPort: Int = 0) : AutoCloseable {
    val provider = ProviderPanel.load(dataDir)
    val cloud = CloudBackend.load(dataDir)
    private val providerServer = embeddedServer(CIO, port = providerPort, host = "127.0.0.1") { routing { provider.install(this) } }.start(false)
    private val cloudServer = embeddedServer(CIO, port = cloudPort, host = "127.0.0.1") {
        install(WebSockets)
        routing { cloud.install(this) }
    }.start(false)

    val providerUrl = "http://127.0.0.1:${port(providerServer)}"
    val cloudUrl = "http://127.0.0.1:${port(cloudServer)}"

    override fun close() {
        providerServer.stop(0, 0)
        cloudServer.stop(0, 0)
    }

    private fun port(s: EmbeddedServer<*, *>) = runBlocking { s.engine.resolvedConnectors().first().port }
}

fun main(args: Array<String>) {
    val servers = StubServers(File(args.getOrElse(2) { "stubs/data" }), args.getOrElse(0) { "8080" }.toInt(), args.getOrElse(1) { "54321" }.toInt())
    println("provider panel: ${servers.providerUrl}  (user ${servers.provider.username})")
    println("cloud backend:  ${servers.cloudUrl}  anon key: ${servers.cloud.anonKey}")
    Thread.currentThread().join()
}
