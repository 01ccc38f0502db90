/*
 * Edit block that adds one to a long counter kept for each group and name pair in
 * MutablePreferences. The key name comes from UserPrefsRepo.catalogForcedFullTokenKey(group,
 * name), so each pair has its own counter. create binds the receiver to a copy that carries the
 * repo, group and name, and invoke runs that copy at once.
 */
package app.prefs;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import androidx.datastore.preferences.core.PreferencesKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Increments the catalog forced-full token counter for [group] and [name].
 */
public final class CounterIncrementer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final UserPrefsRepo repo;
    public final String group;
    public final String name;

    public CounterIncrementer(UserPrefsRepo userPrefsRepo, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.repo = userPrefsRepo;
        this.group = str;
        this.name = str2;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.group;
        String str2 = this.name;
        CounterIncrementer result = new CounterIncrementer(this.repo, str, str2, completion);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        CounterIncrementer incrementer = (CounterIncrementer) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        incrementer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Despite the name, this is the MutablePreferences receiver.
        MutablePreferences key = (MutablePreferences) this.L$0;
        // The long key is built from group and name on every run. A different pair reads and
        // writes a different stored value.
        Preferences.Key $this$repoCounterKey$iv = PreferencesKeys.longKey(UserPrefsRepo.catalogForcedFullTokenKey(this.group, this.name));
        Long l = (Long) key.get($this$repoCounterKey$iv);
        // A missing entry counts as 0. So the first run stores 1, and a run that finds 4 stored
        // writes 5.
        long commaIndex = l != null ? l.longValue() : 0L;
        // The read and the write happen on the same receiver inside one edit, so the increment
        // applies to the value this receiver holds.
        key.set($this$repoCounterKey$iv, Long.valueOf(commaIndex + 1L));
        return Unit.INSTANCE;
    }
}
