package builders

/** Outline helper: appends several strings to a builder in order. */
object BuilderAppends {
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
}
