package app.settings.ui

/**
 * The replacements AppHelpers.sanitizeInput passes to its token patterns (DedupingLogger): each
 * keeps what names the secret and masks the secret itself. Kind 24 serves the URL parameter
 * pattern, 25-27 the patterns whose first group is the name part, 28 the bearer pattern.
 */
class o0_2(private val kind: Int) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence = when (kind) {
        24 -> match.value.substringBefore('=') + "=***"
        28 -> "bearer ***"
        else -> match.groupValues[1] + "***"
    }
}
