package app.serializers

import app.favorites.CategoryEntity

/** Keys used by the favorites screen. */
object BuiltinSerializers {
    /** The id a favorite's channel number is stored under: its content (stream) id. */
    @JvmStatic
    fun idOf(entity: CategoryEntity): String = entity.contentId
}
