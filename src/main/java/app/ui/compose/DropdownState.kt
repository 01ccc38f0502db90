package app.ui.compose

/** State of an open-able option list: the option holding focus and whether the list is open. */
data class DropdownState(
    @JvmField val focusedIndex: Int,
    @JvmField val expanded: Boolean,
) {
    companion object {
        /** [state] with focus on option [index]. */
        @JvmStatic
        fun withHighlight(state: DropdownState, index: Int): DropdownState = state.copy(focusedIndex = index)
    }
}
