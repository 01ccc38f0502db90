package app.player2

/**
 * The content sort mode a category is shown in. [value] is what the categories table's
 * contentSortMode column and the remote category preference store ("default" when unset).
 */
enum class SortMode(val value: String) {
    DEFAULT("default"),
}
