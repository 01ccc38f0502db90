package app.ui.compose

/** A banner message on a settings screen: [text], an optional [detail] line, and whether it is an error. */
data class StreamUiMessage(
    @JvmField val text: String,
    @JvmField val detail: String?,
    @JvmField val isError: Boolean,
)
