package app.settings.ui

/** Seek step choices of the player settings; [seconds] is what is saved, [TEN_SECONDS] the default. */
enum class RefreshInterval(@JvmField val label: String, @JvmField val seconds: Int) {
    FIVE_SECONDS("5 seconds", 5),
    TEN_SECONDS("10 seconds", 10),
    FIFTEEN_SECONDS("15 seconds", 15),
    THIRTY_SECONDS("30 seconds", 30),
    SIXTY_SECONDS("60 seconds", 60),
}
