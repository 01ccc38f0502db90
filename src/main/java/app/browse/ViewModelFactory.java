package app.browse;

import app.cache.dao.PlaylistCacheRepository;
import app.episodes.SeriesDetailViewModel;
import app.favorites.FavoritesRepository;
import app.favorites.FavoritesStore;
import app.sync4.PlaylistSyncRepository;
import app.watchprogress.WatchProgressRepository;
import android.app.Application;
import android.content.Context;
import com.dradevex.DradeVexApp;
import O7.Intrinsics;

/**
 * One factory serves two view models. value 0 builds MovieDetailViewModel and value 1 builds
 * SeriesDetailViewModel. context and application are typed Object because what they hold depends
 * on value.
 */
public final class ViewModelFactory implements androidx.lifecycle.c0_2 {

    public final PlaylistCacheRepository credentials;

    public final PlaylistSyncRepository settings;

    public final int movieId;

    public final String streamId;

    public final FavoritesStore favoritesSync;

    public final FavoritesRepository tokenStore;

    public final int value;

    public final Object context;

    public final Object application;

    public final WatchProgressRepository config;

    /**
     * Movie form: context holds a Context and application holds a String, and both are passed
     * straight to MovieDetailViewModel.
     */
    public ViewModelFactory(PlaylistCacheRepository credentials, PlaylistSyncRepository settings, int movieId, String streamId, FavoritesStore favoritesSync, FavoritesRepository tokenStore, WatchProgressRepository config, Context context, String application) {
        this.value = 0;
        this.credentials = credentials;
        this.settings = settings;
        this.movieId = movieId;
        this.streamId = streamId;
        this.favoritesSync = favoritesSync;
        this.tokenStore = tokenStore;
        this.config = config;
        this.context = context;
        this.application = application;
    }

    /**
     * Series form: takes watch progress, the favorites store and the favorites repository from the
     * app. application must be a DradeVexApp, or the cast throws ClassCastException.
     */
    public ViewModelFactory(Application application, PlaylistCacheRepository credentials, PlaylistSyncRepository settings, int movieId, String streamId) {
        this.value = 1;
        n9.e_2 defaultDispatcher = g9.N_2.a;
        n9.d_2 ioDispatcher = n9.d_2.s;
        WatchProgressRepository watchProgressRepository = ((DradeVexApp) application).getWatchProgressRepository();
        FavoritesStore favoritesSyncHelper = ((DradeVexApp) application).favoritesSyncHelper;
        // A null favoritesSyncHelper ends construction with an exception, so no half-built factory
        // is returned.
        if (favoritesSyncHelper == null) {
            Intrinsics.i("favoritesSyncHelper");
            throw null;
        } else {
            FavoritesRepository favoritesRepository = ((DradeVexApp) application).getFavoritesRepository();
            Intrinsics.e("ioDispatcher", ioDispatcher);
            this.application = application;
            this.credentials = credentials;
            this.settings = settings;
            this.movieId = movieId;
            this.streamId = streamId;
            // In this form context holds the IO dispatcher, which a() later casts to g9.x_2.
            this.context = ioDispatcher;
            this.config = watchProgressRepository;
            this.favoritesSync = favoritesSyncHelper;
            this.tokenStore = favoritesRepository;
        }
    }

    @Override
    public final androidx.lifecycle.a0_2 a(Class modelClass) {
        switch (this.value) {
            case 0: {
                // modelClass is only null-checked here, and this form always returns a
                // MovieDetailViewModel.
                Intrinsics.e("modelClass", modelClass);
                return new MovieDetailViewModel(this.credentials, this.settings, this.movieId, this.streamId, this.favoritesSync, this.tokenStore, this.config, (Context) this.context, (String) this.application);
            }
            default: {
                Intrinsics.e("modelClass", modelClass);
                // The series form rejects any class that SeriesDetailViewModel cannot be assigned
                // to.
                if (modelClass.isAssignableFrom(SeriesDetailViewModel.class)) {
                    return new SeriesDetailViewModel((Application) this.application, this.credentials, this.settings, this.movieId, this.streamId, (g9.x_2) this.context, this.config, this.favoritesSync, this.tokenStore);
                } else {
                    throw new IllegalArgumentException("Unknown ViewModel class: ".concat(modelClass.getName()));
                }
            }
        }
    }

    @Override
    public final androidx.lifecycle.a0_2 b(S7.c_2 modelClass, Z1.e_2 extras) {
        return android.support.v4.media.session.a_2.a(this, modelClass, extras);
    }

    @Override
    public final androidx.lifecycle.a0_2 c(Class modelClass, Z1.c_2 extras) {
        return android.support.v4.media.session.a_2.b(this, modelClass, extras);
    }
}
