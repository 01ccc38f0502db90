package app.compose.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutines.base.Continuation;
import app.holder.PointerScope;

import core.Unit;

/**
 * Pointer handler that returns at once without awaiting events. The single shared instance keeps
 * the remembered handler equal across recompositions.
 */
public final class NoOpPointerHandler implements PointerInputEventHandler {
    public static final NoOpPointerHandler INSTANCE = new NoOpPointerHandler();

    @Override
    public final Object invoke(PointerScope pointerScope, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
