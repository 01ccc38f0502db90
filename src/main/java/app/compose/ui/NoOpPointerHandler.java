/*
 * Pointer-input handler that returns at once without reading any events; OverlayContent remembers
 * the single shared instance.
 */
package app.compose.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;

public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
