package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import com.dradevex.DradeVexApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8 lambda group of composable section bodies. Kind 7 is the "Storage" section of the recording
 * settings (RecordingSettings): the recordings summary over the stored recordings directory
 * (first, a State of String) and the app (second).
 */
public final class ScreenLambdaB implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenLambdaB(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.kind) {
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    RecordingStorageKt.RecordingStorage((String) ((State) this.first).getValue(), (DradeVexApp) this.second, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
