/*
 * Holds fixed Compose text styles as static JVM fields, so Java code reads them directly; each
 * style sets only a size, a weight and a line height.
 */
package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles: one set, read by every screen. */
object AppTextStyles {
    @JvmField val dialogTitle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 30.sp)
    @JvmField val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)
    /**
     * subtitle, body, placeholder and messageStyle have the same values (16 sp, Normal, 22 sp) but
     * are separate instances, so editing one leaves the others unchanged.
     */
    @JvmField val subtitle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
    @JvmField val body = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
    /**
     * Same size as body, but Medium weight and a tighter 20 sp line height.
     */
    @JvmField val button = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
    @JvmField val input = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal, lineHeight = 24.sp)
    @JvmField val badge = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp)
    @JvmField val caption = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
    @JvmField val placeholder = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
    @JvmField val messageStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, lineHeight = 22.sp)
    /**
     * Same size as input, with a 22 sp line height, 2 sp less than input.
     */
    @JvmField val keyLabel = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
    @JvmField val drawerTitle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, lineHeight = 28.sp)
    @JvmField val drawerItem = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium, lineHeight = 22.sp)
}
