/*
 * Acts as a mode-selected supplier bound to the application object. Each invoke either returns a
 * dependency (repositories, stores, HTTP clients, a disk cache, entitlement flags) or performs a
 * side effect and returns Unit. Cases 4, 5, 8, 9, 11 to 14 and 18 build a new object on every
 * call, so a caller that needs one shared copy must keep the result itself. Case 15 builds its
 * manager from two lazy values held on the application. Other code, including the view-model
 * factory and case 14 here, creates AppProviders with fixed modes and passes them on as Function0
 * arguments.
 */
package app.ui;

import app.prefs.UserPrefsRepo;

import app.preload.SyncController;

import app.settings.DataStores;
import app.settings.CollectSettingsTask;
import app.settings.ui.ObserveStateCoroutine;

import app.cache.recording.DatabaseHolder;
import app.cache.search.ContentRepositoryImpl;

import app.cleanup.AccountOwnerStore;
import app.cleanup.ActivityStatePrefs;
import app.cleanup.RecordedMediaCleaner;
import app.cleanup.RecordedMediaResidueManager;
import app.cleanup.RecordedMediaResidueStore;

import app.epg2.AppUtils;

import app.favorites2.AppCallback;

import app.sync3.RealtimePreferencesSync;

import app.sync6.SyncScheduler;

import app.entitlements.Entitlements;

import androidx.core.content.ContextCompat;
import androidx.datastore.core.DataStore;
import coil.disk.DiskCache;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import kotlin.io.FilesKt;
import okio.Path;

import app.logging.Log2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dradevex.DradeVexApp;
import com.dradevex.player.PlaybackService;
import com.dradevex.recording.RecordingService;

import java.io.File;

public final class AppProvider implements Function0 {
    public final DradeVexApp app;
    /**
     * Selects the branch in invoke; 24 and above refresh the realtime preferences echo window.
     */
    public final int mode;

