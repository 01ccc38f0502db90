package actions

import model.ItemModel

/** What an item tile does when it is chosen. */
class ItemActions(@JvmField val onClick: (ItemModel) -> Unit)
