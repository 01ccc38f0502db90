/*
 * Pairs a SyncScheduler with a RealtimePreferencesSync in final fields set once by the
 * constructor.
 */
package app.sync6;

import app.sync3.RealtimePreferencesSync;

public final class SyncConfig {
    public final RealtimePreferencesSync settingsRepository;
    public final SyncScheduler syncScheduler;

    public SyncConfig(SyncScheduler syncScheduler, RealtimePreferencesSync settingsRepository) {
        // A null syncScheduler throws here; settingsRepository is stored without a check and may
        // be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(syncScheduler, "syncScheduler");
        this.syncScheduler = syncScheduler;
        this.settingsRepository = settingsRepository;
    }
}
