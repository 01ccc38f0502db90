package app.player2

import android.graphics.Typeface

/** Subtitle typeface, saved by ordinal. */
enum class SubtitleFont(@JvmField val typeface: Typeface) {
    DEFAULT(Typeface.DEFAULT),
    SANS_SERIF(Typeface.SANS_SERIF),
    SERIF(Typeface.SERIF),
    MONOSPACE(Typeface.MONOSPACE),
}
