package app.serializers

import androidx.compose.ui.graphics.Color

/**
 * Restores a Color value: `false` stands for the default value, an Int is converted.
 */
object LongValueDecoder : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // Only Boolean false matches; null throws.
        if (p0 == false) {
            return Color(Color.Unspecified.value)
        }
        return Color(p0 as Int)
    }
}
