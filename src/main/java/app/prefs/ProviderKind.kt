package app.prefs

/** Video aspect (resize) mode of the player; stored by name, FIT when missing or unknown. */
enum class ProviderKind {
    FIT,
    FILL,
    ZOOM,
}
