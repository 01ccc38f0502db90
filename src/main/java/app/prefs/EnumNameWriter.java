package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the name of [kind] under the UI scale key.
 */
public final class EnumNameWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Must not be null, because invokeSuspend calls name() on it.
     */
    public final UiScale kind;

    public EnumNameWriter(UiScale sourceKind, Continuation continuation) {
        super(2, continuation);
        this.kind = sourceKind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EnumNameWriter result = new EnumNameWriter(this.kind, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        EnumNameWriter writer = (EnumNameWriter) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        // Stored as the constant's name, not its ordinal. Reordering UiScale constants is
        // harmless, but renaming one changes what is written.
        prefs.set(UserPrefsRepo.uiScaleKey, this.kind.name());
        return Unit.INSTANCE;
    }
}
