package app.theme

import androidx.compose.ui.graphics.Color

// The app's colours. Getters carry plain JVM names so the Java screens read them as packed longs.

/** Screen background behind panels and dialogs. */
@get:JvmName("getBackground")
val Background = Color(0xFF0F1115)

/** Main text on dark surfaces. */
@get:JvmName("getTextPrimary")
val TextPrimary = Color(0xFFFFFFFF)

/** Secondary text (subtitles, captions) on dark surfaces. */
@get:JvmName("getTextSecondary")
val TextSecondary = Color(0xB3FFFFFF)

/** Scrim drawn over video or artwork under overlay text. */
@get:JvmName("getOverlayBackground")
val OverlayBackground = Color(0xCC000000)

/** Recording in progress ("REC" badge). */
@get:JvmName("getRecordingColor")
val RecordingColor = Color(0xFFE53935)

/** Warnings (failed or partial recordings). */
@get:JvmName("getWarningColor")
val WarningColor = Color(0xFFFFA000)

/** Text drawn on a status badge. */
@get:JvmName("getOnStatusColor")
val OnStatusColor = Color(0xFFFFFFFF)
