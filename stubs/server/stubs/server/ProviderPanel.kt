// Stand-in for an Xtream-codes provider panel (player_api.php, xmltv.php and the stream URLs),
// which can't be had here. It answers from the data set in stubs/data/provider.json.
package stubs.server

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.header
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondBytesWriter
import io.ktor.server.response.respondText
import io.ktor.server.routing.Routing
import io.ktor.server.routing.get
import io.ktor.utils.io.writeFully
import java.io.File
import java.security.MessageDigest
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ProviderPanel(val data: JsonObject, private val media: ByteArray, private val clock: () -> Instant = Instant::now) {
    val username = data.str("username")
    val password = data.str("password")
    val live = data["live"]!!.jsonArray.map { it.jsonObject }
    val vod = data["vod"]!!.jsonArray.map { it.jsonObject }
    val series = data["series"]!!.jsonArray.map { it.jsonObject }

    /** Test switch: when set, stream requests from another User-Agent are refused (406), as panels that serve only some players do. */
    @Volatile var acceptedAgent: String? = null
    /** The User-Agent of each stream request, in order. */
    val streamAgents = java.util.concurrent.CopyOnWriteArrayList<String?>()
    /** Test switch: while set, live streams send no more bytes but stay open, as a stalled panel does. */
    @Volatile var liveFrozen = false

    fun install(routing: Routing) = with(routing) {
        get("/player_api.php") {
            val q = call.request.queryParameters
            if (q["username"] != username || q["password"] != password) {
                return@get call.respondText("""{"user_info":{"auth":0}}""", ContentType.Application.Json)
            }
            val body = when (q["action"]) {
                "get_series_info" -> q["series_id"]?.toIntOrNull()?.let(::seriesInfo)
                "get_vod_info" -> q["vod_id"]?.toIntOrNull()?.let(::vodInfo)
                null -> buildJsonObject {
                    put("user_info", buildJsonObject { put("auth", 1); put("username", username); put("status", "Active") })
                }
                else -> null
            }
            if (body == null) call.respondText("[]", ContentType.Application.Json)
            else call.respondTagged(body.toString().toByteArray(), ContentType.Application.Json)
        }
        get("/xmltv.php") {
            val q = call.request.queryParameters
            if (q["username"] != username || q["password"] != password) return@get call.respond(HttpStatusCode.Unauthorized)
            call.respondTagged(xmltv().toByteArray(), ContentType.Application.Xml)
        }
        get("/live/{u}/{p}/{file}") { stream(call, live, "stream_id", endless = true) }
        get("/movie/{u}/{p}/{file}") { stream(call, vod, "stream_id") }
        get("/series/{u}/{p}/{file}") { stream(call, episodes(), "id") }
        get("/timeshift/{u}/{p}/{minutes}/{start}/{file}") {
            stream(call, live.filter { it.int("tv_archive") == 1 }, "stream_id", sized = false)
        }
    }

    private fun episodes() = series.flatMap { s -> s["seasons"]!!.jsonArray.flatMap { it.jsonObject["episodes"]!!.jsonArray.map { e -> e.jsonObject } } }

    private suspend fun stream(call: ApplicationCall, items: List<JsonObject>, key: String, endless: Boolean = false, sized: Boolean = !endless) {
        val p = call.parameters
        val id = p["file"]!!.substringBefore('.').toIntOrNull()
        if (p["u"] != username || p["p"] != password) return call.respond(HttpStatusCode.Forbidden)
        if (items.none { it.int(key) == id }) return call.respond(HttpStatusCode.NotFound)
        val agent = call.request.headers["User-Agent"].also { streamAgents.add(it) }
        if (acceptedAgent != null && agent != acceptedAgent) return call.respond(HttpStatusCode.NotAcceptable)
        if (sized) return call.respondBytes(media, ContentType("video", "mp2t"))
        // A live channel does not end: the sample over and over, until the client goes or the server stops.
        // A timeshift is the sample once, sent as a stream without a length: the player cannot seek in it.
        call.respondBytesWriter(ContentType("video", "mp2t")) {
            if (!endless) writeFully(media)
            else while (true) if (liveFrozen) delay(100) else { writeFully(media); flush() }
        }
    }

    fun seriesInfo(id: Int): JsonObject? {
        val s = series.firstOrNull { it.int("series_id") == id } ?: return null
        val seasons = s["seasons"]!!.jsonArray.map { it.jsonObject }
        return buildJsonObject {
            put("info", buildJsonObject {
                put("name", s.str("name")); put("cover", "/covers/series_$id.jpg"); put("plot", s.str("plot"))
                put("cast", s.str("cast")); put("director", s.str("director")); put("genre", s.str("genre"))
                put("releaseDate", s.str("release_date")); put("rating", s.str("rating"))
                put("rating_5based", (s.str("rating").toDouble() / 2).toString())
                put("backdrop_path", buildJsonArray { add(JsonPrimitive("/backdrops/series_$id.jpg")) })
                put("youtube_trailer", ""); put("episode_run_time", "45"); put("tmdb_id", s.int("tmdb_id").toString())
                put("category_id", s.str("category_id"))
            })
            put("seasons", JsonArray(seasons.map { season ->
                buildJsonObject {
                    put("season_number", season.int("season_number")); put("name", season.str("name"))
                    put("cover", "/covers/series_${id}_s${season.int("season_number")}.jpg")
                    put("cover_big", "/covers/series_${id}_s${season.int("season_number")}_big.jpg")
                    put("episode_count", season["episodes"]!!.jsonArray.size)
                    put("air_date", season.str("air_date")); put("overview", season.str("overview"))
                }
            }))
            put("episodes", buildJsonObject {
                for (season in seasons) {
                    val n = season.int("season_number")
                    put(n.toString(), JsonArray(season["episodes"]!!.jsonArray.map { it.jsonObject }.map { e ->
                        buildJsonObject {
                            put("id", e.int("id").toString()); put("episode_num", e.int("episode_num"))
                            put("title", e.str("title")); put("container_extension", e.str("container_extension"))
                            put("info", buildJsonObject {
                                put("plot", "${s.str("name")} S$n E${e.int("episode_num")}")
                                put("duration_secs", e.int("duration_secs")); put("duration", hms(e.int("duration_secs")))
                                put("releasedate", season.str("air_date")); put("movie_image", "/covers/ep_${e.int("id")}.jpg")
                                put("rating", s.str("rating"))
                            })
                            put("custom_sid", ""); put("added", "1700000000"); put("season", n); put("direct_source", "")
                        }
                    }))
                }
            })
        }
    }

    fun vodInfo(id: Int): JsonObject? {
        val v = vod.firstOrNull { it.int("stream_id") == id } ?: return null
        return buildJsonObject {
            put("info", buildJsonObject {
                put("name", v.str("name")); put("plot", v.str("plot")); put("actors", v.str("actors"))
                put("director", v.str("director")); put("genre", v.str("genre")); put("releasedate", v.str("releasedate"))
                put("episode_run_time", (v.int("duration_secs") / 60).toString())
                put("duration_secs", v.int("duration_secs")); put("duration", hms(v.int("duration_secs")))
                put("cover_big", "/covers/vod_$id.jpg"); put("backdrop_path", buildJsonArray { add(JsonPrimitive("/backdrops/vod_$id.jpg")) })
                put("rating", v.str("rating")); put("rating_5based", v.str("rating").toDouble() / 2)
                put("youtube_trailer", ""); put("tmdb_id", v.int("tmdb_id").toString())
            })
            put("movie_data", buildJsonObject {
                put("stream_id", id); put("name", v.str("name")); put("category_id", v.str("category_id"))
                put("container_extension", v.str("container_extension")); put("tmdb_id", v.int("tmdb_id").toString())
                put("youtube_trailer", ""); put("added", "1700000000")
            })
        }
    }

    /** An XMLTV guide of one-hour programmes from six hours before now to a day after. */
    fun xmltv(): String {
        val titles = data["programme_titles"]!!.jsonObject
        val hour = clock().epochSecond / 3600
        val fmt = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z").withZone(ZoneOffset.UTC)
        val sb = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"stub\">\n")
        for (c in live) sb.append("  <channel id=\"${c.str("epg_channel_id")}\"><display-name lang=\"en\">${esc(c.str("name"))}</display-name>" +
            "<icon src=\"/icons/${c.int("stream_id")}.png\"/></channel>\n")
        for (c in live) {
            val id = c.str("epg_channel_id")
            val list = titles[id]?.jsonArray?.map { it.jsonPrimitive.content } ?: continue
            for (h in hour - 6 until hour + 24) {
                val title = list[(h % list.size).toInt()]
                sb.append("  <programme channel=\"$id\" start=\"${fmt.format(Instant.ofEpochSecond(h * 3600))}\" " +
                    "stop=\"${fmt.format(Instant.ofEpochSecond((h + 1) * 3600))}\"><title lang=\"en\">${esc(title)}</title>" +
                    "<desc lang=\"en\">${esc(title)} on ${esc(c.str("name"))}</desc><category lang=\"en\">${esc(c.str("name"))}</category></programme>\n")
            }
        }
        return sb.append("</tv>\n").toString()
    }

    private fun hms(s: Int) = "%02d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60)
    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    companion object {
        fun load(dir: File) = ProviderPanel(
            Json.parseToJsonElement(File(dir, "provider.json").readText()).jsonObject,
            File(dir, "sample.ts").readBytes(),
        )
    }
}

internal fun JsonObject.str(k: String) = this[k]!!.jsonPrimitive.content
internal fun JsonObject.int(k: String) = this[k]!!.jsonPrimitive.int

/** Answers with an ETag of the body, or 304 when the client already holds it. */
internal suspend fun ApplicationCall.respondTagged(body: ByteArray, type: ContentType) {
    val tag = "\"" + MessageDigest.getInstance("SHA-256").digest(body).take(12).joinToString("") { "%02x".format(it) } + "\""
    response.header("ETag", tag)
    if (request.headers["If-None-Match"] == tag) respond(HttpStatusCode.NotModified)
    else respondBytes(body, type)
}
