/*
 * Provides the bodies of three navigation destinations, picked by kind. Kind 0 and the default
 * kind show the Favorites and TV screens. Each calls showChrome with the screen's name, remembers
 * the focus callbacks returned by handlersFor, and passes them with the right rail into the
 * screen. Kind 1 shows the player. It reads its stream arguments from the back-stack entry and
 * decides, once per entry id, whether the entry claims ownership in a shared flow. It then tells
 * PlayerScreen whether the entry is current by comparing a read-only flow with the entry's id.
 */
package app.navigation;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;

import app.callbacks.NavigateCallback;
import app.sync.BuilderFormats;
import app.favorites.FavoritesScreenKt;
import app.player.PlayerScreenKt;
import app.core.SessionHub;
import app.settings.SettingsViewModel;
import app.tv.screen.TvScreenKt;
import app.ui3.ScreenFocusCallbacks;

import androidx.compose.runtime.State;

import com.dradevex.DradeVexApp;

import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Map;
import java.util.Set;

/**
 * The untyped `owner` and `extra` slots change type with kind. For kind 0 they are the navigation
 * view model and a SessionHub, for kind 1 a FlowHolder and a MutableState, and otherwise the
 * navigation view model and the application object.
 */
public final class NavGraphContent implements Function4 {
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final NavHostController navController;
    public final SettingsViewModel settingsViewModel;

