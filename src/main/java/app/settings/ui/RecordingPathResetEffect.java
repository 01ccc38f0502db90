package app.settings.ui;

import java.util.List;

/**
 * Coroutine body for an effect. n makes a fresh copy bound to the given continuation through u and
 * runs it at once; x never suspends, so the result is always unit.
 */
public final class RecordingPathResetEffect extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 $pathSelectedState;
    public final c0.V_2 $settingsState;
    public final v0.x_2 $storageRemoved;

    public RecordingPathResetEffect(v0.x_2 storageRemoved, c0.V_2 settingsState, c0.V_2 pathSelectedState, D7.c_2 continuation) {
        super(2, continuation);
        this.$storageRemoved = storageRemoved;
        this.$settingsState = settingsState;
        this.$pathSelectedState = pathSelectedState;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        g9.B_2 coroutineScope = (g9.B_2) obj;
        RecordingPathResetEffect effect = (RecordingPathResetEffect) u((D7.c_2) obj2, coroutineScope);
        z7.B_2 unit = z7.B_2.a;
        effect.x(unit);
        return unit;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new RecordingPathResetEffect(this.$storageRemoved, this.$settingsState, this.$pathSelectedState, continuation);
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        List entries = SettingsData.entries;
        // Consumes the pending flag once and requests focus when the state reports true.
        if (((I5.G_2) this.$settingsState.getValue()).a() && (Boolean) this.$pathSelectedState.getValue()) {
            // The flag is cleared before the callback runs. A later run with the same states does
            // nothing until something sets the flag back to true.
            this.$pathSelectedState.setValue(Boolean.FALSE);
            v0.x_2 companion = v0.x_2.b;
            this.$storageRemoved.a();
        }
        return z7.B_2.a;
    }
}
