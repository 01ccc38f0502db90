/*
 * Holds two behaviours, chosen by constructor. The constructor taking a Function0 first builds a
 * condition check (mode 0), and the one taking an int first builds an action that sets a refresh
 * deadline (mode 1). The fields are shared Objects cast differently in each mode, so each
 * constructor's argument types decide what invoke can do.
 */
package app.ui3;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.os.SystemClock;

public final class TimedLatchCondition implements Function0 {
    public TimedLatchCondition(int interval, MutableState publishedState, MutableState lastBurstSec, MutableIntState onShouldRefresh) {
        this.mode = 1;
        this.interval = interval;
        this.publishedState = publishedState;
        this.lastBurstSec = lastBurstSec;
        this.onShouldRefresh = onShouldRefresh;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                boolean matches;
                // The condition is false whenever publishedState returns false; the unboxing cast
                // throws if it returns null.
                if ((Boolean)((Function0)this.publishedState).invoke()) {
                    Object expected = this.lastBurstSec;
                    // A null expected value makes any true result match. Otherwise
                    // onShouldRefresh(interval) must equal it under null-safe equality.
                    if (expected != null) {
                        Integer index = this.interval;
                        matches = Intrinsics.areEqual(((Function1)this.onShouldRefresh).invoke(index), expected);
                    } else {
                        matches = true;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            default:
                // Nothing is set while publishedState holds true, and the unboxing throws if it
                // holds null.
                if (!(Boolean)((MutableState)this.publishedState).getValue()) {
                    MutableState lastBurst = (MutableState)this.lastBurstSec;
                    // Only schedule a refresh when none is pending yet.
                    if ((Long)lastBurst.getValue() == null) {
                        ((MutableIntState) this.onShouldRefresh).setIntValue(this.interval);
                        // The deadline is interval seconds past elapsedRealtime, with long
                        // multiplication so a large interval does not overflow int: interval 5 at
                        // 120000 ms stores 125000.
                        lastBurst.setValue(this.interval * 1000L + SystemClock.elapsedRealtime());
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public TimedLatchCondition(Function0 publishedState, Object lastBurstSec, Function1 onShouldRefresh, int interval) {
        // Mode 0 marks this instance as the condition form.
        this.mode = 0;
        this.publishedState = publishedState;
        this.lastBurstSec = lastBurstSec;
        this.onShouldRefresh = onShouldRefresh;
        this.interval = interval;
    }

    public final int mode;
    public final Object publishedState;
    public final int interval;
    public final Object lastBurstSec;
    public final Object onShouldRefresh;
}
