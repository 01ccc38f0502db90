package app.player2

import androidx.media3.ui.CaptionStyleCompat

/** Subtitle edge style, saved by ordinal; [type] is the matching CaptionStyleCompat edge type. */
enum class EdgeType(@JvmField val type: Int) {
    NONE(CaptionStyleCompat.EDGE_TYPE_NONE),
    OUTLINE(CaptionStyleCompat.EDGE_TYPE_OUTLINE),
    DROP_SHADOW(CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW),
    RAISED(CaptionStyleCompat.EDGE_TYPE_RAISED),
    DEPRESSED(CaptionStyleCompat.EDGE_TYPE_DEPRESSED),
}
