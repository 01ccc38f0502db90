package app.regex

import kotlin.ranges.coerceIn

// Iterates lazily over the ranges of [input] that lie between successive matches of its matcher.
// The last range runs from the end of the final match to the end of the input.
public class MatchIterator public constructor(input: RegexInput): Iterator<IntRange> {

    @kotlin.jvm.JvmField val input: RegexInput = input
    @kotlin.jvm.JvmField var matchCount: Int = 0
    @kotlin.jvm.JvmField var lastEnd: Int = 0.coerceIn(0, input.input.length)
    // A negative value means the input is exhausted.
    @kotlin.jvm.JvmField var nextSearchIndex: Int = lastEnd
    @kotlin.jvm.JvmField var current: IntRange? = null
    /**
     * -1 means the next range is not computed yet, 0 means no ranges remain, 1 means current holds
     * a range.
     */
    @kotlin.jvm.JvmField var state: Int = -1

    fun advance() {
        val nextSearch = nextSearchIndex
        if (nextSearch < 0) {
            state = 0
            current = null
            return
        }
        // matchCount counts calls, not matches. With limit 2, the first call uses a match and the
        // second returns the final range, so at most limit ranges come out.
        if ((input.limit > 0 && ++matchCount >= input.limit) || nextSearch > input.input.length) {
            // Limit reached or past the end — build final range with remaining input
            current = lastEnd..(input.input.lastIndex)
            nextSearchIndex = -1
        } else {
            val (matchStart, matchLength) = input.matcher(input.input, nextSearch)
                ?: run {
                    // No more matches — build final range with remaining input
                    current = lastEnd..(input.input.lastIndex)
                    nextSearchIndex = -1
                    state = 1
                    return
                }
            val newNext = matchStart + matchLength
            // The range between the end of the previous match and the start of this one.
            current = lastEnd until matchStart
            lastEnd = newNext
            // Step past empty matches so the search always moves forward.
            nextSearchIndex = if (matchLength == 0) newNext + 1 else newNext
        }
        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1)
            advance()

        if (state == 0)
            throw NoSuchElementException()

        // Clearing the state makes the next hasNext or next compute a fresh range.
        val result = current as IntRange;
        current = null
        state = -1
        return result
    }
}
