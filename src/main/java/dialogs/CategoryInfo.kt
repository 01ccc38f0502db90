package dialogs

/** The category the options dialog is opened for. */
data class CategoryInfo(
    val categoryId: String,
    val categoryName: String,
)
