package app.ui3

/**
 * One row of the flattened guide list: a channel of a category group. [flatIndex] is its position
 * in the whole list, [groupIndex] the index of its category group and [localIndex] its position
 * inside that group (0 is the group's first row, which draws the group header).
 */
data class FlatCategoryItem(
    @JvmField val flatIndex: Int,
    @JvmField val groupIndex: Int,
    @JvmField val localIndex: Int,
    @JvmField val categoryId: String,
    @JvmField val categoryName: String,
    /** Key of the channel this row shows. */
    @JvmField val key: String,
    /** Key compared with the selected key to mark the current row. */
    @JvmField val selectionKey: String,
    /** Key of the row in the lazy list. */
    @JvmField val stableKey: String,
)
