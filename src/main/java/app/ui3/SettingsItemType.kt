package app.ui3

/** The items of the player's settings tab; StreamTypeOptions picks which a stream type shows. */
enum class SettingsItemType {
    SPEED,
    ASPECT,
    AUTO_NEXT,
    SLEEP_TIMER,
}
