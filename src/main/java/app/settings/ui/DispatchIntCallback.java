/*
 * Turns an Int callback into a coroutine launch on the stored scope. Kind 0 starts
 * ApplySelectedValue and any other kind starts ApplySelectedOption, each given the app and the
 * received value. The call returns Unit at once and does not wait for the launched work.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.dradevex.DradeVexApp;

public final class DispatchIntCallback implements Function1 {
    public final int kind;
    public final DradeVexApp app;
    public final kotlinx.coroutines.CoroutineScope scope;

    public DispatchIntCallback(kotlinx.coroutines.CoroutineScope coroutineScope, DradeVexApp dradeVexApp, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.app = dradeVexApp;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The argument must be a non-null Integer. Anything else throws during the cast or the
        // unboxing, before any launch.
        int value = (Integer) obj;
        switch (kind) {
            case 0: {
                ApplySelectedValue task = new ApplySelectedValue(this.app, value, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
                return Unit.INSTANCE;
            }
            default: {
                ApplySelectedOption task2 = new ApplySelectedOption(this.app, value, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task2);
                return Unit.INSTANCE;
            }
        }
    }
}
