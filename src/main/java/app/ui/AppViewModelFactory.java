/*
 * Creates view models from dependencies held by the application object, with the mode fixed at
 * construction. Mode 0 wires a full authentication stack: it gathers repositories, stores and
 * cleaners from the application, builds a PlaybackRecoveryManager from them, and hands that
 * manager to the AuthViewModel. The other modes compare the requested class with isAssignableFrom
 * and throw IllegalArgumentException for an unmatched class, including its name in the message.
 */
package app.ui;

import app.auth.AuthRepository;

import app.cache.search.ContentRepository;

import app.cleanup.AccountOwnerStore;
import app.cleanup.ImageCacheCleaner;
import app.cleanup.PlaybackRecoveryManager;
import app.cleanup.RecordedMediaCleaner;
import app.cleanup.RecordedMediaResidueManager;
import app.cleanup.RecordedMediaResidueStore;

import app.core.XtreamApiService;

import app.entitlements.EntitlementsRepository;

import app.epg2.EpgViewModel;

import app.player2.PlayerViewModel;
import viewmodel.MediaViewModel;

import app.prefs.UserPrefsRepo;

import app.sync3.RealtimePreferencesSync;
import app.sync3.RemoteSyncService;
import app.sync3.SupabaseRemoteSync;

import app.sync6.SyncScheduler;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import coil.Coil;
import io.github.jan.supabase.SupabaseClient;
import kotlin.reflect.KClass;

import com.dradevex.DradeVexApp;
import com.dradevex.data.cache.PlaylistCacheDatabase;

/**
 * Builds view models by mode: 0 for auth, 1 for EPG, and any other mode for the player (or the
 * series screen's MediaViewModel).
 */
public final class AppViewModelFactory implements ViewModelProvider.Factory {
    public final DradeVexApp app;
    public final int mode;

    public AppViewModelFactory(DradeVexApp dradeVexApp, int mode) {
        this.mode = mode;
        this.app = dradeVexApp;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.mode) {
            case 0:
                // Mode 0 checks only that cls is non-null and returns an AuthViewModel for any
                // requested class.
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                DradeVexApp dradeVexApp = this.app;
                // This single scheduler is passed to both the PlaybackRecoveryManager and the
                // AuthViewModel.
                SyncScheduler syncScheduler = new SyncScheduler(dradeVexApp);
                SupabaseClient supabaseClient = dradeVexApp.getSupabaseClient();
                RemoteSyncService remoteSyncService = dradeVexApp.remoteSyncService;
                // A missing remoteSyncService fails here, before any repository is built.
                if (remoteSyncService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("remoteSyncService");
                    throw null;
                }
                AuthRepository authRepository = new AuthRepository(supabaseClient, remoteSyncService, new ResetSessionAction(dradeVexApp, null));
                SupabaseRemoteSync supabaseRemoteSync = dradeVexApp.getSupabaseRemoteSync();
                Context applicationContext = dradeVexApp.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                EntitlementsRepository entitlementsRepository = dradeVexApp.getEntitlementsRepository();
                PlaylistCacheDatabase database = dradeVexApp.getDatabase();
                UserPrefsRepo userPrefsRepo = dradeVexApp.getImageLoader();
                ContentRepository contentRepository = (ContentRepository) dradeVexApp.contentRepository.getValue();
                XtreamApiService xtreamApiService = dradeVexApp.getXtreamApiService();
                RealtimePreferencesSync realtimePreferencesSync = dradeVexApp.getRealtimePreferencesSync();
                EntitlementsRepository entitlementsRepository2 = dradeVexApp.getEntitlementsRepository();
                RecordedMediaCleaner recordedMediaCleaner = (RecordedMediaCleaner) dradeVexApp.recordedMediaCleaner.getValue();
                RecordedMediaResidueStore recordedMediaResidueStore = (RecordedMediaResidueStore) dradeVexApp.recordedMediaResidueStore.getValue();
                // Coil.imageLoader returns Coil's shared loader for this context; the
                // getImageLoader call above supplies a UserPrefsRepo, not this loader.
                ImageCacheCleaner imageCacheCleaner = new ImageCacheCleaner(Coil.imageLoader(dradeVexApp));
                // The two AppProvider suppliers return the playlist cache repository (mode 0) and
                // the preload service (mode 1); invoking the second before playlistPreloadService
                // is set throws.
                PlaybackRecoveryManager playbackRecoveryManager = new PlaybackRecoveryManager(database, userPrefsRepo, contentRepository, syncScheduler, xtreamApiService, realtimePreferencesSync, entitlementsRepository2, recordedMediaCleaner, recordedMediaResidueStore, imageCacheCleaner, new AppProvider(dradeVexApp, 0), new AppProvider(dradeVexApp, 1));
                AccountOwnerStore accountOwnerStore = (AccountOwnerStore) dradeVexApp.accountOwnerStore.getValue();
                RealtimePreferencesSync realtimePreferencesSync2 = dradeVexApp.getRealtimePreferencesSync();
                RecordedMediaResidueManager recordedMediaResidueManager = (RecordedMediaResidueManager) dradeVexApp.recordedMediaResidueManager.getValue();
                return new AuthViewModel(authRepository, supabaseRemoteSync, syncScheduler, applicationContext, entitlementsRepository, playbackRecoveryManager, accountOwnerStore, realtimePreferencesSync2, recordedMediaResidueManager);
            case 1:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                // isAssignableFrom accepts EpgViewModel or any of its supertypes, so a request for
                // ViewModel.class also gets an EpgViewModel.
                if (cls.isAssignableFrom(EpgViewModel.class)) {
                    return new EpgViewModel(this.app);
                }
                throw new IllegalArgumentException("Unknown ViewModel class: " + cls.getName());
            default:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                // This test runs before the MediaViewModel one, so a supertype shared by both,
                // such as ViewModel.class, yields a PlayerViewModel.
                if (cls.isAssignableFrom(PlayerViewModel.class)) {
                    return new PlayerViewModel(this.app);
                }
                // The series screen asks the same factory for its MediaViewModel.
                if (cls.isAssignableFrom(MediaViewModel.class)) {
                    return new MediaViewModel(this.app);
                }
                throw new IllegalArgumentException("Unknown ViewModel class: " + cls.getName());
        }
    }

    /**
     * Delegates regardless of mode; mode only takes effect in create(Class).
     */
    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        int i9 = this.mode;
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    /**
     * Delegates regardless of mode, like create(KClass, CreationExtras).
     */
    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        int i9 = this.mode;
        return ViewModelProvider.Factory.super.create(cls, extras);
    }
}
