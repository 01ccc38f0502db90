package app.network2

/** Result value of a conditional download whose server answered 304 Not Modified. */
object NotModified
