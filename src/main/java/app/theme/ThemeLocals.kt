@file:JvmName("ThemeLocals")

package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Parts of names the user hides (setting hidden_name_parts, split at commas, blanks dropped);
 * screens remove them from channel, stream and category names.
 */
@JvmField
val LocalHiddenParts: ProvidableCompositionLocal<List<String>> = staticCompositionLocalOf { emptyList() }

/** The current [Dimens]. */
@Composable
@ReadOnlyComposable
fun currentDimens(): Dimens = LocalDimens.current

/** Reads the current [Dimens] from Java composables that hold the composer. */
object ThemeAccess {
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun dimensions(composer: Composer): Dimens = composer.consume(LocalDimens)
}
