package app.player2

import android.graphics.Typeface

/** Subtitle typeface, saved by ordinal; [label] names it in the subtitle settings. */
enum class SubtitleFont(@JvmField val typeface: Typeface, @JvmField val label: String) {
    DEFAULT(Typeface.DEFAULT, "Default"),
    SANS_SERIF(Typeface.SANS_SERIF, "Sans serif"),
    SERIF(Typeface.SERIF, "Serif"),
    MONOSPACE(Typeface.MONOSPACE, "Monospace"),
}
