/*
 * Packs many small callbacks into one function object, with the constructor id choosing the body.
 * The bodies cover navigation options that pop to splash, login, destination 0 or home, popUpTo
 * blocks that set inclusive, two semantics setters, a six-second keyframe spec, and rebuilds of
 * Ktor's Logging and ResponseObserver plugin bodies. They also map a record to a TitledEntry and
 * round a time up to the hour. Each navigation case builds a second instance for its popUpTo
 * block, so ids come in pairs. The Ktor cases depend on the reflective helpers at the end finding
 * classes and fields under the exact names given. The file-level suppression lets the code use
 * members not visible outside their module, such as MotionTokens.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package app.navigation

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.material3.tokens.MotionTokens
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.ParagraphStyle
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.data.EntryRecord
import app.model.TitledEntry
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.LoggingFormat
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.util.AttributeKey

/**
 * Shared body of several small callbacks; [id] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class NavigationActions(private val id: Int) : (Any?) -> Any? {

    /**
     * The argument is cast to whatever receiver the id expects, so pairing an id with the wrong
     * receiver throws ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        return when (id) {
            // Ids 0, 1 and 2 have the same effect. Each pops up to splash with an inner id whose
            // body sets inclusive = true, and each sets single-top.
            0 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActions(3) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            1 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActions(5) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            2 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("splash", NavigationActions(6) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            3, 4, 5, 6 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }

            // Ids 7 and 8 pop up to login inclusively in the same way.
            7 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("login", NavigationActions(10) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            8 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("login", NavigationActions(11) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            // Pops by destination id 0 rather than by route, inclusively through id 12.
            9 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo(0, NavigationActions(12) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            10, 11, 12 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }

            // Pops back to home but keeps home on the stack, because id 14 sets inclusive to
            // false.
            13 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo("home", NavigationActions(14) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            14 -> {
                (o as PopUpToBuilder).inclusive = false
                Unit
            }

            15 -> {
                val builder = o as NavOptionsBuilder
                builder.popUpTo(0, NavigationActions(16) as PopUpToBuilder.() -> Unit)
                builder.launchSingleTop = true
                Unit
            }

            16 -> {
                (o as PopUpToBuilder).inclusive = true
                Unit
            }

            // Marks the node with the Button role for accessibility services.
            17 -> {
                (o as SemanticsPropertyReceiver).role = Role.Button
                Unit
            }

            // These ids do nothing and return Unit.
            18, 22, 25 -> Unit

            // Over 6000 ms the value moves from the animation's start to 90 by 300 ms and holds
            // until 1500. It then steps to 180 by 1800 and holds until 3000, to 270 by 3300 and
            // holds until 4500, and to 360 by 4800, where it holds to the end.
            19 -> {
                val config = o as KeyframesSpec.KeyframesSpecConfig<Float>
                config.durationMillis = 6000
                config.at(90.0f, 300).easing = MotionTokens.EasingEmphasizedDecelerateCubicBezier
                config.at(90.0f, 1500)
                config.at(180.0f, 1800)
                config.at(180.0f, 3000)
                config.at(270.0f, 3300)
                config.at(270.0f, 4500)
                config.at(360.0f, 4800)
                config.at(360.0f, 6000)
                Unit
            }

            20 -> {
                (o as SemanticsPropertyReceiver).set(SemanticsProperties.IsTraversalGroup, true)
                Unit
            }

            // The missing-logger case falls back to Logger.DEFAULT. The level, filters, sanitized
            // headers and the OkHttp-format choice are read once and passed into every handler.
            21 -> {
                val builder = o as ClientPluginBuilder<*>
                val config = builder.pluginConfig as LoggingConfig
                val logger = config._logger ?: Logger.DEFAULT
                val level = config.level
                val filters = config.filters
                val sanitized = config.sanitizedHeaders
                val okHttpFormat = config.format == LoggingFormat.OkHttp
                // Registers handlers for the send, response-after-encoding, response and receive
                // hooks, each built by one of the helpers below.
                builder.on(loggingHook("SendHook"), sendLogger(okHttpFormat, logger, filters, sanitized, level, builder, null))
                builder.on(loggingHook("ResponseAfterEncodingHook"), responseLogger(okHttpFormat, logger, sanitized, level, builder, null))
                builder.on(loggingHook("ResponseHook"), responseHookLogger(okHttpFormat, level, sanitized, null))
                builder.on(loggingHook("ReceiveHook"), receiveLogger(okHttpFormat, level, null))
                // The body observer is installed only for the non-OkHttp format with a level that
                // logs bodies. It installs ResponseObserver into the client, with the body logger
                // as the response handler.
                if (!okHttpFormat && level.body) {
                    val observer = bodyObserver(level, null)
                    val plugin = ResponseObserver
                    // Calling the plugin's own configuration factory yields a fresh config object,
                    // which then receives the handler.
                    val pluginConfig = (plugin.createConfiguration as () -> Any?)()
                    (pluginConfig as ResponseObserverConfig).responseHandler = observer
                    val body = plugin.body as ClientPluginBuilder<ResponseObserverConfig>.() -> Unit
                    val key = plugin.key as AttributeKey<ClientPluginInstance<ResponseObserverConfig>>
                    plugin.install(ClientPluginInstance(key, pluginConfig, body), builder.client)
                }
                Unit
            }

            23, 24 -> {
                if (o == null) {
                    throw NullPointerException(
                        "null cannot be cast to non-null type androidx.compose.material3.internal.ParentSemanticsNode"
                    )
                }
                throw ClassCastException()
            }

            // A null or blank title yields null. Any other title yields a TitledEntry carrying the
            // record's key.
            26 -> {
                val record = o as EntryRecord
                record.title
                    ?.takeUnless { it.isBlank() }
                    ?.let { TitledEntry(it, record.key) }
            }

            // Rounds a millisecond timestamp up to the start of the next hour.
            27 -> ((o as Long) / 3600000L + 1L) * 3600000L

            // Wraps the configured response handler, together with the config's filter, and
            // registers it on the after-receive hook.
            28 -> {
                val builder = o as ClientPluginBuilder<*>
                val handler = (builder.pluginConfig as ResponseObserverConfig).responseHandler
                builder.on(observerHook(), observerHandler(builder, handler as (Any?, Any?) -> Any?, null))
                Unit
            }

            else -> o !is ParagraphStyle
        }
    }
}

/*
 * The Ktor plugin bodies above (ids 21 and 28) reach library parts that are private to their file
 * (hook objects, handler lambdas, LoggingConfig._logger, ClientPluginImpl's configuration factory
 * and body). They are reached here through reflection, by their names in the Ktor jars.
 */
