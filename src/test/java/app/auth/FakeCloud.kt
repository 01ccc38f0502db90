/*
 * Runs an HTTP server on the loopback address for the account tests, answering the PostgREST paths
 * the repository uses plus the account API. Each request is recorded with its Authorization
 * header, then routed by path and method. Table reads filter the in-memory rows and return only
 * the selected columns, and device posts append a row parsed from the body. Tests change the
 * public fields between calls to steer each answer.
 */
package app.auth

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * A small PostgREST-like server on this machine for the account tests: table rows (select with
 * eq filters, `user_devices` upsert), the `get_device_entitlement` RPC and the account API.
 */
class FakeCloud : AutoCloseable {
    /**
     * Rows by table name; devices is the user_devices list, created empty on first use.
     */
    val tables = mutableMapOf<String, MutableList<MutableMap<String, Any?>>>()
    val devices: MutableList<MutableMap<String, Any?>> get() = tables.getOrPut("user_devices") { mutableListOf() }
    /** Tables whose reads answer HTTP 500. */
    val failingTables = mutableSetOf<String>()
    /** JSON body of the entitlement RPC; null answers HTTP 500. */
    var entitlementJson: String? = null
    /** Message of a PostgREST error answered to an upsert; null accepts it. */
    var upsertError: String? = null
    /** Status the account API answers to a deletion. */
    var accountDeleteStatus = 200
    /**
     * Each request as "METHOD path?query" and its Authorization header or null, appended in
     * arrival order under the object's lock.
     */
    val requests = mutableListOf<String>()
    val authorizations = mutableListOf<String?>()

    /**
     * Port 0 lets the system choose a free port; url reads the bound one.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext("/") { handle(it) }
        server.start()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery.orEmpty()
        val body = ex.requestBody.readBytes().decodeToString()
        synchronized(this) {
            requests += "${ex.requestMethod} $path${if (query.isEmpty()) "" else "?$query"}"
            authorizations += ex.requestHeaders.getFirst("Authorization")
        }
        when {
            // Any method on the RPC path gets the configured JSON, or a 500 error when there is
            // none.
            path == "/rest/v1/rpc/get_device_entitlement" ->
                entitlementJson?.let { reply(ex, 200, it) } ?: reply(ex, 500, """{"message":"boom"}""")
            path.startsWith("/rest/v1/") && ex.requestMethod == "GET" -> {
                val table = path.removePrefix("/rest/v1/")
                if (table in failingTables) reply(ex, 500, """{"message":"boom"}""")
                else reply(ex, 200, select(table, query))
            }
            path == "/rest/v1/user_devices" && ex.requestMethod == "POST" -> {
                val error = upsertError
                if (error != null) {
                    reply(ex, 400, """{"code":"P0001","message":"$error","details":null,"hint":null}""")
                } else {
                    // Only "key":"text" and "key":true or false pairs are taken, so numbers and
                    // nulls in the body are dropped, and true and false become Booleans. The row
                    // is always appended, never merged with an existing one.
                    devices += Regex("\"(\\w+)\":(\"[^\"]*\"|true|false)").findAll(body)
                        .associate { it.groupValues[1] to it.groupValues[2].trim('"').let { v -> if (v == "true" || v == "false") v.toBoolean() else v } }
                        .toMutableMap()
                    reply(ex, 201, "[]")
                }
            }
            path == "/account/delete" -> reply(ex, accountDeleteStatus, "{}")
            else -> reply(ex, 404, "{}")
        }
    }

    private fun select(table: String, query: String): String {
        val params = query.split('&').filter { it.isNotEmpty() }.map {
            val (k, v) = it.split('=', limit = 2)
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
        // Without a select parameter, every row is answered as an empty object.
        val columns = params.firstOrNull { it.first == "select" }?.second?.split(',') ?: emptyList()
        // A row matches when every eq. filter equals the column's value as text, so
        // is_revoked=eq.false matches a false Boolean and a missing column never matches.
        val rows = synchronized(this) { tables[table].orEmpty().toList() }.filter { row ->
            params.filter { it.second.startsWith("eq.") }.all { (column, value) ->
                row[column]?.toString() == value.removePrefix("eq.")
            }
        }
        return rows.joinToString(",", "[", "]") { row ->
            columns.joinToString(",", "{", "}") { column ->
                val value = row[column]
                "\"$column\":" + when (value) {
                    null -> "null"
                    is Boolean, is Number -> value.toString()
                    else -> "\"$value\""
                }
            }
        }
    }

    private fun reply(ex: HttpExchange, status: Int, json: String) {
        val bytes = json.toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * stop(0) stops the server without waiting for exchanges in progress.
     */
    override fun close() = server.stop(0)
}
