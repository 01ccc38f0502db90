package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.security.crypto.MasterKey;

/**
 * Writes value as a Float under the subtitle background opacity key, through the editor bound in
 * u.
 */
public final class SaveFloatAction extends SuspendLambda implements n_2 {
    public Object editor;
    public final float value;

    public SaveFloatAction(float f, c_2 continuation) {
        super(2, continuation);
        this.value = f;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        // Runs on a fresh copy so each call gets its own editor, and this instance is left
        // unchanged.
        SaveFloatAction saveFloatAction = (SaveFloatAction) u((c_2) continuation, (b_2) preferences);
        B_2 unit = B_2.a;
        saveFloatAction.x(unit);
        return unit;
    }

    @Override
    public final c_2 u(c_2 continuation, Object editor) {
        SaveFloatAction saveFloatAction = new SaveFloatAction(this.value, continuation);
        saveFloatAction.editor = editor;
        return saveFloatAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((b_2) this.editor).e(UserPrefsRepo.subtitleBackgroundOpacityKey, new Float(this.value));
        return B_2.a;
    }
}
