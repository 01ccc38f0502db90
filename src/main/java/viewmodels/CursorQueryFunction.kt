package viewmodels

/** A user event of the trending screen; ContentRouter handles each kind. */
sealed interface CursorQueryFunction

/** A trending title was chosen: its movie or series detail opens on the given provider. */
class DetailClicked(
    @JvmField val mediaType: String,
    @JvmField val id: String,
    @JvmField val credentialId: String,
    @JvmField val title: String,
) : CursorQueryFunction

/** A text was chosen and becomes the shown text. */
class TextSelected(@JvmField val text: String) : CursorQueryFunction
