package app.cleanup

/**
 * Collects what one [ScanCacheDirectories] pass leaves behind: [residue] holds the files that
 * could not be deleted and [cleaned] the directories whose cleaning left something in them (they
 * become the outcome's residue directories). [failure] keeps the first error, so the pass can go
 * on through every directory before it is thrown.
 */
class ScanAccumulator {
    val residue = LinkedHashSet<String>()
    val cleaned = LinkedHashSet<String>()
    var failure: Throwable? = null

    /** Keeps [error] unless an earlier one is already kept. */
    fun fail(error: Throwable) {
        if (failure == null) failure = error
    }
}
