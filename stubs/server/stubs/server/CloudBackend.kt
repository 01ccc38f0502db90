// Stand-in for the app's cloud backend (a Supabase project: auth, PostgREST tables and RPCs, and
// the realtime websocket), which can't be had here. Sign-in is a plain stand-in that lets the
// app run: email and password against the users of stubs/data/cloud.json. The catalog tables are
// computed from the provider data set. Licence and entitlement stay unpaid: the stand-in grants no
// cloud licence and no extra device slots; only a test's own call (grantExtraSlots) changes them.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.head
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.Frame
import io.ktor.websocket.readText
import java.io.File
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class CloudBackend(cloud: JsonObject, provider: JsonObject, private val clock: () -> Instant = Instant::now) {
    private class User(val id: String, val email: String, var password: String, var confirmedAt: Instant?, val createdAt: Instant)
    private class Session(val user: User, val refresh: String)
    private class Channel(val socket: DefaultWebSocketServerSession, val topic: String, val joinRef: String?, val userId: String?, val changes: List<Pair<Int, JsonObject>>)

    private val users = ConcurrentHashMap<String, User>()
    private val sessions = ConcurrentHashMap<String, Session>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val pendingConfirmations = ConcurrentHashMap<String, String>()
    private val extraSlots = ConcurrentHashMap<String, Int>()
    private val tables = ConcurrentHashMap<String, MutableList<Row>>()
    private val channels = CopyOnWriteArrayList<Channel>()
    private val secret = UUID.randomUUID().toString().toByteArray()
    private val baseSlots = cloud["base_slots"]!!.jsonPrimitive.int
    private val maxSlots = cloud["max_slots"]!!.jsonPrimitive.int
    private val started = clock()
    val providerId = provider["provider_id"]!!.jsonPrimitive.int

    /** The anon key the app is configured with; it signs nobody in. */
    val anonKey = token(buildJsonObject { put("role", "anon"); put("iss", "stub") })

    init {
        for (u in cloud["users"]!!.jsonArray.map { it.jsonObject }) {
            users[u.str("email")] = User(u.str("id"), u.str("email"), u.str("password"), started, started)
        }
        for ((name, rows) in cloud["tables"]!!.jsonObject) tables[name] = CopyOnWriteArrayList(rows.jsonArray.map { it.jsonObject })
        loadCatalog(provider)
    }

    /** Only a test's own call gives a user paid device slots. */
    fun grantExtraSlots(userId: String, slots: Int) { extraSlots[userId] = slots }

    /** Confirms a signed-up email, as the link in the confirmation mail would. */
    fun confirm(email: String) { users[email]?.confirmedAt = clock() }

    /** The addresses the confirmation mails went to, in the order sent (sign-up, then each resend). */
    val mailed = CopyOnWriteArrayList<String>()

    fun rows(table: String): List<Row> = tables[table].orEmpty().toList()

    private fun providerJson(row: Row) = buildJsonObject {
        for (key in listOf("id", "name", "dns", "username", "password", "sortOrder", "epg_url")) row[key]?.let { put(key, it) }
    }
    private fun ts(i: Instant) = i.truncatedTo(ChronoUnit.MICROS).toString().replace("Z", "+00:00")

    private fun loadCatalog(p: JsonObject) {
        val at = ts(started)
        fun add(table: String, row: JsonObject) = tables.getOrPut(table) { CopyOnWriteArrayList() }.add(row)
        val ext = mapOf("mp4" to 1, "mkv" to 2, "avi" to 3, "ts" to 4, "m3u8" to 5)
        for (c in p["categories"]!!.jsonArray.map { it.jsonObject }) add("catalog_categories", JsonObject(c + mapOf(
            "provider_id" to JsonPrimitive(providerId.toString()), "parent_id" to JsonPrimitive(0), "synced_at" to JsonPrimitive(at), "updated_at" to JsonPrimitive(at))))
        for (s in p["live"]!!.jsonArray.map { it.jsonObject }) add("catalog_live_streams", JsonObject(s + mapOf(
            "provider_id" to JsonPrimitive(providerId.toString()), "stream_icon_path" to JsonPrimitive("/icons/${s.int("stream_id")}.png"),
            "added" to JsonPrimitive("1700000000"), "synced_at" to JsonPrimitive(at), "updated_at" to JsonPrimitive(at))))
        for (v in p["vod"]!!.jsonArray.map { it.jsonObject }) add("catalog_vod_streams", buildJsonObject {
            put("provider_id", providerId.toString()); put("stream_id", v.int("stream_id")); put("num", v.int("num")); put("name", v.str("name"))
            put("category_id", v.str("category_id")); put("container_extension_code", ext[v.str("container_extension")] ?: 1)
            put("stream_icon_path", "/covers/vod_${v.int("stream_id")}.jpg"); put("rating", v.str("rating"))
            put("rating_5_based", v.str("rating").toDouble() / 2); put("added", "1700000000"); put("synced_at", at)
            put("tmdb_id", v.int("tmdb_id")); put("updated_at", at)
        })
        for (s in p["series"]!!.jsonArray.map { it.jsonObject }) add("catalog_series", buildJsonObject {
            put("provider_id", providerId.toString()); put("series_id", s.int("series_id")); put("num", s.int("num")); put("name", s.str("name"))
            put("category_id", s.str("category_id")); put("cover_path", "/covers/series_${s.int("series_id")}.jpg")
            for (k in listOf("plot", "cast", "director", "genre", "release_date", "rating")) put(k, s.str(k))
            put("rating_5_based", s.str("rating").toDouble() / 2); put("backdrop_path_suffix", "/backdrops/series_${s.int("series_id")}.jpg")
            put("youtube_trailer", ""); put("episode_run_time", "45"); put("tmdb_id", s.int("tmdb_id"))
            put("last_modified", "1700000000"); put("synced_at", at); put("updated_at", at)
        })
        // Trending titles matched to the provider's streams by TMDB id.
        for (t in rows("tmdb_trending_cache")) {
            val movie = t.str("media_type") == "movie"
            val hit = rows(if (movie) "catalog_vod_streams" else "catalog_series")
                .firstOrNull { it.int("tmdb_id") == t.int("tmdb_id") } ?: continue
            add("trending_matches", buildJsonObject {
                put("media_type", t.str("media_type")); put("tmdb_id", t.int("tmdb_id")); put("provider_id", providerId.toString())
                put("stream_id", hit.int(if (movie) "stream_id" else "series_id")); put("category_id", hit.str("category_id"))
                put("match_tier", 1); put("resolved_title", hit.str("name")); put("resolved_year", t.str("release_date").take(4).toInt())
            })
        }
    }

    // ---- tokens and sessions

    private fun b64(b: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(b)

    private fun token(claims: JsonObject): String {
        val head = b64("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64(claims.toString().toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        return "$head.$body." + b64(mac.doFinal("$head.$body".toByteArray()))
    }

    private fun userJson(u: User) = buildJsonObject {
        put("id", u.id); put("aud", "authenticated"); put("role", "authenticated"); put("email", u.email)
        put("email_confirmed_at", u.confirmedAt?.toString()); put("confirmed_at", u.confirmedAt?.toString())
        put("created_at", u.createdAt.toString()); put("updated_at", u.createdAt.toString())
        put("app_metadata", buildJsonObject { put("provider", "email"); put("providers", buildJsonArray { add(JsonPrimitive("email")) }) })
        put("user_metadata", buildJsonObject {}); put("identities", buildJsonArray {})
    }

    private fun newSession(u: User): JsonObject {
        val now = clock().epochSecond
        val access = token(buildJsonObject {
            put("sub", u.id); put("email", u.email); put("role", "authenticated"); put("aud", "authenticated")
            put("iat", now); put("exp", now + 3600); put("session_id", UUID.randomUUID().toString())
        })
        val refresh = UUID.randomUUID().toString().replace("-", "")
        sessions[access] = Session(u, refresh)
        refreshTokens[refresh] = access
        return buildJsonObject {
            put("access_token", access); put("token_type", "bearer"); put("expires_in", 3600); put("expires_at", now + 3600)
            put("refresh_token", refresh); put("user", userJson(u))
        }
    }

    private fun ApplicationCall.bearer() = request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
    /**
     * A caller counts as signed in only while its exact token is a key of sessions. Neither the
     * signature nor the exp claim is checked, so an access token keeps working past its hour until
     * logout or account deletion, whereas Supabase refuses a JWT once it has expired.
     */
    private fun ApplicationCall.user(): User? = bearer()?.let { sessions[it]?.user }

    private suspend fun ApplicationCall.authError(status: HttpStatusCode, code: String, msg: String) =
        respondText(buildJsonObject { put("code", status.value); put("error_code", code); put("msg", msg); put("error", code); put("error_description", msg) }.toString(),
            ContentType.Application.Json, status)

    private suspend fun ApplicationCall.json(e: JsonElement, status: HttpStatusCode = HttpStatusCode.OK) =
        respondText(e.toString(), ContentType.Application.Json, status)

    private suspend fun ApplicationCall.body(): JsonElement = receiveText().let { if (it.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(it) }

    fun install(routing: Routing) = with(routing) {
        post("/auth/v1/signup") {
            val b = call.body().jsonObject
            val email = b.str("email").lowercase()
            if (users.containsKey(email)) return@post call.authError(HttpStatusCode.UnprocessableEntity, "user_already_exists", "User already registered")
            if (b.str("password").length < 6) return@post call.authError(HttpStatusCode.UnprocessableEntity, "weak_password", "Password should be at least 6 characters.")
            val u = User(UUID.randomUUID().toString(), email, b.str("password"), null, clock())
            users[email] = u
            tables.getOrPut("profiles") { CopyOnWriteArrayList() }.add(buildJsonObject {
                put("id", u.id); put("is_premium", false); put("cloud_service_license_until", JsonNull); put("allowed_slots", baseSlots)
            })
            mail(u)
            call.json(userJson(u))
        }
        post("/auth/v1/resend") {
            val u = users[call.body().jsonObject.str("email").lowercase()]
            if (u != null && u.confirmedAt == null) mail(u)
            call.json(buildJsonObject {})
        }
        get("/auth/v1/verify") {
            // The link ends in a plain-text page here, not in a redirect to the site URL that
            // carries a new session, as Supabase's verify endpoint gives. The user still has to
            // sign in with the password afterwards.
            val email = pendingConfirmations.remove(call.request.queryParameters["token"] ?: "")
                ?: return@get call.authError(HttpStatusCode.Forbidden, "otp_expired", "Email link is invalid or has expired")
            confirm(email)
            call.respondText("Email confirmed", ContentType.Text.Plain)
        }
        post("/auth/v1/token") {
            val b = call.body().jsonObject
            when (call.request.queryParameters["grant_type"]) {
                "password" -> {
                    val u = users[b.str("email").lowercase()]
                    if (u == null || u.password != b.str("password")) return@post call.authError(HttpStatusCode.BadRequest, "invalid_credentials", "Invalid login credentials")
                    if (u.confirmedAt == null) return@post call.authError(HttpStatusCode.BadRequest, "email_not_confirmed", "Email not confirmed")
                    call.json(newSession(u))
                }
                "refresh_token" -> {
                    val old = refreshTokens.remove(b.str("refresh_token"))
                        ?: return@post call.authError(HttpStatusCode.BadRequest, "refresh_token_not_found", "Invalid Refresh Token: Refresh Token Not Found")
                    // Rotates the refresh token only: the old access token, a JWT, stays valid until it expires.
                    val s = sessions[old]!!
                    call.json(newSession(s.user))
                }
                else -> call.authError(HttpStatusCode.BadRequest, "unsupported_grant_type", "unsupported grant type")
            }
        }
        post("/auth/v1/logout") {
            // Only the presented token's session and its refresh token end here, and any scope
            // parameter is ignored. Supabase's logout defaults to the global scope, which revokes
            // every session of the user, and it leaves issued access JWTs valid until they expire.
            // Here the token is refused at once.
            call.bearer()?.let { t -> sessions.remove(t)?.let { refreshTokens.remove(it.refresh) } }
            call.respond(HttpStatusCode.NoContent)
        }
        get("/auth/v1/user") {
            val u = call.user() ?: return@get call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            call.json(userJson(u))
        }

        // The app's own account API (RemoteSyncService, base URL -Ddradevex.api.url): deleting the
        // signed-in account removes the user, its sessions and every row it owns.
        post("/account/delete") {
            val u = call.user() ?: return@post call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            users.remove(u.email)
            sessions.entries.removeIf { (_, s) -> (s.user === u).also { gone -> if (gone) refreshTokens.remove(s.refresh) } }
            for ((table, rows) in tables) rows.filter { visible(table, it, u) && (table == "profiles" || text(it["user_id"]) == u.id) }.forEach {
                rows.remove(it)
                notify(table, "DELETE", null, it)
            }
            call.json(buildJsonObject { put("deleted", true) })
        }
        // The account's settings as the app reads them: the user's row of account_settings, or an
        // empty object while it has none.
        get("/account/settings") {
            val u = call.user() ?: return@get call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            call.json(tables["account_settings"]?.firstOrNull { text(it["user_id"]) == u.id } ?: JsonObject(emptyMap()))
        }
        // The account's settings on the own API: kept as the user's row of account_settings.
        patch("/account/settings") {
            val u = call.user() ?: return@patch call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            val rows = tables.getOrPut("account_settings") { CopyOnWriteArrayList() }
            val old = rows.firstOrNull { text(it["user_id"]) == u.id }
            val new = JsonObject((old ?: JsonObject(mapOf("user_id" to JsonPrimitive(u.id)))) + call.body().jsonObject +
                ("updated_at" to JsonPrimitive(ts(clock()))))
            if (old == null) rows.add(new) else rows[rows.indexOf(old)] = new
            notify("account_settings", if (old == null) "INSERT" else "UPDATE", new, old)
            call.json(new)
        }
        // The account's playlist sources on the own API (RemoteSyncService): rows of
        // user_xtream_credentials, answered as {id, name, dns, username, password, sortOrder, epg_url}.
        post("/account/providers") {
            val u = call.user() ?: return@post call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            val rows = tables.getOrPut("user_xtream_credentials") { CopyOnWriteArrayList() }
            val req = call.body().jsonObject
            val order = req["sortOrder"]?.takeIf { it !is JsonNull } ?: JsonPrimitive(rows.count { text(it["user_id"]) == u.id })
            val row = JsonObject(req + mapOf("id" to JsonPrimitive(UUID.randomUUID().toString()), "user_id" to JsonPrimitive(u.id),
                "provider_id" to JsonPrimitive(providerId.toString()), "sortOrder" to order, "updated_at" to JsonPrimitive(ts(clock()))))
            rows.add(row)
            notify("user_xtream_credentials", "INSERT", row, null)
            call.json(providerJson(row))
        }
        patch("/account/providers/{id}") {
            val u = call.user() ?: return@patch call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            val rows = tables.getOrPut("user_xtream_credentials") { CopyOnWriteArrayList() }
            val old = rows.firstOrNull { text(it["id"]) == call.parameters["id"] && text(it["user_id"]) == u.id }
                ?: return@patch call.json(buildJsonObject { put("message", "no such provider") }, HttpStatusCode.NotFound)
            val new = JsonObject(old + call.body().jsonObject.filterValues { it !is JsonNull } + ("updated_at" to JsonPrimitive(ts(clock()))))
            rows[rows.indexOf(old)] = new
            notify("user_xtream_credentials", "UPDATE", new, old)
            call.json(providerJson(new))
        }
        delete("/account/providers/{id}") {
            val u = call.user() ?: return@delete call.authError(HttpStatusCode.Unauthorized, "bad_jwt", "invalid JWT")
            val rows = tables.getOrPut("user_xtream_credentials") { CopyOnWriteArrayList() }
            val old = rows.firstOrNull { text(it["id"]) == call.parameters["id"] && text(it["user_id"]) == u.id }
                ?: return@delete call.json(buildJsonObject { put("message", "no such provider") }, HttpStatusCode.NotFound)
            rows.remove(old)
            notify("user_xtream_credentials", "DELETE", null, old)
            call.json(buildJsonObject { put("deleted", true) })
        }
        post("/rest/v1/rpc/{fn}") {
            val args = call.body().jsonObject
            when (call.parameters["fn"]) {
                "catalog_sync_state" -> call.json(buildJsonArray { add(syncState(args["p_provider_id"]?.jsonPrimitive?.intOrNull ?: providerId)) })
                "get_device_entitlement" -> {
                    val u = call.user() ?: return@post call.json(pgError("42501", "not signed in"), HttpStatusCode.Unauthorized)
                    call.json(entitlement(u.id))
                }
                else -> call.json(pgError("PGRST202", "Could not find the function ${call.parameters["fn"]}"), HttpStatusCode.NotFound)
            }
        }
        get("/rest/v1/{table}") { select(call, false) }
        head("/rest/v1/{table}") { select(call, true) }
        post("/rest/v1/{table}") { insert(call) }
        patch("/rest/v1/{table}") { update(call) }
        delete("/rest/v1/{table}") { remove(call) }

        webSocket("/realtime/v1/websocket") { realtime(this) }
    }

    private fun mail(u: User) {
        val t = UUID.randomUUID().toString()
        // Each mail adds a new token, and only the verified one is ever dropped, so after a resend
        // the earlier link still confirms. Supabase keeps a single confirmation token per user,
        // and a resend replaces it.
        pendingConfirmations[t] = u.email
        mailed.add(u.email)
        println("stub mail to ${u.email}: confirm at /auth/v1/verify?token=$t&type=signup")
    }

    private fun pgError(code: String, msg: String) = buildJsonObject { put("code", code); put("message", msg); put("details", JsonNull); put("hint", JsonNull) }

    fun syncState(provider: Int): JsonObject {
        fun max(t: String, col: String) = rows(t).filter { it["provider_id"]?.jsonPrimitive?.intOrNull == provider }
            .mapNotNull { text(it[col]) }.maxWithOrNull { a, b -> compare(JsonPrimitive(a), b) ?: 0 }
        return buildJsonObject {
            put("server_now", ts(clock()))
            put("live_max_updated_at", max("catalog_live_streams", "updated_at"))
            put("vod_max_updated_at", max("catalog_vod_streams", "updated_at"))
            put("series_max_updated_at", max("catalog_series", "updated_at"))
            put("categories_max_updated_at", max("catalog_categories", "updated_at"))
            put("deletions_max_deleted_at", max("catalog_deletions", "deleted_at"))
        }
    }

    fun entitlement(userId: String): JsonObject {
        val extra = extraSlots[userId] ?: 0
        val used = rows("user_devices").count { it.str("user_id") == userId && text(it["is_revoked"]) != "true" }
        val effective = minOf(baseSlots + extra, maxSlots)
        return buildJsonObject {
            put("base_slots", baseSlots); put("extra_slots", extra); put("effective_slots", effective)
            put("max_slots", maxSlots); put("used_slots", used); put("can_purchase", effective < maxSlots)
        }
    }

    // ---- PostgREST

    /** Rows a caller may see: a user's own rows in user tables, every row in shared ones. */
    private fun visible(table: String, row: Row, user: User?): Boolean = when {
        // Row-level security is fixed here by the table name and a user_id column rather than read
        // from the tables' policies. Rows of any other table are open to every caller, anonymous
        // ones included.
        table == "profiles" -> user != null && text(row["id"]) == user.id
        row.containsKey("user_id") || table.startsWith("user_") || table == "watch_history" -> user != null && text(row["user_id"]) == user.id
        else -> true
    }

    private fun filters(call: ApplicationCall): List<Filter> = call.request.queryParameters.entries()
        .filter { it.key !in setOf("select", "order", "limit", "offset", "on_conflict", "columns") }
        .flatMap { (k, vs) -> vs.map { Filter.param(k, it) } }

    private fun matching(call: ApplicationCall, table: String, user: User?): List<Row> {
        val f = filters(call)
        return rows(table).filter { r -> visible(table, r, user) && f.all { it.test(r) } }
    }

    private suspend fun select(call: ApplicationCall, headOnly: Boolean) {
        val table = call.parameters["table"]!!
        if (!tables.containsKey(table)) return call.json(pgError("42P01", "relation \"public.$table\" does not exist"), HttpStatusCode.NotFound)
        val q = call.request.queryParameters
        var list = matching(call, table, call.user())
        ordering(q["order"])?.let { list = list.sortedWith(it) }
        val total = list.size
        var from = q["offset"]?.toInt() ?: 0
        var limit = q["limit"]?.toInt()
        call.request.headers["Range"]?.let { r ->
            val (a, b) = r.removePrefix("items=").split('-')
            from = a.toInt(); limit = b.toIntOrNull()?.let { it - from + 1 }
        }
        list = list.drop(from).let { l -> limit?.let { l.take(it) } ?: l }
        val prefer = call.request.headers["Prefer"].orEmpty()
        val end = if (list.isEmpty()) "*" else "$from-${from + list.size - 1}"
        // Any count= preference gets the exact total here. PostgREST computes planned and
        // estimated counts differently.
        call.response.header("Content-Range", if ("count=" in prefer) "$end/$total" else "$end/*")
        if (headOnly) return call.respond(HttpStatusCode.OK)
        val out = list.map { project(it, q["select"]) }
        if (call.request.headers["Accept"]?.contains("vnd.pgrst.object") == true) {
            if (out.size != 1) return call.json(pgError("PGRST116", "JSON object requested, multiple (or no) rows returned"), HttpStatusCode.NotAcceptable)
            return call.json(out[0])
        }
        call.json(JsonArray(out))
    }

    private suspend fun insert(call: ApplicationCall) {
        val table = call.parameters["table"]!!
        val user = call.user()
        val body = call.body()
        val incoming = if (body is JsonArray) body.map { it.jsonObject } else listOf(body.jsonObject)
        val prefer = call.request.headers["Prefer"].orEmpty()
        val conflict = call.request.queryParameters["on_conflict"]?.split(',')?.map { it.trim() }
        val rows = tables.getOrPut(table) { CopyOnWriteArrayList() }
        val written = mutableListOf<Row>()
        for (r0 in incoming) {
            // A request is not applied as one transaction. When a later row fails this check or
            // the duplicate check, the rows before it are already stored and notified, whereas
            // PostgREST rolls back the whole request. PostgREST also answers an anonymous caller
            // 401 rather than 403 for this error.
            if (!visible(table, r0, user)) return call.json(pgError("42501", "new row violates row-level security policy for table \"$table\""), HttpStatusCode.Forbidden)
            val existing = conflict?.let { cols -> rows.firstOrNull { old -> cols.all { text(old[it]) == text(r0[it]) } } }
            val now = JsonPrimitive(ts(clock()))
            if (existing != null) {
                if ("ignore-duplicates" in prefer) continue
                val merged = JsonObject(existing + r0)
                rows[rows.indexOf(existing)] = merged
                written.add(merged); notify(table, "UPDATE", merged, existing)
            } else {
                if (conflict == null && rows.any { old -> old["id"] != null && text(old["id"]) == text(r0["id"]) }) {
                    return call.json(pgError("23505", "duplicate key value violates unique constraint \"${table}_pkey\""), HttpStatusCode.Conflict)
                }
                val defaults = mutableMapOf<String, JsonElement>()
                if (table in setOf("user_devices", "watch_history") && !r0.containsKey("id")) defaults["id"] = JsonPrimitive(UUID.randomUUID().toString())
                if (!r0.containsKey("updated_at")) defaults["updated_at"] = now
                if (table == "user_devices" && !r0.containsKey("last_active")) defaults["last_active"] = now
                val row = JsonObject(defaults + r0)
                rows.add(row)
                written.add(row); notify(table, "INSERT", row, null)
            }
        }
        if ("return=representation" in prefer) call.json(JsonArray(written), HttpStatusCode.Created)
        else call.respond(HttpStatusCode.Created)
    }

    private suspend fun update(call: ApplicationCall) {
        val table = call.parameters["table"]!!
        val patch = call.body().jsonObject
        val rows = tables[table] ?: return call.json(pgError("42P01", "relation does not exist"), HttpStatusCode.NotFound)
        val changed = matching(call, table, call.user()).map { old ->
            val new = JsonObject(old + patch)
            rows[rows.indexOf(old)] = new
            notify(table, "UPDATE", new, old)
            new
        }
        if ("return=representation" in call.request.headers["Prefer"].orEmpty()) call.json(JsonArray(changed))
        else call.respond(HttpStatusCode.NoContent)
    }

    private suspend fun remove(call: ApplicationCall) {
        val table = call.parameters["table"]!!
        val rows = tables[table] ?: return call.json(pgError("42P01", "relation does not exist"), HttpStatusCode.NotFound)
        val gone = matching(call, table, call.user())
        rows.removeAll(gone.toSet())
        gone.forEach { notify(table, "DELETE", null, it) }
        if ("return=representation" in call.request.headers["Prefer"].orEmpty()) call.json(JsonArray(gone))
        else call.respond(HttpStatusCode.NoContent)
    }

    // ---- realtime (Phoenix channels over a websocket)

    private fun msg(topic: String, event: String, payload: JsonElement, ref: String?, joinRef: String? = null) = buildJsonObject {
        put("topic", topic); put("event", event); put("payload", payload); put("ref", ref); put("join_ref", joinRef)
    }.toString()

    private suspend fun realtime(socket: DefaultWebSocketServerSession) {
        try {
            for (frame in socket.incoming) {
                if (frame !is Frame.Text) continue
                val m = Json.parseToJsonElement(frame.readText()).jsonObject
                val topic = m.str("topic")
                val ref = m["ref"]?.let(::text)
                val joinRef = m["join_ref"]?.let(::text)
                val payload = m["payload"]?.jsonObject ?: JsonObject(emptyMap())
                when (m.str("event")) {
                    "heartbeat" -> socket.send(Frame.Text(msg(topic, "phx_reply", ok(JsonObject(emptyMap())), ref)))
                    "phx_join" -> {
                        val config = payload["config"]?.jsonObject
                        var id = 1000 + channels.size * 10
                        val wanted = config?.get("postgres_changes")?.jsonArray?.map { (id++) to it.jsonObject }.orEmpty()
                        // The channel's user is fixed at join. A later access_token event gets
                        // only the generic ok reply below, whereas Supabase Realtime re-authorises
                        // the channel with the new token. An unknown token, or the anon key,
                        // leaves the user null.
                        val userId = payload["access_token"]?.let(::text)?.let { sessions[it]?.user?.id }
                        channels.add(Channel(socket, topic, joinRef, userId, wanted))
                        socket.send(Frame.Text(msg(topic, "phx_reply", ok(buildJsonObject {
                            put("postgres_changes", JsonArray(wanted.map { (i, c) -> JsonObject(c + ("id" to JsonPrimitive(i))) }))
                        }), ref, joinRef)))
                        socket.send(Frame.Text(msg(topic, "system", buildJsonObject {
                            put("status", "ok"); put("message", "Subscribed to PostgreSQL"); put("extension", "postgres_changes"); put("channel", topic.removePrefix("realtime:"))
                        }, null, joinRef)))
                    }
                    "phx_leave" -> {
                        channels.removeIf { it.socket == socket && it.topic == topic }
                        socket.send(Frame.Text(msg(topic, "phx_reply", ok(JsonObject(emptyMap())), ref, joinRef)))
                    }
                    else -> socket.send(Frame.Text(msg(topic, "phx_reply", ok(JsonObject(emptyMap())), ref, joinRef)))
                }
            }
        } finally {
            channels.removeIf { it.socket == socket }
        }
    }

    private fun ok(response: JsonObject) = buildJsonObject { put("status", "ok"); put("response", response) }

    /** Sends a row change to every channel that listens for it and may see the row. */
    private fun notify(table: String, type: String, record: Row?, old: Row?) {
        val row = record ?: old!!
        for (c in channels) {
            // Visibility is checked for deletes as well, against the old row, whereas Supabase
            // Realtime applies no row-level security to DELETE events.
            if (!visible(table, row, c.userId?.let { id -> users.values.firstOrNull { it.id == id } })) continue
            // For a DELETE the listener's filter is tested on the removed row, while Supabase
            // Realtime does not filter delete events.
            val ids = c.changes.filter { (_, cfg) ->
                text(cfg["table"]).let { it == null || it == table } &&
                    text(cfg["event"]).let { it == null || it == "*" || it == type } &&
                    text(cfg["filter"]).let { f -> f == null || Filter.param(f.substringBefore('='), f.substringAfter('=')).test(row) }
            }.map { it.first }
            if (ids.isEmpty()) continue
            val data = buildJsonObject {
                put("schema", "public"); put("table", table); put("commit_timestamp", ts(clock())); put("type", type)
                // old_record is the full prior row here. Supabase Realtime sends the whole old row
                // only for tables whose replica identity is full.
                put("record", record ?: JsonObject(emptyMap())); put("old_record", old ?: JsonObject(emptyMap()))
                // Every column is reported with the type text, whatever its value, where Supabase
                // Realtime gives each column's Postgres type.
                put("columns", JsonArray(row.keys.map { k -> buildJsonObject { put("name", k); put("type", "text") } }))
                put("errors", JsonNull)
            }
            val text = msg(c.topic, "postgres_changes", buildJsonObject { put("ids", JsonArray(ids.map(::JsonPrimitive))); put("data", data) }, null, c.joinRef)
            c.socket.outgoing.trySend(Frame.Text(text))
        }
    }

    companion object {
        fun load(dir: File) = CloudBackend(
            Json.parseToJsonElement(File(dir, "cloud.json").readText()).jsonObject,
            Json.parseToJsonElement(File(dir, "provider.json").readText()).jsonObject,
        )
    }
}
