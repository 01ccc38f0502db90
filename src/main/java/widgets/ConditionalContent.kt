@file:JvmName("ConditionalContent")

package widgets

import androidx.compose.runtime.Composable

/** Draws [content] while [enabled] holds; nothing otherwise. */
@Composable
fun show(enabled: Boolean, content: @Composable () -> Unit) {
    if (enabled) content()
}
