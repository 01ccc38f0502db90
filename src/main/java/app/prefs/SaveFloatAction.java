package app.prefs;

import D7.c_2;
import N7.n_2;
import Q1.b_2;
import androidx.security.crypto.MasterKey;
import z7.B_2;

/**
 * Writes value as a Float under the subtitle background opacity key, through the editor bound in
 * u.
 */
public final class SaveFloatAction extends F7.i_2 implements n_2 {
    public Object editor;
    public final float value;

    public SaveFloatAction(float f, c_2 continuation) {
        super(2, continuation);
        this.value = f;
    }

    @Override
    public final Object n(Object preferences, Object continuation) {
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
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        MasterKey masterKey = UserPrefsRepo.masterKey;
        ((b_2) this.editor).e(UserPrefsRepo.subtitleBackgroundOpacityKey, new Float(this.value));
        return B_2.a;
    }
}
