package app.logging

/** Field formatting of the player's diagnostic log lines; "-" marks a missing value. */
object LogText {
    fun idForLog(id: String?): String = if (id.isNullOrBlank()) "-" else id

    fun modeForLog(mode: String?): String = if (mode.isNullOrBlank()) "-" else mode
}
