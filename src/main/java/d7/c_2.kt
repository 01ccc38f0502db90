/*
 * Builds an HTTP request as a Ktor HttpMessageBuilder from a URL builder, a method, headers, a
 * body, a supervisor job and a concurrent attribute map. The body type and per-engine capability
 * values live in that map. Their two keys are fetched by reflection from Ktor classes when the
 * file loads. e copies another builder into this one.
 */
package d7

import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

class c_2 : HttpMessageBuilder {
    @JvmField
    val a = URLBuilder()

    @JvmField
    var b: HttpMethod = HttpMethod.Get

    @JvmField
    val c = HeadersBuilder(0)

    @JvmField
    var d: Any = EmptyContent

    @JvmField
    var e: CompletableJob = SupervisorJob()

    @JvmField
    val f = Attributes(true)

    override val headers: HeadersBuilder get() = c

    // Stores the value under the key, or removes the key when the value is null.
    fun b(value: TypeInfo?) {
        if (value != null) {
            f.put(BodyTypeAttributeKey, value)
            return
        }
        f.remove(BodyTypeAttributeKey)
    }

    fun c(key: HttpClientEngineCapability<*>, value: Any) {
        // computeIfAbsent creates the capability map on first use, so later calls add to the same
        // map; a repeated key overwrites its value.
        @Suppress("UNCHECKED_CAST")
        (f.computeIfAbsent(ENGINE_CAPABILITIES_KEY) { mutableMapOf() } as MutableMap<HttpClientEngineCapability<*>, Any>)[key] = value
    }

    fun d(value: HttpMethod) {
        b = value
    }

    // Copies all state and attributes of the given builder into this one.
    fun e(builder: c_2) {
        e = builder.e
        b = builder.b
        d = builder.d
        // Goes through b, so a source with no body type removes the key here instead of leaving a
        // stale one.
        b(builder.f.getOrNull(BodyTypeAttributeKey))
        val url = a
        url.takeFrom(builder.a)
        url.encodedPathSegments = url.encodedPathSegments
        // Headers are appended, not replaced, so values already present stay alongside the copied
        // ones.
        c.appendAll(builder.c)
        // toList snapshots the key set first; every attribute is then written over any entry with
        // the same key.
        for (key in builder.f.allKeys.toList()) {
            @Suppress("UNCHECKED_CAST")
            f.put(key as AttributeKey<Any>, builder.f[key])
        }
    }
}

// Ktor keeps these two attribute keys internal; their JVM getters are reached by name.
@Suppress("UNCHECKED_CAST")
private val BodyTypeAttributeKey: AttributeKey<TypeInfo> =
    Class.forName("io.ktor.client.request.RequestBodyKt").getMethod("getBodyTypeAttributeKey").invoke(null) as AttributeKey<TypeInfo>

@Suppress("UNCHECKED_CAST")
private val ENGINE_CAPABILITIES_KEY: AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>> =
    Class.forName("io.ktor.client.engine.HttpClientEngineCapabilityKt").getMethod("getENGINE_CAPABILITIES_KEY")
        .invoke(null) as AttributeKey<MutableMap<HttpClientEngineCapability<*>, Any>>
