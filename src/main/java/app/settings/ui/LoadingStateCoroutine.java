package app.settings.ui;

import java.util.List;

import app.settings.SyncSettings;

/**
 * Seeds two local states from the SyncSettings currently held in $state.
 */
public final class LoadingStateCoroutine extends F7.i_2 implements N7.n_2 {
    public final c0.V_2 $MutableState;
    public final c0.V_2 $MutableState1;
    public final c0.V_2 $state;

    public LoadingStateCoroutine(c0.V_2 mutableState, c0.V_2 mutableState2, c0.V_2 mutableState3, D7.c_2 continuation) {
        super(2, continuation);
        this.$MutableState = mutableState;
        this.$MutableState1 = mutableState2;
        this.$state = mutableState3;
    }

    @Override
    public final D7.c_2 u(D7.c_2 continuation, Object obj) {
        return new LoadingStateCoroutine(this.$MutableState, this.$MutableState1, this.$state, continuation);
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        LoadingStateCoroutine loadingStateCoroutine = (LoadingStateCoroutine) u((D7.c_2) obj2, (g9.B_2) obj);
        z7.B_2 unit = z7.B_2.a;
        loadingStateCoroutine.x(unit);
        return unit;
    }

    @Override
    public final Object x(Object obj) {
        E7.a_2 coroutineSingletons = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(obj);
        List list = IptvSettingsKt.intervalHours;
        c0.Y0_2 mutableState = this.$state;
        // syncOnStartupEnabled is a boxed Boolean and is copied as it is, null included.
        Boolean z = ((SyncSettings) mutableState.getValue()).syncOnStartupEnabled;
        c0.V_2 mutableState2 = this.$MutableState;
        mutableState2.setValue(z);
        // Each field is read fresh from $state, and the float is boxed before it is stored.
        float f = ((SyncSettings) mutableState.getValue()).syncIntervalHours;
        c0.V_2 mutableState3 = this.$MutableState1;
        mutableState3.setValue(new Float(f));
        return z7.B_2.a;
    }
}
