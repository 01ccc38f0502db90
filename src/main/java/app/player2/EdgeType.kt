package app.player2

import androidx.media3.ui.CaptionStyleCompat

/**
 * Subtitle edge style, saved by ordinal; [type] is the matching CaptionStyleCompat edge type and
 * [label] names it in the subtitle settings.
 */
enum class EdgeType(@JvmField val type: Int, @JvmField val label: String) {
    NONE(CaptionStyleCompat.EDGE_TYPE_NONE, "None"),
    OUTLINE(CaptionStyleCompat.EDGE_TYPE_OUTLINE, "Outline"),
    DROP_SHADOW(CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, "Drop shadow"),
    RAISED(CaptionStyleCompat.EDGE_TYPE_RAISED, "Raised"),
    DEPRESSED(CaptionStyleCompat.EDGE_TYPE_DEPRESSED, "Depressed"),
}
