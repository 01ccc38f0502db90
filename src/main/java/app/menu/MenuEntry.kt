package app.menu

/**
 * The entry picked in a category's options menu; the menu hands it, with the chosen action, to the
 * screen's callbacks (CategorySortCallback, CategoryResetCallback, the TV screen's sort handler).
 */
class MenuEntry(val label: String)
