package app.core

/** Mutable holder of two providers handed out together. */
class ProviderPair {
    var first: Any? = null
    var second: Any? = null
}
