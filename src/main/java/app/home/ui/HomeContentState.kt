package app.home.ui

/** What the home screen shows below its hero. */
enum class HomeContentState {
    /** The continue-watching list is still loading. */
    LOADING,

    /** The continue-watching row. */
    CONTINUE_WATCHING,

    /** Nothing to continue, cloud state not known yet: the plain empty message. */
    EMPTY_NEUTRAL,

    /** Nothing to continue with cloud sync on. */
    EMPTY_CLOUD,

    /** Nothing to continue with cloud sync off. */
    EMPTY_NON_CLOUD,
}
