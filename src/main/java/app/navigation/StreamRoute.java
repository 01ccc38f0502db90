/*
 * Builds the bodies of three destinations, each of which hands a NavHostController and one view
 * model to a screen. Kinds 0 and 1 read string arguments from the back-stack entry and replace a
 * null bundle or a missing key with an empty string. Kind 1 also launches a DeviceCheckEffect
 * keyed on its AuthViewModel and passes a remembered ViewModelAction to DeviceRegistrationScreen.
 * The default kind calls showChrome for Trending and passes remembered focus callbacks to
 * TrendingScreen.
 */
package app.navigation;

import androidx.compose.runtime.EffectsKt;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import android.os.BaseBundle;

import app.detail.AccountDeletionHelper;
import app.settings.SettingsViewModel;
import app.ui3.ScreenFocusCallbacks;
import app.ui.AuthViewModel;

import java.util.Map;
import java.util.Set;

/**
 * `kind` picks the screen and fixes the type of `target`. 0 shows MovieDetailScreen with a
 * SettingsViewModel, 1 is the hardware-id screen with an AuthViewModel, and any other value shows
 * TrendingScreen with a NavigationViewModel.
 */
public final class StreamRoute implements Function4 {
    public final int kind;
    /**
     * Its actual type depends on kind and is cast inside invoke, so a mismatch fails with
     * ClassCastException there.
     */
    public final Object target;
    public final NavHostController navController;

    public StreamRoute(Object target, NavHostController navController, int kind) {
        this.kind = kind;
        this.target = target;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entryArg, Object composerArg, Object changed) {
        String value = null;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // The scope and changed arguments are unused in every branch, and the default branch
        // ignores the entry as well.
        switch (kind) {
            case 0:
                {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    NavBackStackEntry holder = backStackEntry;
                    BaseBundle arguments = holder.getArguments();
                    String streamId;
                    // With a null bundle or no streamId the screen gets "". credentialId follows
                    // the same rule below.
                    if (arguments == null || (streamId = arguments.getString("streamId")) == null) {
                        streamId = "";
                    }
                    BaseBundle arguments1 = holder.getArguments();
                    if (arguments1 != null) {
                        value = arguments1.getString("credentialId");
                    }
                    Set routes = ScreenRoutes.routeValues;
                    String credentialId = value == null ? "" : value;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) target;
                    AccountDeletionHelper.MovieDetailScreen(this.navController, streamId, credentialId, settingsViewModel, null, composer, 0);
                    return unit;
                }
            case 1:
                {
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
                    Composer composer = (Composer) composerArg;
                    BaseBundle arguments = backStackEntry.getArguments();
                    String hashValue;
                    if (arguments != null) {
                        hashValue = arguments.getString("hardwareIdHash");
                    } else {
                        hashValue = null;
                    }
                    // A missing hash is passed on as "" rather than null.
                    String hardwareIdHash = hashValue == null ? "" : hashValue;
                    composer.startReplaceGroup(1102935456);
                    AuthViewModel viewModel = (AuthViewModel) target;
                    boolean viewModelChanged = composer.changed(viewModel);
                    NavHostController navController = this.navController;
                    // Both changed calls run on every pass because | does not short-circuit. The
                    // effect is rebuilt when either instance changes.
                    boolean anyChanged = viewModelChanged | composer.changed(navController);
                    Object rememberedEffect = composer.rememberedValue();
                    if (anyChanged || rememberedEffect == empty) {
                        rememberedEffect = new DeviceCheckEffect(viewModel, navController, null);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    Function2 effect = (Function2) rememberedEffect;
                    composer.endReplaceGroup();
                    // Keyed on the view model, the block restarts only when a different
                    // AuthViewModel arrives. A block rebuilt for a new controller alone is stored
                    // but not relaunched.
                    EffectsKt.LaunchedEffect(viewModel, effect, composer, 0);
                    composer.startReplaceGroup(1102954366);
                    boolean viewModelChanged1 = composer.changed(viewModel);
                    Object rememberedAction = composer.rememberedValue();
                    // The action depends only on the view model, so a controller change does not
                    // rebuild it.
                    if (viewModelChanged1 || rememberedAction == empty) {
                        rememberedAction = new ViewModelAction(viewModel, 0);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    Function0 onAction = (Function0) rememberedAction;
                    composer.endReplaceGroup();
                    DeviceRegistrationScreenKt.DeviceRegistrationScreen((AuthViewModel) target, hardwareIdHash, onAction, null, composer, 0);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    NavigationViewModel navigationViewModel = (NavigationViewModel) target;
                    app.ui4.ActionHelpers.showChrome(navigationViewModel, "Trending", composer, 48);
                    composer.startReplaceGroup(1103022529);
                    Object rememberedState = composer.rememberedValue();
                    // The Trending callbacks are looked up once and then reused, so its position
                    // and items carry over between passes.
                    if (rememberedState == empty) {
                        rememberedState = navigationViewModel.handlersFor("Trending");
                        composer.updateRememberedValue(rememberedState);
                    }
                    ScreenFocusCallbacks screenState = (ScreenFocusCallbacks) rememberedState;
                    composer.endReplaceGroup();
                    // Only the first-category focus setter and the menu requester map are passed
                    // to TrendingScreen, along with the right rail.
                    Function1 position = screenState.setFirstCategoryFocusRequester;
                    Map items = screenState.menuFocusRequesters;
                    AccountDeletionHelper.TrendingScreen(this.navController, navigationViewModel.rightRail, position, items, null, composer, 0);
                    return unit;
                }
        }
    }

    /**
     * Shortcut for kind 0. The settings view model becomes the target, which matches the cast in
     * the movie-detail branch.
     */
    public StreamRoute(NavHostController navController, SettingsViewModel settingsViewModel) {
        this.kind = 0;
        this.navController = navController;
        this.target = settingsViewModel;
    }
}
