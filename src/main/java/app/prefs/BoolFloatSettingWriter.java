/*
 * Suspend edit block that stores a boolean and a float into one MutablePreferences in a single
 * pass. create copies the captured flag and value into a fresh instance bound to the receiver.
 * invoke runs that instance at once, and invokeSuspend performs both set calls on the same
 * receiver.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the sync-on-startup flag and the sync interval.
 */
public final class BoolFloatSettingWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver set by create; both writes below go to this same MutablePreferences.
     */
    public Object L$0;
    public final boolean flag;
    public final float value;

    public BoolFloatSettingWriter(boolean z, float f, Continuation continuation) {
        super(2, continuation);
        this.flag = z;
        this.value = f;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call keeps the captured flag and value while giving each edit its own
        // receiver and completion.
        BoolFloatSettingWriter result = new BoolFloatSettingWriter(this.flag, this.value, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        BoolFloatSettingWriter writer = (BoolFloatSettingWriter) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so its return value is not used and invoke returns
        // Unit directly.
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        prefs.set(UserPrefsRepo.syncOnStartupKey, Boolean.valueOf(this.flag));
        prefs.set(UserPrefsRepo.syncIntervalHoursKey, Float.valueOf(this.value));
        return Unit.INSTANCE;
    }
}