    public NavGraphContent(NavigationViewModel navigationViewModel, Object extra, NavHostController navController, SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.owner = navigationViewModel;
        this.extra = extra;
        this.navController = navController;
        this.settingsViewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        NavHostController navController = this.navController;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object empty = Composer.Companion.getEmpty();
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    NavigationViewModel navigationViewModel = (NavigationViewModel) owner;
                    app.ui4.ActionHelpers.showChrome(navigationViewModel, "Favorites", composer, 48);
                    composer.startReplaceGroup(1103141859);
                    Object rememberedState = composer.rememberedValue();
                    // handlersFor("Favorites") is only called when composer.rememberedValue() returns the
                    // `empty` marker. Later passes reuse the same callbacks, so its requesters and
                    // positions carry over between passes.
                    if (rememberedState == empty) {
                        rememberedState = navigationViewModel.handlersFor("Favorites");
                        composer.updateRememberedValue(rememberedState);
                    }
                    ScreenFocusCallbacks screenState = (ScreenFocusCallbacks) rememberedState;
                    composer.endReplaceGroup();
                    // In this branch `extra` must be the navigation SessionHub whose second slot is a
                    // StateFlow.
                    State enabledState = SnapshotStateKt.collectAsState((StateFlow) ((SessionHub) extra).second, null, composer, 0, 1);
                    composer.startReplaceGroup(1103157521);
                    // NavigateCallback is rebuilt only when a different NavHostController arrives.
                    boolean navChanged = composer.changed(navController);
                    Object rememberedCallback = composer.rememberedValue();
                    if (navChanged || rememberedCallback == empty) {
                        rememberedCallback = new NavigateCallback(4, navController);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    Function3 onNavigate = (Function3) rememberedCallback;
                    composer.endReplaceGroup();
                    // Reading enabledState's value subscribes this body to the StateFlow, so
                    // FavoritesScreen recomposes with the new flag whenever the flow emits.
                    // collectAsState starts from the flow's current value.
                    boolean enabled = (Boolean) enabledState.getValue();
                    Map items = screenState.menuFocusRequesters;
                    Function1 tertiaryPosition = screenState.setContentFocusRequester;
                    SettingsViewModel settingsViewModel = this.settingsViewModel;
                    Function1 position = screenState.setFirstCategoryFocusRequester;
                    Function1 secondaryPosition = screenState.setInitialCategoryFocusRequester;
                    // The content, first-category and initial-category focus setters and the menu
                    // requester map all come from the same remembered ScreenFocusCallbacks.
                    FavoritesScreenKt.FavoritesScreen(this.navController, onNavigate, settingsViewModel, enabled, navigationViewModel.rightRail, items, position, secondaryPosition, tertiaryPosition, null, composer, 0);
                    return unit;
                }
            case 1:
                {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    NavBackStackEntry holder = backStackEntry;
                    // Each argument is read through a fresh getArguments call. For strings, a null
                    // bundle or a missing key ends in "".
                    BaseBundle arguments = holder.getArguments();
                    String streamId;
                    if (arguments != null) {
                        streamId = arguments.getString("streamId");
                    } else {
                        streamId = null;
                    }
                    Set routes = ScreenRoutes.routeValues;
                    // epgChannelId is preset to "" and replaced only when the bundle holds a
                    // non-null value.
                    String epgChannelId = "";
                    if (streamId == null) {
                        streamId = "";
                    }
                    BaseBundle arguments1 = holder.getArguments();
                    String streamType;
                    if (arguments1 == null || (streamType = arguments1.getString("streamType")) == null) {
                        streamType = "";
                    }
                    BaseBundle arguments2 = holder.getArguments();
                    String streamTitle;
                    if (arguments2 != null) {
                        streamTitle = arguments2.getString("streamTitle");
                    } else {
                        streamTitle = null;
                    }
                    if (streamTitle == null) {
                        streamTitle = "";
                    }
                    BaseBundle arguments3 = holder.getArguments();
                    // getLong returns 0 for a missing key and a null bundle also gives 0, so an
                    // entry without resumeMs passes 0 to PlayerScreen.
                    long resumeMs = arguments3 != null ? arguments3.getLong("resumeMs") : 0L;
                    BaseBundle arguments4 = holder.getArguments();
                    String credentialValue;
                    if (arguments4 != null) {
                        credentialValue = arguments4.getString("credentialId");
                    } else {
                        credentialValue = null;
                    }
                    String credentialId = credentialValue == null ? "" : credentialValue;
                    BaseBundle arguments5 = holder.getArguments();
                    String channelValue;
                    if (arguments5 != null) {
                        channelValue = arguments5.getString("epgChannelId");
                    } else {
                        channelValue = null;
                    }
                    if (channelValue != null) {
                        epgChannelId = channelValue;
                    }
                    composer.startReplaceGroup(1103322328);
                    String entryId = backStackEntry.getId();
                    // changedInstance on the entry id makes the ownership decision run once per
                    // distinct entry id and stay fixed on later passes for the same entry.
                    boolean entryChanged = composer.changedInstance(entryId);
                    Object rememberedOwnership = composer.rememberedValue();
                    FlowHolder tracker = (FlowHolder) owner;
                    if (entryChanged || rememberedOwnership == empty) {
                        // A claim is possible only when the shared active flag is true and the
                        // tracker is enabled. Otherwise ownsPlayer is false and the flow is left
                        // untouched.
                        boolean active = (Boolean) ((MutableState) extra).getValue();
                        boolean ownsPlayer;
                        if (active && tracker.enabled) {
                            MutableStateFlow ownerEntryId = tracker.stateFlow;
                            String value = (String) ownerEntryId.getValue();
                            // When the flow already holds an id, the entry owns the player only if
                            // the ids match. With a flow value of "A", entry "A" gives true and
                            // entry "B" gives false.
                            if (value != null) {
                                ownsPlayer = value.equals(entryId);
                            } else {
                                // No entry owns the player yet, so this one claims it
                                ownerEntryId.setValue(entryId);
                                ownsPlayer = true;
                            }
                        } else {
                            ownsPlayer = false;
                        }
                        rememberedOwnership = ownsPlayer;
                        composer.updateRememberedValue(rememberedOwnership);
                    }
                    composer.endReplaceGroup();
                    // isCurrent is recomputed on each emission of readOnlyFlow and is true only
                    // while that flow holds this entry's id.
                    boolean isCurrent = Intrinsics.areEqual((String) SnapshotStateKt.collectAsState(tracker.readOnlyFlow, null, composer, 0, 1).getValue(), entryId);
                    composer.startReplaceGroup(1103344729);
                    boolean navChanged = composer.changed(navController);
                    Object rememberedAction = composer.rememberedValue();
                    // onBack is rebuilt only when a different controller is passed.
                    if (navChanged || rememberedAction == empty) {
                        rememberedAction = new NavControllerAction(navController, 0);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 onBack = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    PlayerScreenKt.PlayerScreen(streamId, streamType, streamTitle, resumeMs, credentialId, epgChannelId, isCurrent, onBack, this.settingsViewModel, null, composer, 0);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    NavigationViewModel navigationViewModel = (NavigationViewModel) owner;
                    // Like Favorites, the TV branch remembers handlersFor("TV") once. It passes
                    // the whole ScreenFocusCallbacks object to TvScreen instead of single setters.
                    app.ui4.ActionHelpers.showChrome(navigationViewModel, "TV", composer, 48);
                    composer.startReplaceGroup(1103039157);
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = navigationViewModel.handlersFor("TV");
                        composer.updateRememberedValue(rememberedState);
                    }
                    ScreenFocusCallbacks screenState = (ScreenFocusCallbacks) rememberedState;
                    composer.endReplaceGroup();
                    SettingsViewModel settingsViewModel = this.settingsViewModel;
                    // In this branch `extra` is cast to the application class.
                    TvScreenKt.TvScreen((DradeVexApp) extra, this.navController, settingsViewModel, navigationViewModel.rightRail, screenState, null, composer, 0);
                    return unit;
                }
        }
    }

    /**
     * This is the kind 1 constructor. The player branch reads `owner` as the tracker and `extra`
     * as the MutableState holding the active Boolean.
     */
    public NavGraphContent(FlowHolder tracker, NavHostController navController, SettingsViewModel settingsViewModel, MutableState playerActive) {
        // Fixed to 1, so objects built through this constructor always take the player branch of
        // invoke.
        this.kind = 1;
        this.owner = tracker;
        this.navController = navController;
        this.settingsViewModel = settingsViewModel;
        this.extra = playerActive;
    }
}
