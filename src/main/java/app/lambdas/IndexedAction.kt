package app.lambdas

/**
 * Lambda created during application construction; callers only construct it with its kind.
 */
class IndexedAction(val kind: Int)
