package app.sync4

/** What a category count step reports: how many cached streams its categories hold. */
class CategoryRecord(@JvmField val count: Int)
