/*
 * Holds the favorites screen state for its UI: a MutableStateFlow seeded with a loading snapshot
 * and exposed read-only, plus separate flows for the active filter, syncing flag and error.
 * Construction starts two coroutines in viewModelScope, and each is given this view model.
 * CursorQueryFunction runs on the injected IO dispatcher behind the syncStarted guard.
 * FavoritesSetupJob runs with no dispatcher override. viewModelScope cancels both when the view
 * model is cleared.
 */
package app.favorites2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.favorites.FavoritesRepository;
import app.prefs.UserPrefsRepo;
import app.sync3.SupabaseRemoteSync;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * ViewModel for managing favorites.
 */
public final class FavoritesViewModel extends ViewModel {

    public final FavoritesRepository repository;
    public final UserPrefsRepo userPreferencesRepository;
    public final SupabaseRemoteSync supabaseRemoteSync;
    public final CoroutineDispatcher ioDispatcher;

    public final MutableStateFlow _uiState;
    public final StateFlow uiState;

    public final MutableStateFlow _activeFilter;
    public final MutableStateFlow _isSyncing;
    public final MutableStateFlow _error;

    /**
     * Set per instance before the constructor body runs, so the guard limits each view model to
     * one sync launch.
     */
    public final AtomicBoolean syncStarted = new AtomicBoolean(false);

    public FavoritesViewModel(
        FavoritesRepository repository,
        UserPrefsRepo userPreferencesRepository,
        SupabaseRemoteSync supabaseRemoteSync,
        CoroutineDispatcher ioDispatcher
    ) {
        // Any null argument throws here, before a field is assigned or a coroutine is launched.
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(userPreferencesRepository, "userPreferencesRepository");
        Intrinsics.checkNotNullParameter(supabaseRemoteSync, "supabaseRemoteSync");
        Intrinsics.checkNotNullParameter(ioDispatcher, "ioDispatcher");
        this.repository = repository;
        this.userPreferencesRepository = userPreferencesRepository;
        this.supabaseRemoteSync = supabaseRemoteSync;
        this.ioDispatcher = ioDispatcher;

        // isLoading starts true with empty lists; in this document, only FilterFavoritesSuspend
        // builds a snapshot with isLoading false.
        this._uiState = StateFlowKt.MutableStateFlow(new FavoritesUiState(
            /* isLoading = */ true,
            /* isSyncing = */ false,
            /* allItems = */ EmptyList.INSTANCE,
            /* filteredItems = */ EmptyList.INSTANCE,
            /* activeFilter = */ ContentFilter.ALL,
            /* showChannelNumbers = */ false,
            /* liveChannelNumbers = */ MapsKt.emptyMap(),
            /* error = */ null
        ));
        // A read-only view of _uiState: collectors see its current value and later changes but
        // cannot set one.
        this.uiState = FlowKt.asStateFlow(this._uiState);
        this._activeFilter = StateFlowKt.MutableStateFlow(ContentFilter.ALL);
        this._isSyncing = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this._error = StateFlowKt.MutableStateFlow(null);

        // Runs at most once, on the IO dispatcher
        if (syncStarted.compareAndSet(false, true)) {
            BuildersKt.launch(
                ViewModelKt.getViewModelScope(this),
                ioDispatcher,
                CoroutineStart.DEFAULT,
                new CursorQueryFunction(this, null)
            );
        }

        // FavoritesSetupJob has no guard and no dispatcher of its own, unlike the sync job above.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new FavoritesSetupJob(this, null)
        );
    }
}
