package app.subtitles.model

import app.prefs.EntityUpserter
import app.prefs.RemoteButton
import app.prefs.RemoteButtonMap
import app.prefs.RemoteTrigger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Reads the stored remote button map written by [RemoteButtonMap.serialize]: a JSON object from
 * button label to "<kind label>:<keyCode>". Only the changed buttons are stored, so the rest keep
 * their defaults; a missing or unreadable value gives [RemoteButtonMap.DEFAULT], and an entry
 * that cannot be read keeps that button's default.
 */
fun parseButtonMap(value: String?): RemoteButtonMap {
    if (value.isNullOrBlank()) return RemoteButtonMap.DEFAULT
    val stored = try {
        Json.parseToJsonElement(value).jsonObject
    } catch (e: Exception) {
        return RemoteButtonMap.DEFAULT
    }
    @Suppress("UNCHECKED_CAST")
    val assignments = LinkedHashMap(RemoteButtonMap.DEFAULT_ASSIGNMENTS as Map<RemoteButton, RemoteTrigger>)
    for (button in RemoteButton.entries) {
        val text = (stored[button.label] as? JsonPrimitive)?.content ?: continue
        val kind = EntityUpserter.entries.firstOrNull { it.label == text.substringBefore(':') } ?: continue
        val keyCode = text.substringAfter(':', "").toIntOrNull() ?: continue
        assignments[button] = RemoteTrigger(kind, keyCode)
    }
    return RemoteButtonMap(assignments)
}
