@file:JvmName("ModeHelpers")

package app.auth

import androidx.compose.runtime.MutableState

/** Reads the sign-in screen's mode state: true while it shows account creation instead of sign-in. */
fun isRegisterMode(state: MutableState<Boolean>): Boolean = state.value
