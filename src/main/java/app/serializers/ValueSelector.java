package app.serializers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Color;
import app.compose.interop.ComposeInterop;
import kotlin.jvm.functions.Function2;

public final class ValueSelector implements Function2 {
    public static final ValueSelector INSTANCE = new ValueSelector();

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaverScope scope = (SaverScope) p1;
        // p1 is cast but not read. Any packed value other than 16 goes through toArgb.
        long value = ComposeInterop.colorValue((Color) p2);
        // the packed value 16 is saved as false
        return value == 16L ? Boolean.FALSE : ComposeInterop.toArgb(value);
    }
}
