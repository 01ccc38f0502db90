package app.ui.compose

/**
 * Open state of an inline picker: the row it opened on and whether it is still open. Back or
 * Left closes it (KeyEventHandler mode 0), as does disabling it (StateSetterCoroutine); both write
 * the closed value (0, false).
 */
data class CategoryUpdateStatement(
    @JvmField val index: Int,
    @JvmField val active: Boolean,
)
