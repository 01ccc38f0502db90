package app.auth

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

/**
 * R8 lambda group of one-argument functions; [classId] picks the body:
 * 0 formats a digest byte as two lower-case hex digits (DeviceIdentifier),
 * 7 and 8 are the serializer-cache factories (the class's serializer, and its nullable form),
 * 24 and 25 give a catalog row's stream_id and series_id as text (fetchStreamIds).
 */
class CatalogMapper(private val classId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    override fun invoke(arg: Any?): Any? =
        when (classId) {
            0 -> String.format("%02x", arg as Byte)
            7 -> (arg as KClass<Any>).serializerOrNull()
            8 -> (arg as KClass<Any>).serializerOrNull()?.nullable
            24 -> (arg as app.catalog.RawContentId).streamId?.toString()
            25 -> (arg as app.catalog.RawContentId).seriesId?.toString()
            else -> throw IllegalArgumentException("CatalogMapper: no body for id $classId")
        }
}
