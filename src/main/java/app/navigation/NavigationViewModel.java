/*
 * Holds navigation and focus state for the main scaffold. Per-route ScreenState objects and
 * per-route ScreenFocusCallbacks are built lazily and cached by key. Compose MutableState values
 * cover selection, focused index, sidebar, errors, deep link, loading, the leave-app dialog and a
 * job and text slot. setTitle sets the currentRoute that currentScreenState, FieldUpdater and
 * ResultAction read; until it is called, currentRoute is null and those lookups find no screen.
 * The constructor builds the rail handlers and the two ResultAction callbacks, each holding a
 * reference back to this object.
 */
package app.navigation;

import app.core.SessionHub;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.http.plugins.ConfigAction;
import app.ui3.DrawerEventHandler;
import app.ui3.ScreenFocusCallbacks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NavigationViewModel {

    /**
     * Null until setTitle runs; used as the key into screenStates for the screen on show.
     */
    public String currentRoute;

    public String pendingRoute;

    public final SessionHub navigator;

    public final CoroutineScope scope;

    /**
     * Handed unchanged to every ScreenFocusCallbacks that handlersFor builds, so all screens share
     * this one map.
     */
    public final Map menuFocusRequesters;

    public final Function1 pendingEvents;

    public final MutableState selectedIndexState;

    public final MutableState focusedIndex;

    public final MutableState isSidebarOpen;

    public final MutableState selectedItemState;

    public final MutableState errorMessage;

    public final MutableState deepLink;

    public final MutableState isLoadingState;

    public final FocusRequester job;

    /**
     * Maps a route key to its ScreenState and is filled on first use by screenStateFor.
     */
    public final LinkedHashMap screenStates;

    /**
     * Starts as the first rail destination's label, "Search", and follows setTitle afterwards.
     */
    public String selectedMenu;

    /**
     * Maps a route key to its cached ScreenFocusCallbacks and is filled by handlersFor.
     */
    public final LinkedHashMap screenHandlers;

    public final DrawerEventHandler leftRail;

    public final DrawerEventHandler rightRail;

    public final ResultAction onRefresh;

    public final ResultAction onReload;

    /** Whether the main scaffold's leave-the-app confirmation is showing. */
    public final MutableState<Boolean> showDialog = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    /** The zero-width focus target between the rail and the content. */
    public final FocusRequester edgeFocusRequester = new FocusRequester();

    /** The job SerialTask kind 17 started last; the next start cancels it first. */
    public final MutableState activeJob = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    /** The text SerialTask kind 18 sets, with enabled switched on at the same time. */
    public final MutableState currentText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());

    public final MutableState enabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public NavigationViewModel(SessionHub navigator, CoroutineScope scope, Map menuFocusRequesters) {
        super();
        // navigator is not null-checked and may be null; a null scope or map throws in the checks
        // below before any field is set.
        final ConfigAction configAction = new ConfigAction(24);
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(menuFocusRequesters, "menuFocusRequesters");
        this.navigator = navigator;
        this.scope = scope;
        this.menuFocusRequesters = menuFocusRequesters;
        this.pendingEvents = configAction;
        this.selectedIndexState = SnapshotStateKt.mutableStateOf(Integer.valueOf(0), SnapshotStateKt.structuralEqualityPolicy());
        this.focusedIndex = SnapshotStateKt.mutableStateOf(Integer.valueOf(-1), SnapshotStateKt.structuralEqualityPolicy());
        this.isSidebarOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedItemState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errorMessage = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.deepLink = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.isLoadingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.job = new FocusRequester();
        this.screenStates = new LinkedHashMap();
        // CollectionsKt.first throws on an empty list, but RailDestinations always holds nine
        // entries, so this yields "Search".
        this.selectedMenu = ((RailDestination) CollectionsKt.first(RailDestinations.destinations)).label;
        this.screenHandlers = new LinkedHashMap();
        this.leftRail = new DrawerEventHandler(this, 1);
        this.rightRail = new DrawerEventHandler(this, 2);
        // Mode 0 makes onRefresh launch the PlaybackCacheFlush coroutine; mode 1 makes onReload
        // restore focus and fall back to onRefresh when there is nothing to focus.
        this.onRefresh = new ResultAction(this, 0);
        this.onReload = new ResultAction(this, 1);
    }

    /**
     * Builds the four FieldUpdaters for a key only on its first request; later calls return the
     * cached ScreenFocusCallbacks, so one key always gets the same instance.
     */
    public final ScreenFocusCallbacks handlersFor(String key) {
        LinkedHashMap handlers = this.screenHandlers;
        Object handler = handlers.get(key);
        if (handler == null) {
            FieldUpdater selectedUpdater = new FieldUpdater(this, key, 0);
            FieldUpdater detailUpdater = new FieldUpdater(this, key, 1);
            FieldUpdater focusedUpdater = new FieldUpdater(this, key, 2);
            FieldUpdater expandedUpdater = new FieldUpdater(this, key, 3);
            Map requesters = this.menuFocusRequesters;
            ScreenFocusCallbacks callbacks = new ScreenFocusCallbacks(requesters, selectedUpdater, detailUpdater,
                    focusedUpdater, expandedUpdater);
            handlers.put(key, callbacks);
            handler = callbacks;
        }
        return (ScreenFocusCallbacks) handler;
    }

    /**
     * Returns null both when no route is set and when the route has no ScreenState yet; unlike
     * screenStateFor, it never creates one.
     */
    public final ScreenState currentScreenState() {
        String route = this.currentRoute;
        if (route != null) {
            return (ScreenState) screenStates.get(route);
        }
        return null;
    }

    /**
     * Unboxes the Compose state; a read inside a composition subscribes that composition to later
     * changes.
     */
    public final int selectedIndex() {
        return ((Number) selectedIndexState.getValue()).intValue();
    }

    /**
     * Null when there is no current screen or the screen has no selected item.
     */
    public final FocusRequester currentSelectedItem() {
        ScreenState screenState = currentScreenState();
        if (screenState != null) {
            return (FocusRequester) screenState.selectedItem.getValue();
        }
        return null;
    }

    public final void setLoading(boolean loading) {
        Boolean value = loading;
        isLoadingState.setValue(value);
    }

    /**
     * Creates and stores an empty ScreenState on first request, so FieldUpdater writes for a route
     * not yet shown are kept until that route is shown.
     */
    public final ScreenState screenStateFor(String key) {
        LinkedHashMap states = this.screenStates;
        Object state = states.get(key);
        if (state == null) {
            state = new ScreenState();
            states.put(key, state);
        }
        return (ScreenState) state;
    }

    /**
     * The screen on show names its rail tab (the tab title, the key of screenStates and of the
     * rail's focus requesters): it becomes the current route and the rail's selection.
     */
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.currentRoute = title;
        this.selectedMenu = title;
    }

    /** Back while the screen under key is loading leaves that state and gives focus back to the screen. */
    public final void handleErrorAction(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // onReload works on the current route's screen, which may differ from key, so the focus
        // restored is that screen's focused item.
        screenStateFor(key).loading.setValue(Boolean.FALSE);
        this.onReload.invoke();
    }
}
