@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.player2

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.CompositionErrorContextImpl

/**
 * No-argument lambdas sharing one class; [kind] selects the body, [first] and [second] are the
 * captured values.
 */
internal class ObserverTrace(private val kind: Int, private val first: Any?, private val second: Any?) : () -> ComposeStackTrace? {

    override fun invoke(): ComposeStackTrace? {
        return when (kind) {
            // The composition stack trace of the remembered value [second], for an error thrown
            // while its observer ran (CompositionErrorContextImpl.attachComposeStackTrace).
            12 -> {
                val context = first as CompositionErrorContextImpl
                val composer = CompositionErrorContextImpl::class.java.getDeclaredField("composer")
                    .apply { isAccessible = true }.get(context) as ComposerImpl
                composer.stackTraceForValue(second)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
