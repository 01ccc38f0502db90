package app.prefs;

import java.util.ArrayList;

/**
 * Removes every watch-history sync and watch-push bookkeeping key.
 */
public final class PruneWatchHistoryAction extends F7.i_2 implements N7.n_2 {
    public Object scope;

    /**
     * arity goes straight to the superclass. Copies made by u always pass 2.
     */
    public PruneWatchHistoryAction(int arity, D7.c_2 completion) {
        super(arity, completion);
    }

    @Override
    public final Object n(Object receiver, Object completion) {
        Q1.b_2 preferences = (Q1.b_2) receiver;
        return ((PruneWatchHistoryAction) u((D7.c_2) completion, preferences)).x(z7.B_2.a);
    }

    @Override
    public final D7.c_2 u(D7.c_2 completion, Object receiver) {
        PruneWatchHistoryAction action = new PruneWatchHistoryAction(2, completion);
        action.scope = receiver;
        return action;
    }

    @Override
    public final Object x(Object result) {
        E7.a_2 suspended = E7.a_2.COROUTINE_SUSPENDED;
        u7.a_2.f(result);
        Q1.b_2 preferences = (Q1.b_2) this.scope;
        // Matches are gathered first and removed in a second loop, so nothing is removed while the
        // key set is being iterated.
        Iterable keys = preferences.a().keySet();
        ArrayList<Q1.e_2> matched = new ArrayList<>();
        // With no keys, both loops do nothing and x still returns normally.
        for (Object entry : keys) {
            Q1.e_2 key = (Q1.e_2) entry;
            // A key is collected when t0 accepts it for any of the seven prefixes below, or when
            // its name equals watch_history_local_baseline exactly. All others are left in place.
            if (!c9.u_2.t0(key.a, "watch_history_watermark_", false)) {
                String name = key.a;
                if (!c9.u_2.t0(name, "watch_history_last_full_sync_ms_", false)) {
                    if (!c9.u_2.t0(name, "watch_history_forced_full_token_", false)) {
                        if (!c9.u_2.t0(name, "watch_history_upgrade_heal_requested_", false)) {
                            if (!c9.u_2.t0(name, "watch_history_watermark_in_synced_at_scheme_", false)) {
                                if (!c9.u_2.t0(name, "watch_push_rotation_", false)) {
                                    if (!c9.u_2.t0(name, "watch_push_quarantine_", false)) {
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
        for (Q1.e_2 key : matched) {
            preferences.d(key);
        }
        return z7.B_2.a;
    }
}
