package app.entitlements

import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.postgrest.rpc
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Unknown keys are ignored so that extra response fields do not fail decoding.
 */
val json = Json {
    ignoreUnknownKeys = true
    isLenient = true
}

/**
 * Returns the device entitlement. A cached value is reused while it is younger than one minute
 * and the cache generation has not changed; otherwise it is fetched via the
 * `get_device_entitlement` RPC and cached.
 */
suspend fun fetchDeviceEntitlement(client: SupabaseClient): DeviceEntitlement {
    val now = System.currentTimeMillis()
    val generation = EntitlementCache.generationCounter
    val currentGeneration = generation.get()
    val entry = EntitlementCache.cached
    // Reuse needs both an unchanged generation and an age under 60_000 ms. For example, an entry
    // fetched at 1_000 serves until 60_999.
    val cachedEntitlement = if (entry == null || entry.generation != currentGeneration || now - entry.storedAtMs >= 60_000L) {
        null
    } else {
        entry.entitlement
    }
    if (cachedEntitlement != null) return cachedEntitlement

    // The generation is read before the RPC so that an invalidation while the call is in flight
    // can be detected afterwards.
    val requestGeneration = generation.get()
    val result = client.postgrest.rpc("get_device_entitlement")
    val element = result.decodeAs<JsonElement>()
    val entitlement = json.decodeFromJsonElement(DeviceEntitlement.Companion.serializer(), findEntitlementObject(element))
    // The timestamp is taken after the response, so the one-minute age counts from when the data
    // arrived rather than from when it was requested.
    val fetchedAt = System.currentTimeMillis()
    // The cache was invalidated while the request was in flight: don't store this result.
    if (requestGeneration != EntitlementCache.generationCounter.get()) return entitlement
    EntitlementCache.cached = EntitlementEntry(entitlement, fetchedAt, requestGeneration)
    return entitlement
}

/**
 * Recursively unwrap SupaBase RPC responses into the entitlement [JsonElement].
 * PostgREST may return a single object, an array containing one object, or a
 * nested structure with the result under a key.
 */
fun findEntitlementObject(element: JsonElement): JsonElement {
    return when (element) {
        is JsonArray -> element.firstOrNull()?.let(::findEntitlementObject) ?: JsonNull
        is JsonObject -> {
            // Heuristic: if it has fields we know belong to DeviceEntitlement,
            // treat it as the result. Otherwise, recurse into the first child object.
            if (element.containsKey("effective_slots")) return element
            // Only the first object-valued child is searched. If there is none, the object itself
            // is returned.
            element.values.firstOrNull { it is JsonObject }?.let(::findEntitlementObject)
                ?: element
        }
        else -> element
    }
}

/** Parse an ISO date string and return whether it is strictly in the future. */
fun isDateInFuture(isoDate: String?): Boolean {
    if (isoDate.isNullOrBlank()) return false
    val now = System.currentTimeMillis()
    val s = isoDate.trim()
    // Normalize the first space to 'T' so the date-time parsers accept space-separated values
    val t = s.replaceFirst(' ', 'T', ignoreCase = false)
    val instant: Instant? = try {
        OffsetDateTime.parse(t).toInstant()             // with timezone offset
    } catch (_: Exception) {
        try {
            LocalDateTime.parse(t).toInstant(ZoneOffset.UTC) // no timezone — assume UTC
        } catch (_: Exception) {
            try {
                LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant() // date only
            } catch (_: Exception) {
                null
            }
        }
    }
    // An instant exactly equal to now is not treated as future.
    return instant != null && instant.toEpochMilli() > now
}
