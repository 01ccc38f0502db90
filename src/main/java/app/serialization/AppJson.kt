package app.serialization

import kotlinx.serialization.json.Json

/** The app's shared Json configuration for provider and cloud payloads. */
object AppJson {
    /** Provider payloads carry many keys the app does not read, and values of loose types. */
    val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }
}