    public AppProvider(DradeVexApp dradeVexApp, int mode) {
        this.mode = mode;
        this.app = dradeVexApp;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.app.getPlaylistCacheRepository();
            case 1:
                SyncController preloadService = this.app.playlistPreloadService;
                if (preloadService != null) {
                    return preloadService;
                }
                // Calling this before playlistPreloadService is assigned throws
                // UninitializedPropertyAccessException naming that property.
                Intrinsics.throwUninitializedPropertyAccessException("playlistPreloadService");
                throw null;
            case 2:
                DradeVexApp dradeVexApp = this.app;
                // Launches the observing coroutine on the application scope and returns Unit
                // without waiting for it.
                kotlinx.coroutines.BuildersKt.launch(dradeVexApp.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveStateCoroutine(dradeVexApp, null));
                return Unit.INSTANCE;
            case 3:
                this.app.getNavigationStateManager().putItem("TV", "");
                return Unit.INSTANCE;
            case 4:
                int i10 = DradeVexApp.FLAG_NONE;
                DradeVexApp dradeVexApp2 = this.app;
                // The DataStore comes from delegate slot 0; cases 8, 11 and 13 use slots 1, 2 and
                // 3 with their own store delegates.
                return new UserPrefsRepo((DataStore) DataStores.userPreferencesStore.getValue(dradeVexApp2, DataStores.dataStoreDelegates[0]), dradeVexApp2);
            case 5:
                int i11 = DradeVexApp.FLAG_NONE;
                OkHttp instance = OkHttp.INSTANCE;
                // Each call creates a separate OkHttp-backed client configured by AppCallback mode
                // 5; case 18 does the same with mode 4.
                return HttpClientKt.HttpClient(instance, new AppCallback(this.app, 5));
            case 6:
                int i12 = DradeVexApp.FLAG_NONE;
                return AppUtils.Companion.getAllowedRoots(this.app);
            case 7:
                int i13 = DradeVexApp.FLAG_NONE;
                DradeVexApp dradeVexApp3 = this.app;
                dradeVexApp3.stopService(new Intent(dradeVexApp3, (Class<?>) RecordingService.class));
                return Unit.INSTANCE;
            case 8:
                int i14 = DradeVexApp.FLAG_NONE;
                return new ContentRepositoryImpl((DataStore) DataStores.searchHistoryStore.getValue(this.app, DataStores.dataStoreDelegates[1]));
            case 9:
                int i15 = DradeVexApp.FLAG_NONE;
                DiskCache.Builder builder = new DiskCache.Builder();
                DradeVexApp dradeVexApp4 = this.app;
                File cacheDir = dradeVexApp4.getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
                File cacheFile = FilesKt.resolve(cacheDir, "coil_cache");
                String separator = Path.DIRECTORY_SEPARATOR;
                builder.directory(Path.Companion.get(cacheFile));
                // Images are cached under cacheDir/coil_cache, capped at 0.02, meaning 2 percent
                // of that directory's filesystem space.
                builder.maxSizePercent(0.02d);
                return builder.build();
            case 10:
                return this.app.pendingItems;
            case 11:
                int i16 = DradeVexApp.FLAG_NONE;
                return new AccountOwnerStore((DataStore) DataStores.accountOwnerStore.getValue(this.app, DataStores.dataStoreDelegates[2]));
            case 12:
                int i17 = DradeVexApp.FLAG_NONE;
                return new ActivityStatePrefs(this.app);
            case 13:
                int i18 = DradeVexApp.FLAG_NONE;
                return new RecordedMediaResidueStore((DataStore) DataStores.recordedMediaResidueStore.getValue(this.app, DataStores.dataStoreDelegates[3]));
            case 14:
                int i19 = DradeVexApp.FLAG_NONE;
                DradeVexApp dradeVexApp5 = this.app;
                DatabaseHolder databaseHolder = dradeVexApp5.getDatabase().databaseHolder();
                AppProvider appProvider = new AppProvider(dradeVexApp5, 6);
                File filesDir = dradeVexApp5.getFilesDir();
                // The cleaner works in filesDir/recordings and receives AppProvider mode 6
                // (allowed roots) and mode 7 (stop the recording service), so invoking those
                // suppliers re-enters cases 6 and 7 of this class.
                return new RecordedMediaCleaner(databaseHolder, appProvider, new File(filesDir, "recordings"), new CollectSettingsTask(dradeVexApp5), new AppCallback(dradeVexApp5, 2), new AppProvider(dradeVexApp5, 7), new AppCallback(dradeVexApp5, 3));
            case 15:
                int i20 = DradeVexApp.FLAG_NONE;
                DradeVexApp dradeVexApp6 = this.app;
                // Both inputs are read from the application's lazy values, so repeated calls wrap
                // the same store and cleaner in a new manager each time.
                return new RecordedMediaResidueManager((RecordedMediaResidueStore) dradeVexApp6.recordedMediaResidueStore.getValue(), (RecordedMediaCleaner) dradeVexApp6.recordedMediaCleaner.getValue());
            case 16:
                Context context = this.app;
                int i21 = DradeVexApp.FLAG_NONE;
                try {
                    Intent intent = new Intent(context, (Class<?>) PlaybackService.class);
                    // Below API 26 a plain startService is used; from 26 the start goes through
                    // ContextCompat.startForegroundService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        ContextCompat.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                    return Unit.INSTANCE;
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    Log2.warn("Foreground service start refused, playback continues in-app: ", message, "PlaybackServiceBridge");
                    return Unit.INSTANCE;
                } catch (SecurityException e) {
                    String message2 = e.getMessage();
                    Log2.warn("Foreground service start not permitted: ", message2, "PlaybackServiceBridge");
                    return Unit.INSTANCE;
                }
            case 17:
                int i22 = DradeVexApp.FLAG_NONE;
                DradeVexApp dradeVexApp7 = this.app;
                dradeVexApp7.stopService(new Intent(dradeVexApp7, (Class<?>) PlaybackService.class));
                return Unit.INSTANCE;
            case 18:
                int i23 = DradeVexApp.FLAG_NONE;
                OkHttp instance2 = OkHttp.INSTANCE;
                return HttpClientKt.HttpClient(instance2, new AppCallback(this.app, 4));
            case 19:
                new SyncScheduler(this.app).cancelAllSyncWork();
                return Unit.INSTANCE;
            case 20:
                // Cases 20, 22 and 23 return the same cloudActive flag from the current
                // entitlements state snapshot; case 21 returns isPremium instead.
                return ((Entitlements) this.app.getEntitlementsRepository().getStateFlow().getValue()).cloudActive;
            case 21:
                return this.app.getEntitlementsRepository().isPremium();
            case 22:
                return ((Entitlements) this.app.getEntitlementsRepository().getStateFlow().getValue()).cloudActive;
            case 23:
                return ((Entitlements) this.app.getEntitlementsRepository().getStateFlow().getValue()).cloudActive;
            default:
                RealtimePreferencesSync realtimePreferencesSync = this.app.getRealtimePreferencesSync();
                // Pushes the echo deadline past the current clock: with clock 10000 and
                // echoWindowMs 5000, watchHistoryEchoUntil becomes 15000 and replaces any earlier
                // value.
                realtimePreferencesSync.watchHistoryEchoUntil.set(((Number) realtimePreferencesSync.clock.invoke()).longValue() + realtimePreferencesSync.echoWindowMs);
                return Unit.INSTANCE;
        }
    }
}
