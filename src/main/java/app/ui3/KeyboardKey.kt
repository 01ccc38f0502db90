package app.ui3

/** A key of the on-screen keyboard. */
sealed interface KeyboardKey

/** Types [text]. */
data class TextKey(@JvmField val text: String) : KeyboardKey

/** Types a space. */
data object SpaceKey : KeyboardKey

/** Deletes the last character. */
data object BackspaceKey : KeyboardKey

/** Clears the input. */
data object ClearKey : KeyboardKey

/** Closes the keyboard. */
data object DoneKey : KeyboardKey
