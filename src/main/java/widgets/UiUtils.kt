@file:JvmName("UiUtilsKt")

package widgets

import androidx.compose.runtime.MutableState

/** Sets a Boolean state (KeyEventHandler3 clears the long-press flag through it on a new press). */
fun setFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
