package app.settings.ui

/** How many categories of a provider group are visible: all, some, or none. */
enum class VisibilityMode {
    ALL_VISIBLE,
    MIXED,
    ALL_HIDDEN,
}
