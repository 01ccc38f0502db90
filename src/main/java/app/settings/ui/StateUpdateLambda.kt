package app.settings.ui

import androidx.compose.runtime.MutableState

/** R8 lambda group of state setters; kind 27 keeps the sidebar's selected row requester in [state]. */
class StateUpdateLambda(@Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
