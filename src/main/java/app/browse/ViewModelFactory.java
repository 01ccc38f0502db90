/*
 * Builds detail-screen view models in one of two forms chosen by value. Form 0, from the first
 * constructor, makes a MovieDetailViewModel; form 1, from the second, makes a
 * SeriesDetailViewModel. The context and application fields are typed Object because what they
 * hold depends on the form: a Context and a String in form 0, an IO dispatcher and the Application
 * in form 1. create casts them back according to the same form, so a field must be read only by
 * the branch that matches the constructor that set it.
 */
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
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public final PlaylistCacheRepository credentials;

    public final PlaylistSyncRepository settings;

    public final int movieId;

    public final String streamId;

    public final FavoritesStore favoritesSync;

    public final FavoritesRepository tokenStore;

    /**
     * Either 0 or 1, fixed by the constructor that was used.
     */
    public final int value;

    public final Object context;

    public final Object application;

    public final WatchProgressRepository config;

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
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        // Watch progress, the favorites store and the favorites repository come from the app
        // object rather than from the caller.
        WatchProgressRepository watchProgressRepository = ((DradeVexApp) application).getWatchProgressRepository();
        FavoritesStore favoritesSyncHelper = ((DradeVexApp) application).favoritesSyncHelper;
        if (favoritesSyncHelper == null) {
            // throwUninitializedPropertyAccessException throws, so the throw null after it is not
            // reached; a missing favoritesSyncHelper makes construction fail.
            Intrinsics.throwUninitializedPropertyAccessException("favoritesSyncHelper");
            throw null;
        } else {
            FavoritesRepository favoritesRepository = ((DradeVexApp) application).getFavoritesRepository();
            Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
            this.application = application;
            this.credentials = credentials;
            this.settings = settings;
            this.movieId = movieId;
            this.streamId = streamId;
            // In this form context holds the IO dispatcher, which create() later casts to CoroutineDispatcher.
            this.context = ioDispatcher;
            this.config = watchProgressRepository;
            this.favoritesSync = favoritesSyncHelper;
            this.tokenStore = favoritesRepository;
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.value) {
            case 0: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Form 0 does not check modelClass and returns a MovieDetailViewModel for any
                // class requested.
                return new MovieDetailViewModel(this.credentials, this.settings, this.movieId, this.streamId, this.favoritesSync, this.tokenStore, this.config, (Context) this.context, (String) this.application);
            }
            default: {
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // isAssignableFrom accepts SeriesDetailViewModel itself or a supertype such as
                // ViewModel; a request for MovieDetailViewModel gets the IllegalArgumentException
                // below.
                if (modelClass.isAssignableFrom(SeriesDetailViewModel.class)) {
                    return new SeriesDetailViewModel((Application) this.application, this.credentials, this.settings, this.movieId, this.streamId, (CoroutineDispatcher) this.context, this.config, this.favoritesSync, this.tokenStore);
                } else {
                    throw new IllegalArgumentException("Unknown ViewModel class: ".concat(modelClass.getName()));
                }
            }
        }
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // The interface default turns the KClass into a Java class and ends in create(Class), so
        // both forms apply here too.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The default ignores extras and calls create(Class).
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
