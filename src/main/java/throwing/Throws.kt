package throwing

/** Outline helper for a throw. */
object Throws {
    @JvmStatic
    fun unsupported(message: String): Nothing = throw UnsupportedOperationException(message)
}
