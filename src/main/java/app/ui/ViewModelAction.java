/*
 * Packs one of ten view-model actions into a Function0 so UI code can run it later. $kind picks
 * the branch, and the four Object fields hold that branch's inputs, with a different meaning per
 * kind. Several branches launch a coroutine: sign-in or sign-up, sidebar navigation, favourite
 * toggles, delete-dialog restores and a list-sequence observer. Kind 1 instead returns a
 * CursorPagingSource over the series table. Kind 4 moves the player into the channel-list overlay.
 * The default branch restarts an infinite-transition float animation when its bounds change. Casts
 * happen only in invoke, so a field holding the wrong type fails there.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import app.browse.MovieDetailViewModel;
import app.browse.ToggleFavoriteCoroutine;
import app.cache.dao.CursorPagingSource;
import app.cache.dao.ProviderRepository;
import app.episodes.SeriesDetailViewModel;
import app.episodes.ToggleSeriesFavoriteCoroutine;
import app.favorites.CategoryEntity;
import app.favorites.SeriesRepository;
import app.navigation.NavigationViewModel;
import androidx.compose.foundation.lazy.LazyListState;
import app.player2.OverlayType;
import app.player2.PlayerUiState;
import app.player2.PlayerViewModel;
import app.player2.VodDetailUiModel;
import app.recordings.DeleteDialogCancelRestore;
import app.recordings.DeleteFocusRestore;
import app.recordings.PendingRecordingDelete;
import app.settings.ui.ObserveSequence;
import app.sidebar.NavigateToItemCoroutine;
import app.xtream.models.EpisodeModel;

import com.dradevex.data.cache.PlaylistCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.TargetBasedAnimation;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomSQLiteQuery;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public final class ViewModelAction implements kotlin.jvm.functions.Function0 {
    /**
     * Kinds 0 to 8 have their own branch; any other value, negative ones included, runs the
     * animation branch.
     */
    public final int $kind;
    public final Object $tmp0_rcvr;
    public final Object $tmp2;
    public final Object $tmp1;
    public final Object $tmp3_rcvr;

    /**
     * Kind 5: the scope launches DeleteFocusRestore with the callback in $tmp2 and the two states
     * in $tmp1 and $tmp3_rcvr.
     */
    public ViewModelAction(CoroutineScope coroutineScope, Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.$kind = 5;
        this.$tmp0_rcvr = coroutineScope;
        this.$tmp2 = function1;
        this.$tmp1 = mutableState;
        this.$tmp3_rcvr = mutableState2;
    }

    /**
     * Arguments land in field order: first in $tmp0_rcvr, second in $tmp1, third in $tmp2, fourth
     * in $tmp3_rcvr.
     */
    public ViewModelAction(Object obj, MutableState mutableState, Object obj2, MutableState mutableState2, int i) {
        this.$kind = i;
        this.$tmp0_rcvr = obj;
        this.$tmp1 = mutableState;
        this.$tmp2 = obj2;
        this.$tmp3_rcvr = mutableState2;
    }

    /**
     * Unlike the constructor above, the third argument goes to $tmp3_rcvr and the fourth to $tmp2,
     * so building the same kind with the other constructor swaps what invoke reads from those two
     * fields.
     */
    public ViewModelAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$kind = i;
        this.$tmp0_rcvr = obj;
        this.$tmp1 = obj2;
        this.$tmp3_rcvr = obj3;
        this.$tmp2 = obj4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All four fields are read up front; each branch casts only the ones it uses.
        Object tmp2 = this.$tmp2;
        Object tmp3 = this.$tmp3_rcvr;
        Object tmp0 = this.$tmp0_rcvr;
        Object tmp1 = this.$tmp1;
        switch (this.$kind) {
            case 0:
                // The Boolean state chooses the flow: true launches SignUpContinuation and false
                // launches SignIn. Both read the current email and password text at click time.
                boolean signUp = ((Boolean) ((MutableState) tmp1).getValue()).booleanValue();
                MutableState emailState = (MutableState) tmp3;
                MutableState passwordState = (MutableState) tmp2;
                AuthViewModel authViewModel = (AuthViewModel) tmp0;
                if (signUp) {
                    String email = (String) emailState.getValue();
                    String password = (String) passwordState.getValue();
                    authViewModel.getClass();
                    // A null email or password throws before any coroutine starts; the sign-in
                    // branch below checks the same way.
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(password, "password");
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignUpContinuation(authViewModel, email, password, null));
                } else {
                    String email2 = (String) emailState.getValue();
                    String password2 = (String) passwordState.getValue();
                    authViewModel.getClass();
                    Intrinsics.checkNotNullParameter(email2, "email");
                    Intrinsics.checkNotNullParameter(password2, "password");
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(authViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignIn(authViewModel, email2, password2, null));
                }
                return unit;
            case 1:
                // Chooses one of three queries. A non-blank credential with a non-blank source
                // category different from categoryId matches rows by user category, source
                // category, plain category or the credential-prefixed legacy id. Otherwise only
                // categoryId is matched, filtered by credential when one is given. Each result is
                // a CursorPagingSource over the series table.
                String credentialId = (String) tmp0;
                boolean credentialBlank = kotlin.text.StringsKt.isBlank(credentialId);
                String categoryId = (String) tmp3;
                SeriesRepository seriesRepository = (SeriesRepository) tmp2;
                if (!credentialBlank) {
                    String sourceCategoryId = (String) tmp1;
                    if (!kotlin.text.StringsKt.isBlank(sourceCategoryId) && !sourceCategoryId.equals(categoryId)) {
                        ProviderRepository providerRepository = (ProviderRepository) seriesRepository.first;
                        // Example: credential "c1" and source category "7" give "c1::7", bound
                        // fourth and matched against the categoryId column of rows with no user
                        // category.
                        String legacyCategoryId = credentialId + "::" + sourceCategoryId;
                        providerRepository.getClass();
                        TreeMap queryPool = RoomSQLiteQuery.queryPool;
                        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE (userCategoryId = ? OR userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?) OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC", 5);
                        // Bind positions are 1-based and must follow the order of the ? marks. The
                        // count passed to acquire must equal the number of placeholders.
                        query.bindString(1, categoryId);
                        query.bindString(2, sourceCategoryId);
                        query.bindString(3, categoryId);
                        query.bindString(4, legacyCategoryId);
                        query.bindString(5, credentialId);
                        String[] tables = {"series"};
                        PlaylistCacheDatabase_Impl database = (PlaylistCacheDatabase_Impl) providerRepository.database;
                        return new CursorPagingSource(query, database, tables, 5);
                    }
                }
                CursorPagingSource pagingSource;
                // Reached when the credential is blank, or the source category is blank or equal
                // to categoryId; only the credential then decides between the two queries below.
                if (!kotlin.text.StringsKt.isBlank(credentialId)) {
                    ProviderRepository providerRepository2 = (ProviderRepository) seriesRepository.first;
                    providerRepository2.getClass();
                    TreeMap queryPool2 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery query2 = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND credentialId = ? AND isVisible = 1 ORDER BY sortOrder ASC", 3);
                    query2.bindString(1, categoryId);
                    query2.bindString(2, categoryId);
                    query2.bindString(3, credentialId);
                    String[] tables2 = {"series"};
                    PlaylistCacheDatabase_Impl database2 = (PlaylistCacheDatabase_Impl) providerRepository2.database;
                    pagingSource = new CursorPagingSource(query2, database2, tables2, 4);
                } else {
                    ProviderRepository providerRepository3 = (ProviderRepository) seriesRepository.first;
                    providerRepository3.getClass();
                    TreeMap queryPool3 = RoomSQLiteQuery.queryPool;
                    RoomSQLiteQuery query3 = RoomSQLiteQuery.acquire("SELECT * FROM series WHERE (userCategoryId = ? OR (userCategoryId IS NULL AND categoryId = ?)) AND isVisible = 1 ORDER BY sortOrder ASC", 2);
                    query3.bindString(1, categoryId);
                    query3.bindString(2, categoryId);
                    String[] tables3 = {"series"};
                    PlaylistCacheDatabase_Impl database3 = (PlaylistCacheDatabase_Impl) providerRepository3.database;
                    pagingSource = new CursorPagingSource(query3, database3, tables3, 3);
                }
                return pagingSource;
            case 2:
                Boolean bool = Boolean.FALSE;
                NavigationViewModel navigationViewModel = (NavigationViewModel) tmp0;
                // The sidebar is closed before navigation is launched, whatever route is chosen.
                navigationViewModel.isSidebarOpen.setValue(bool);
                MutableState selectedItemState = navigationViewModel.selectedItemState;
                String selectedValue = (String) selectedItemState.getValue();
                // A pending selection wins over the fallback in $tmp1: with selection "search" and
                // fallback "home", navigation goes to "search".
                String route = selectedValue == null ? (String) tmp1 : selectedValue;
                // Clearing the selection makes a later call without a new selection fall back to
                // $tmp1.
                selectedItemState.setValue(null);
                Function2 function2 = (Function2) tmp2;
                NavigateToItemCoroutine navigateCoroutine = new NavigateToItemCoroutine(navigationViewModel, function2, route, null);
                // Launched in the scope passed in $tmp3_rcvr, not in the navigation view model's
                // own scope.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) tmp3, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, navigateCoroutine);
                return unit;
            case 3:
                VodDetailUiModel vodDetailUiModel = (VodDetailUiModel) tmp2;
                String movieName = vodDetailUiModel.name;
                String coverUrl = vodDetailUiModel.coverUrl;
                // A null cover falls back to the backdrop URL, which may itself be null.
                String imageUrl = coverUrl == null ? vodDetailUiModel.backdropUrl : coverUrl;
                String movieOwnerId = (String) tmp1;
                String movieId = (String) tmp3;
                // The entity is tagged "movie"; kind 7 builds the same shape tagged "series".
                CategoryEntity movieFavorite = new CategoryEntity(movieOwnerId, movieId, "movie", movieName, imageUrl);
                MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) tmp0;
                CoroutineScope movieScope = ViewModelKt.getViewModelScope(movieDetailViewModel);
                Object defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
                // Unlike the other kinds, this launch gives an explicit context, DefaultIoScheduler.INSTANCE.
                kotlinx.coroutines.BuildersKt.launch(movieScope, DefaultIoScheduler.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ToggleFavoriteCoroutine(movieDetailViewModel, movieFavorite, null));
                return unit;
            case 4:
                // The selected index in the Number state of $tmp1 is copied into the int state of
                // $tmp2 before the overlay changes.
                int selectedIndex = ((Number) ((MutableState) tmp1).getValue()).intValue();
                ((MutableIntState) tmp2).setIntValue(selectedIndex);
                PlayerViewModel playerViewModel = (PlayerViewModel) tmp0;
                MutableStateFlow uiState;
                Object currentState;
                // Retry until the state update is applied atomically.
                do {
                    // compareAndSet fails if another writer changed the flow after getValue, and
                    // the loop then rebuilds the copy from the newer state before trying again.
                    // The copy passes OverlayType.CHANNEL_LIST as the overlay. The Boolean state
                    // in $tmp3_rcvr is set to false only after the swap succeeds.
                    uiState = playerViewModel.uiState;
                } while (!uiState.compareAndSet(currentState = uiState.getValue(),
                        PlayerUiState.copy((PlayerUiState) currentState, null, null, null, null, null, null, null, null, null, false, false, 0,
                        0, false, false, null, false, false, null, null, null, null, null, null, null, null, 0,
                        false, null, OverlayType.CHANNEL_LIST, 0, 0, 0, 0, false, null, null, false, false, 0, 0, 0.0f,
                        null, false, 0, null, 0, false, 0, 0, null, null, false, 0, false, 0, false, 0, false, null,
                        null, false, -536870913, -1, 1)));
                ((MutableState) tmp3).setValue(Boolean.FALSE);
                return unit;
            case 5:
                MutableState focusState = (MutableState) tmp1;
                MutableState restoreState = (MutableState) tmp3;
                Function1 onRestore = (Function1) tmp2;
                DeleteFocusRestore deleteFocusRestore = new DeleteFocusRestore(onRestore, focusState, restoreState, null);
                // Runs in the caller's scope from $tmp0_rcvr, so cancelling that scope also
                // cancels the restore.
                kotlinx.coroutines.BuildersKt.launch((CoroutineScope) tmp0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, deleteFocusRestore);
                return unit;
            case 6:
                MutableState dialogState = (MutableState) tmp1;
                // DeleteDialogCancelRestore runs only when the dialog flag already reads false.
                // Either way the flag ends false and the pending entry in $tmp3_rcvr is set to
                // null.
                if (!((Boolean) dialogState.getValue()).booleanValue()) {
                    PendingRecordingDelete pendingDelete = (PendingRecordingDelete) tmp2;
                    DeleteDialogCancelRestore cancelRestore = new DeleteDialogCancelRestore(pendingDelete, null);
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) tmp0, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, cancelRestore);
                }
                dialogState.setValue(Boolean.FALSE);
                ((MutableState) tmp3).setValue(null);
                return unit;
            case 7:
                EpisodeModel episodeModel = (EpisodeModel) tmp2;
                String seriesOwnerId = (String) tmp1;
                String seriesId = (String) tmp3;
                String seriesCover = episodeModel.coverUrl;
                String seriesName = episodeModel.name;
                // The episode model's cover is used as it is, with no backdrop fallback as in kind
                // 3.
                CategoryEntity seriesFavorite = new CategoryEntity(seriesOwnerId, seriesId, "series", seriesName, seriesCover);
                SeriesDetailViewModel seriesDetailViewModel = (SeriesDetailViewModel) tmp0;
                CoroutineScope seriesScope = ViewModelKt.getViewModelScope(seriesDetailViewModel);
                ToggleSeriesFavoriteCoroutine toggleSeriesFavorite = new ToggleSeriesFavoriteCoroutine(seriesDetailViewModel, seriesFavorite, null);
                // Runs on the view model's own dispatcher instead of a fixed one.
                kotlinx.coroutines.BuildersKt.launch(seriesScope, seriesDetailViewModel.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, toggleSeriesFavorite);
                return unit;
            case 8:
                ArrayList items = (ArrayList) tmp0;
                // An empty list does nothing; otherwise the first item is passed along with the
                // whole list, the LazyListState and the map.
                String firstItem = (String) kotlin.collections.CollectionsKt.firstOrNull(items);
                if (firstItem != null) {
                    LazyListState itemRepository = (LazyListState) tmp3;
                    Map extras = (Map) tmp2;
                    ObserveSequence observeSequence = new ObserveSequence(items, firstItem, itemRepository, extras, null);
                    // Here $tmp1 is read as the CoroutineScope the observer is launched in.
                    kotlinx.coroutines.BuildersKt.launch((CoroutineScope) tmp1, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, observeSequence);
                }
                return unit;
            default:
                InfiniteTransition.TransitionAnimationState animationState = (InfiniteTransition.TransitionAnimationState) tmp1;
                Float currentInitial = (Float) animationState.getInitialValue$animation_core();
                Float initialValue = (Float) tmp0;
                // The animation is rebuilt only when the initial or target value changed; a repeat
                // call with the same Float bounds, say 0 and 1, leaves the running animation
                // alone.
                boolean initialUnchanged = initialValue.equals(currentInitial);
                Float targetValue = (Float) tmp3;
                if (!initialUnchanged || !targetValue.equals(animationState.getTargetValue$animation_core())) {
                    animationState.setInitialValue$animation_core(initialValue);
                    animationState.setTargetValue$animation_core(targetValue);
                    InfiniteRepeatableSpec animationSpec = (InfiniteRepeatableSpec) tmp2;
                    TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                    // A new TargetBasedAnimation from the repeatable spec replaces the old one,
                    // using a float converter and no initial velocity.
                    animationState.setAnimation$animation_core(new TargetBasedAnimation(animationSpec, converter, initialValue, targetValue, null));
                    // The owning transition and its refresh flag are private to the animation
                    // library, so they are reached through the reflective helpers below. A field
                    // that cannot be found makes this branch throw IllegalStateException.
                    InfiniteTransition transition = (InfiniteTransition) hidden(animationState, "this$0");
                    Boolean refreshNeeded = Boolean.TRUE;
                    ((MutableState) hidden(transition, "refreshChildNeeded$delegate")).setValue(refreshNeeded);
                    animationState.setFinished$animation_core(false);
                    setHidden(animationState, "startOnTheNextFrame", true);
                }
                return unit;
        }
    }

    /** Reads the field [name] of [target] that its library keeps private. */
    private static Object hidden(Object target, String name) {
        try {
            // getDeclaredField searches only the runtime class itself, so a field declared in a
            // superclass is not found and the lookup throws.
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            // Any lookup or access failure becomes an unchecked IllegalStateException with the
            // original exception as its cause.
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] of [target] that its library keeps private. */
    private static void setHidden(Object target, String name, Object value) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            // For a primitive boolean field, set unboxes the Boolean passed from invoke; a value
            // of an incompatible type throws IllegalArgumentException, which is not caught here.
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
