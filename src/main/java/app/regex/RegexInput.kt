package app.regex

/**
 * The ranges of [input] between the matches [matcher] finds (kotlin.text DelimitedRangesSequence):
 * [matcher] gives the start and length of the next match at or after an index, or null when none
 * is left; with a positive [limit] at most that many ranges come out.
 */
class RegexInput(
    @JvmField val input: CharSequence,
    @JvmField val limit: Int,
    @JvmField val matcher: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchIterator(this)
}
