package app.ui.util

/** [value] unless it is null or blank, else [default]. */
fun nonBlankOrDefault(value: String?, default: String?): String? =
    if (value.isNullOrBlank()) default else value
