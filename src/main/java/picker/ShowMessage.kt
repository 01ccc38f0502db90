package picker

/** Version picker event: show a message naming the title whose versions are offered. */
data class ShowMessage(val text: String)