private const val LOGGING = "io.ktor.client.plugins.logging."

/**
 * Reads the INSTANCE field, which holds the single instance of a Kotlin object class.
 */
private fun loggingHook(name: String): ClientHook<Any?> = ktorObject(LOGGING + name)

private fun observerHook(): ClientHook<Any?> = ktorObject("io.ktor.client.plugins.observer.AfterReceiveHook")

@Suppress("UNCHECKED_CAST")
private fun ktorObject(className: String): ClientHook<Any?> =
    Class.forName(className).getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as ClientHook<Any?>

/**
 * single() throws unless the class declares exactly one constructor. The arguments must match that
 * constructor's parameters in order and type.
 */
private fun ktorLambda(className: String, vararg args: Any?): Any =
    Class.forName(className).declaredConstructors.single().apply { isAccessible = true }.newInstance(*args)

/**
 * These four helpers build the handlers for the four hooks registered by id 21, in the same order.
 */
private fun sendLogger(vararg args: Any?): Any = ktorLambda(LOGGING + "LoggingKt\$Logging\$2\$1", *args)

private fun responseLogger(vararg args: Any?): Any = ktorLambda(LOGGING + "LoggingKt\$Logging\$2\$2", *args)

private fun responseHookLogger(vararg args: Any?): Any = ktorLambda(LOGGING + "LoggingKt\$Logging\$2\$3", *args)

private fun receiveLogger(vararg args: Any?): Any = ktorLambda(LOGGING + "LoggingKt\$Logging\$2\$4", *args)

@Suppress("UNCHECKED_CAST")
private fun bodyObserver(vararg args: Any?): suspend (io.ktor.client.statement.HttpResponse) -> Unit =
    ktorLambda(LOGGING + "LoggingKt\$Logging\$2\$responseObserver\$1\$2", *args) as suspend (io.ktor.client.statement.HttpResponse) -> Unit

/** The observer's handler also takes the call filter of the plugin's configuration. */
private fun observerHandler(builder: ClientPluginBuilder<*>, handler: (Any?, Any?) -> Any?, continuation: Any?): Any =
    ktorLambda(
        "io.ktor.client.plugins.observer.ResponseObserverKt\$ResponseObserver\$2\$1",
        (builder.pluginConfig as ResponseObserverConfig).filter, builder, handler, continuation,
    )

/**
 * Reads the private field on every access. A null result means no logger was set in the config.
 */
private val LoggingConfig._logger: Logger?
    get() = LoggingConfig::class.java.getDeclaredField("_logger").apply { isAccessible = true }.get(this) as Logger?

private val ClientPlugin<*>.createConfiguration: Any?
    get() = javaClass.getDeclaredField("createConfiguration").apply { isAccessible = true }.get(this)

/**
 * Fetches the plugin's private body block, which id 21 passes to ClientPluginInstance when
 * installing ResponseObserver.
 */
private val ClientPlugin<*>.body: Any?
    get() = javaClass.getDeclaredField("body").apply { isAccessible = true }.get(this)

/** Adds a keyframe at [timeMillis] to this spec, as the spec's own `value at timeMillis`. */
private fun <T> KeyframesSpec.KeyframesSpecConfig<T>.at(value: T, timeMillis: Int): KeyframesSpec.KeyframeEntity<T> =
    run { value.at(timeMillis) }
