package app.holder

/** Holds a function that can be set after construction (the app keeps its free-space probe here). */
class FunctionHolder {
    var function: Function1<*, *>? = null
}
