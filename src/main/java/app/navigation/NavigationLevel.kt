package app.navigation

/** The level of the browse hierarchy the navigation is on; a new state starts on the content types. */
enum class NavigationLevel {
    CONTENT_TYPES,
}
