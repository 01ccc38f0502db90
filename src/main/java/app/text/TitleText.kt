package app.text

import app.network2.DisplayNames

/**
 * The title with the user's hidden name parts removed; with no rules the title is shown as it is.
 */
fun cleanTitle(title: String, rules: List<String>?): String =
    if (rules == null) title else DisplayNames.removeHiddenParts(title, rules)
