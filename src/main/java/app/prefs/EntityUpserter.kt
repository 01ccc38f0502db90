package app.prefs

/** How a remote trigger fires: a plain key press or a long hold. [label] is the stored form. */
enum class EntityUpserter(val label: String) {
    KEY("key"),
    HOLD("hold"),
}
