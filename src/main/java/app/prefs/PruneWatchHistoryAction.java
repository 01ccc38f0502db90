/*
 * A suspend lambda that clears watch-history bookkeeping from the MutablePreferences it receives.
 * It scans every key name and collects those matching a fixed set of prefixes or one exact name.
 * It removes the collected keys only after the scan ends. Keys of any other name are left
 * untouched.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.ArrayList;

/**
 * Removes every watch-history sync and watch-push bookkeeping key.
 */
public final class PruneWatchHistoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    /**
     * Takes the arity as a parameter, but create always passes 2 to match the two-argument invoke.
     */
    public PruneWatchHistoryAction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        MutablePreferences preferences = (MutablePreferences) receiver;
        return ((PruneWatchHistoryAction) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        PruneWatchHistoryAction action = new PruneWatchHistoryAction(2, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        // Iterates the names present at this moment; the checks below use only each key's name,
        // not its value type.
        Iterable keys = preferences.asMap().keySet();
        // Matches are gathered first and removed afterwards, so no entry is removed while its key
        // set is being iterated.
        ArrayList<Preferences.Key> matched = new ArrayList<>();
        for (Object entry : keys) {
            Preferences.Key key = (Preferences.Key) entry;
            // A key is collected when startsWith accepts it for any of the seven prefixes below, or when
            // its name equals watch_history_local_baseline exactly. All others are left in place.
            if (!kotlin.text.StringsKt.startsWith(key.getName(), "watch_history_watermark_", false)) {
                String name = key.getName();
                if (!kotlin.text.StringsKt.startsWith(name, "watch_history_last_full_sync_ms_", false)) {
                    if (!kotlin.text.StringsKt.startsWith(name, "watch_history_forced_full_token_", false)) {
                        if (!kotlin.text.StringsKt.startsWith(name, "watch_history_upgrade_heal_requested_", false)) {
                            if (!kotlin.text.StringsKt.startsWith(name, "watch_history_watermark_in_synced_at_scheme_", false)) {
                                if (!kotlin.text.StringsKt.startsWith(name, "watch_push_rotation_", false)) {
                                    if (!kotlin.text.StringsKt.startsWith(name, "watch_push_quarantine_", false)) {
                                        if (!name.equals("watch_history_local_baseline")) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            matched.add(key);
        }
        // An empty match list leaves the preferences unchanged.
        for (Preferences.Key key : matched) {
            preferences.remove(key);
        }
        return Unit.INSTANCE;
    }
}
