package c6;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8 lambda group of focus-properties blocks steering focus to a neighbour: kind 4 (the move
 * counter) sends left to it, kind 5 (the group header) sends right to it.
 */
public final class a_2 implements Function1 {
    public final FocusRequester neighborFocus;
    public final int kind;

    public a_2(FocusRequester neighborFocus, int kind) {
        this.neighborFocus = neighborFocus;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        FocusProperties focusProperties = (FocusProperties) properties;
        switch (kind) {
            case 4:
                focusProperties.setLeft(neighborFocus);
                return Unit.INSTANCE;
            default:
                focusProperties.setRight(neighborFocus);
                return Unit.INSTANCE;
        }
    }
}
