package app.settings.ui

/**
 * EPG block count choices of the settings; [count] is what is saved ([app.prefs.UserPrefsRepo.DEFAULT_EPG_BLOCK_COUNT]
 * blocks by default) and [label] names it in the option list.
 */
enum class SelectableOption(@JvmField val label: String, @JvmField val count: Int) {
    FIVE("5", 5),
    TEN("10", 10),
    FIFTEEN("15", 15),
    TWENTY("20", 20),
}
