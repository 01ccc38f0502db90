@file:JvmName("ComposeInterop")

// Java-callable wrappers for Compose members whose JVM names Java can't write (members taking or
// returning inline value classes such as Dp and Color, and hidden members). The decompiled Java
// composables call these in place of the mangled members; each wrapper calls the real member.
package app.compose.interop

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

// ---- part ui

// Key.equals-impl0: the two keys are the same key.
fun keyEquals(first: Long, second: Long): Boolean = Key(first) == Key(second)

// Key.Companion constants, as the raw key code value.
fun keyBack(): Long = Key.Back.keyCode
fun keyDirectionUp(): Long = Key.DirectionUp.keyCode
fun keyDirectionDown(): Long = Key.DirectionDown.keyCode
fun keyDirectionLeft(): Long = Key.DirectionLeft.keyCode
fun keyDirectionRight(): Long = Key.DirectionRight.keyCode
fun keyDirectionCenter(): Long = Key.DirectionCenter.keyCode
fun keyEnter(): Long = Key.Enter.keyCode
fun keyEscape(): Long = Key.Escape.keyCode
fun keyMenu(): Long = Key.Menu.keyCode
fun keyInfo(): Long = Key.Info.keyCode

// KeyEvent.nativeKeyEvent of a boxed KeyEvent (the argument onKeyEvent lambdas receive).
fun nativeKeyEvent(event: Any): android.view.KeyEvent = (event as KeyEvent).nativeKeyEvent

// KeyEvent.type (getType-ZmokQxo): 1 = KeyUp, 2 = KeyDown, 0 = Unknown.
fun keyEventType(nativeKeyEvent: android.view.KeyEvent): Int = when (KeyEvent(nativeKeyEvent).type) {
    KeyEventType.KeyUp -> 1
    KeyEventType.KeyDown -> 2
    else -> 0
}

// FocusRequester.requestFocus() (hidden to Java): true when focus moved.
fun requestFocus(focusRequester: FocusRequester): Boolean = focusRequester.requestFocus()

// ---- part settings

// ---- part player

// ---- part browse

// ---- part catalog

// ---- part sync
/** kotlin.Result's box-impl: wraps the raw outcome of a suspend call returning Result. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
fun boxResult(value: Any?): Any = Result<Any?>(value)

// ---- part cache

// ---- part start
