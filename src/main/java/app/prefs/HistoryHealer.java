/*
 * One-shot edit that bumps a provider's watch-history forced-full token counter and records that
 * it did so. A boolean key, watch_history_upgrade_heal_requested_ plus the provider, guards the
 * bump. The counter is incremented and the flag set only when that flag is not already true.
 * create binds the MutablePreferences receiver, and invoke runs the body at once.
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests a watch history upgrade heal for [provider] once, bumping its forced-full token counter.
 */
public final class HistoryHealer extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final UserPrefsRepo repo;
    public final String provider;

    public HistoryHealer(UserPrefsRepo userPrefsRepo, Continuation continuation, String str) {
        super(2, continuation);
        this.repo = userPrefsRepo;
        this.provider = str;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        HistoryHealer result = new HistoryHealer(this.repo, completion, this.provider);
        result.L$0 = value;
        return result;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        MutablePreferences prefs = (MutablePreferences) arg0;
        HistoryHealer healer = (HistoryHealer) create(prefs, (Continuation) arg1);
        Unit unit = Unit.INSTANCE;
        healer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        MutablePreferences key = (MutablePreferences) this.L$0;
        String provider = this.provider;
        Preferences.Key $this$repoCounterKey$iv = PreferencesKeys.booleanKey("watch_history_upgrade_heal_requested_" + provider);
        Object requested = key.get($this$repoCounterKey$iv);
        Boolean b = Boolean.TRUE;
        // Comparing with TRUE through areEqual treats both a missing flag and a stored false as
        // not yet requested.
        if (!Intrinsics.areEqual(requested, b)) {
            Preferences.Key tokenKey = PreferencesKeys.longKey(UserPrefsRepo.watchHistoryForcedFullTokenKey(provider));
            Long l = (Long) key.get(tokenKey);
            // A missing counter starts at 0, so the first heal stores 1 and a stored 7 becomes 8.
            long count = l != null ? l.longValue() : 0L;
            key.set(tokenKey, Long.valueOf(count + 1L));
            // The flag is set after the bump, so any later run skips the increment. Through this
            // block the counter moves at most once per provider.
            key.set($this$repoCounterKey$iv, b);
        }
        return Unit.INSTANCE;
    }
}
