package app.settings

/** Subtitle colours and font as the settings view model shows them; defaults as stored ones. */
data class SubtitleAppearance(
    val color: Int = 16777215,
    val background: Int = 0,
    val font: Int = 0,
)

/** Subtitle text size and weight. */
data class SubtitleText(val size: Float, val bold: Boolean)

/** Subtitle appearance with its horizontal and vertical margins. */
data class SubtitleLayout(val appearance: SubtitleAppearance, val marginHorizontal: Int, val marginVertical: Int)

/** Subtitle appearance with its scale; a NaN scale means not loaded yet. */
data class SubtitleRendering(val appearance: SubtitleAppearance, val scale: Float)
