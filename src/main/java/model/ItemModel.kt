package model

/** One item of a grid as its tile draws it: the title under which it is listed. */
class ItemModel(@JvmField val title: String)
