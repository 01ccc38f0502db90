package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveLanguageContinuation extends ContinuationImpl {
    public String key;
    public final UserPrefsRepo this$0;
    public String value;
    public Object result;
    public int label;

    public SaveLanguageContinuation(UserPrefsRepo userPrefsRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = userPrefsRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumed call. saveFlag is re-entered with this
        // object holding its state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveFlag(null, null, this);
    }
}
