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
            // Only the series-info and VOD-info actions and the login without an action are
            // answered; any other action, such as the category and stream lists, gets an empty
            // JSON array here, where a real panel lists its items.
            val body = when (q["action"]) {
                "get_series_info" -> q["series_id"]?.toIntOrNull()?.let(::seriesInfo)
                "get_vod_info" -> q["vod_id"]?.toIntOrNull()?.let(::vodInfo)
                // The login reply carries just auth, username and status, without the server_info
                // block and the other account fields a real panel sends.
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
            // The minutes and start segments are ignored: a timeshift request plays the same
            // sample once from its beginning, where a real panel serves that archive window.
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
        // Every item, whatever its id or file extension, gets the same sample bytes typed as
        // MPEG-TS, where a real panel serves that item's own file.
        if (sized) return call.respondBytes(media, ContentType("video", "mp2t"))
        // A live channel does not end: the sample over and over, until the client goes or the server stops,
        // each copy sent when the one before has had its time and stamped as its sequel, as a channel's clock runs on.
        // A timeshift is the sample once, sent as a stream without a length: the player cannot seek in it.
        call.respondBytesWriter(ContentType("video", "mp2t")) {
            if (!endless) return@respondBytesWriter writeFully(media)
            val start = System.nanoTime()
            var copy = 0L
            while (true) {
                if (liveFrozen) { delay(100); continue }
                delay(((start + copy * channel.loopNanos - System.nanoTime()) / 1_000_000).coerceAtLeast(0))
                writeFully(channel.copy(copy++)); flush()
            }
        }
    }

    private val channel by lazy { LiveLoop(media) }

    /**
     * The sample as the copies of an endless channel: copy n has its clock (PCR, PTS, DTS) moved on by n
     * loops and each stream's continuity counter going on from copy n - 1. A loop lasts as long as the
     * sample's bytes take at its own rate (its PCR span over the bytes between the first and last PCR).
     */
    private class LiveLoop(val ts: ByteArray) {
        private val packets = ts.size / 188
        private fun pid(p: Int) = (ts[p * 188 + 1].toInt() and 0x1f shl 8) or (ts[p * 188 + 2].toInt() and 0xff)
        private fun u(i: Int) = ts[i].toLong() and 0xff
        private fun pcrAt(p: Int): Long? {
            val o = p * 188
            if ((u(o + 3) and 0x20) == 0L || u(o + 4) == 0L || (u(o + 5) and 0x10) == 0L) return null
            return u(o + 6) shl 25 or (u(o + 7) shl 17) or (u(o + 8) shl 9) or (u(o + 9) shl 1) or (u(o + 10) shr 7)
        }
        private val pcrs = (0 until packets).mapNotNull { p -> pcrAt(p)?.let { p to it } }
        /** One loop in 90 kHz ticks. */
        val loopTicks = (pcrs.last().second - pcrs.first().second) * packets / (pcrs.last().first - pcrs.first().first)
        val loopNanos = loopTicks * 1_000_000_000L / 90_000
        /** How far each stream's continuity counter moves in one loop. */
        private val ccStep = (0 until packets).groupBy(::pid).mapValues { (_, ps) ->
            ((ts[ps.last() * 188 + 3] - ts[ps.first() * 188 + 3] + 1) and 0x0f)
        }

        fun copy(n: Long): ByteArray {
            val out = ts.copyOf()
            val shift = n * loopTicks
            for (p in 0 until packets) {
                val o = p * 188
                val head = out[o + 3].toInt()
                out[o + 3] = (head and 0xf0 or ((head + n * ccStep.getValue(pid(p))).toInt() and 0x0f)).toByte()
                pcrAt(p)?.let { pcr ->
                    val b = (pcr + shift) and 0x1ffffffffL
                    for ((i, bits) in listOf(25, 17, 9, 1).withIndex()) out[o + 6 + i] = (b shr bits).toByte()
                    out[o + 10] = ((b and 1 shl 7) or (u(o + 10) and 0x7f)).toByte()
                }
                // A PES start: its PTS, and its DTS when it has one.
                val payload = o + 4 + if ((head and 0x20) != 0) 1 + u(o + 4).toInt() else 0
                if ((u(o + 1) and 0x40) == 0L || payload + 19 > o + 188 || u(payload) != 0L || u(payload + 1) != 0L || u(payload + 2) != 1L) continue
                val flags = u(payload + 7).toInt() shr 6
                for (at in listOfNotNull(payload + 9, (payload + 14).takeIf { flags == 3 }).takeIf { flags >= 2 } ?: emptyList()) {
                    val t = ((u(at) shr 1 and 7) shl 30 or (u(at + 1) shl 22) or (u(at + 2) shr 1 shl 15) or (u(at + 3) shl 7) or (u(at + 4) shr 1)) + shift and 0x1ffffffffL
                    out[at] = ((u(at) and 0xf0) or (t shr 29 and 0x0e) or 1).toByte()
                    out[at + 1] = (t shr 22).toByte(); out[at + 2] = ((t shr 14 and 0xfe) or 1).toByte()
                    out[at + 3] = (t shr 7).toByte(); out[at + 4] = ((t shl 1 and 0xfe) or 1).toByte()
                }
            }
            return out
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
                // The trailer is always empty and the run time always 45, for every series here.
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
                                // The plot is only the series name with the season and episode
                                // numbers.
                                put("plot", "${s.str("name")} S$n E${e.int("episode_num")}")
                                put("duration_secs", e.int("duration_secs")); put("duration", hms(e.int("duration_secs")))
                                put("releasedate", season.str("air_date")); put("movie_image", "/covers/ep_${e.int("id")}.jpg")
                                put("rating", s.str("rating"))
                            })
                            // Every episode gets the same added value and an empty custom_sid and
                            // direct_source.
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
                // Every film gets the same added value here.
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
            // Programmes are made up here: each hour takes the next title from the channel's list
            // in turn, and channels with no list get none.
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
