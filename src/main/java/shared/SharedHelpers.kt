package shared

import androidx.compose.runtime.Composer
import app.compose.interop.stringResource

/** Outline helpers shared by several files. */
object SharedHelpers {
    /** Appends the three parts to the builder and gives the whole text. */
    @JvmStatic
    fun buildJoined(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    /** A string resource read inside its own replace group. */
    @JvmStatic
    fun groupedString(composer: Composer, key: Int, id: Int, groupComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        val text = stringResource(id, groupComposer, 0)
        composer.endReplaceGroup()
        return text
    }
}
