/*
 * Draws the body of one top-level screen when Navigation composes its route, and wires the screen
 * to the shared NavigationViewModel and NavHostController. Each invoke call first shows the screen
 * chrome for its title, then remembers the focus callbacks that handlersFor returns for that
 * title, then, for every screen but Settings, remembers a callback built from the
 * NavHostController, and finally calls the screen composable with these values, the
 * SettingsViewModel and the view model's rightRail. The remember steps sit in replace groups, so
 * their start and end calls must stay paired and in the same order on every composition.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import app.ui4.ActionHelpers;

import app.home.ui.HomeScreenKt;

import app.movies.MoviesScreenKt;

import app.recordings.RecordingsScreenKt;

import app.ui3.ScreenFocusCallbacks;

import app.search.SearchScreenKt;

import app.settings.SettingsViewModel;

import app.settings.ui.SettingsScreen;

import kotlin.jvm.internal.Intrinsics;

import lazylist.SearchInputHandler;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedContentScope;

// Composable content of the top-level screens, chosen by variant.
public final class ScreenContentBuilder implements Function4 {
    /**
     * repository holds the NavigationViewModel and player holds the NavHostController.
     * NavGraphBuilder maps the variants to routes: 0 movies, 1 recordings, 2 settings, 3 search, 4
     * home, and default series.
     */
    public final int variant;
    public final NavigationViewModel repository;
    public final NavHostController player;
    /**
     * Passed unchanged to every screen composable.
     */
    public final SettingsViewModel settings;

    /**
     * Holds references only; nothing is composed until Navigation invokes the lambda with a
     * Composer.
     */
    public ScreenContentBuilder(NavigationViewModel navigationViewModel, NavHostController navController, SettingsViewModel settingsViewModel, int variant) {
        this.variant = variant;
        this.repository = navigationViewModel;
        this.player = navController;
        this.settings = settingsViewModel;
    }

    /**
     * Navigation calls this with the AnimatedContentScope receiver, the NavBackStackEntry, the
     * Composer and an int of change flags; the first two are null-checked, and no branch reads the
     * entry's arguments, so these screens take nothing from the route string.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Number number = (Number) obj4;
        NavigationViewModel navigationViewModel = this.repository;
        NavHostController navController = this.player;
        switch (this.variant) {
            case 0:
                AnimatedContentScope navBackStackScope = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryData = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                number.intValue();
                Intrinsics.checkNotNullParameter(navBackStackScope, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntryData, "it");
                // Called on every composition of this route, before the remember groups.
                ActionHelpers.showChrome(navigationViewModel, "Movies", composer, 48);
                composer.startReplaceGroup(1103083741);
                Object rememberedValue = composer.rememberedValue();
                // Composer.Empty marks a slot with nothing stored yet; this one local copy serves
                // both remember checks in the branch.
                Object composerEmptyValue = Composer.Companion.getEmpty();
                // handlersFor runs only on the first composition of this group. Later
                // recompositions reuse the stored ScreenFocusCallbacks, so its focus requesters
                // survive recomposition.
                if (rememberedValue == composerEmptyValue) {
                    rememberedValue = navigationViewModel.handlersFor("Movies");
                    composer.updateRememberedValue(rememberedValue);
                }
                ScreenFocusCallbacks screenNavigationContext = (ScreenFocusCallbacks) rememberedValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1103089720);
                // changed records navController in the slot table; when a controller not equal to
                // the stored one arrives, a new StreamPlayAction replaces the stored one,
                // otherwise the stored one is reused across recompositions.
                boolean changed = composer.changed(navController);
                Object rememberedValue2 = composer.rememberedValue();
                if (changed || rememberedValue2 == composerEmptyValue) {
                    // StreamPlayAction variant 0 opens the player route for a stream id and type.
                    rememberedValue2 = new StreamPlayAction(navController, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function2 function2 = (Function2) rememberedValue2;
                composer.endReplaceGroup();
                // Argument order differs between screens, so each call must follow its own
                // screen's signature; Movies takes rightRail before the focus setters and also
                // gets the category dialog setter.
                MoviesScreenKt.MoviesScreen(navController, function2, this.settings, navigationViewModel.rightRail, screenNavigationContext.menuFocusRequesters, screenNavigationContext.setFirstCategoryFocusRequester, screenNavigationContext.setInitialCategoryFocusRequester, screenNavigationContext.setCategoryDialogVisible, null, composer, 0);
                return unit;
            case 1:
                AnimatedContentScope navBackStackScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryData2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                number.intValue();
                Intrinsics.checkNotNullParameter(navBackStackScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntryData2, "it");
                // Same steps as Movies, with Recordings as both the chrome title and the
                // handlersFor key, and StreamPlayAction variant 1 below.
                ActionHelpers.showChrome(navigationViewModel, "Recordings", composer2, 48);
                composer2.startReplaceGroup(1103113861);
                Object rememberedValue3 = composer2.rememberedValue();
                Object composerEmptyValue2 = Composer.Companion.getEmpty();
                if (rememberedValue3 == composerEmptyValue2) {
                    rememberedValue3 = navigationViewModel.handlersFor("Recordings");
                    composer2.updateRememberedValue(rememberedValue3);
                }
                ScreenFocusCallbacks screenNavigationContext2 = (ScreenFocusCallbacks) rememberedValue3;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(1103120216);
                boolean changed2 = composer2.changed(navController);
                Object rememberedValue4 = composer2.rememberedValue();
                if (changed2 || rememberedValue4 == composerEmptyValue2) {
                    rememberedValue4 = new StreamPlayAction(navController, 1);
                    composer2.updateRememberedValue(rememberedValue4);
                }
                Function2 function22 = (Function2) rememberedValue4;
                composer2.endReplaceGroup();
                // Here rightRail follows the focus setters, unlike Movies, and no category dialog
                // setter is passed.
                RecordingsScreenKt.RecordingsScreen(navController, function22, this.settings, screenNavigationContext2.menuFocusRequesters, screenNavigationContext2.setFirstCategoryFocusRequester, screenNavigationContext2.setInitialCategoryFocusRequester, navigationViewModel.rightRail, null, composer2, 0);
                return unit;
            case 2:
                AnimatedContentScope navBackStackScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryData3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                number.intValue();
                Intrinsics.checkNotNullParameter(navBackStackScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntryData3, "it");
                ActionHelpers.showChrome(navigationViewModel, "Settings", composer3, 48);
                // Settings has only the focus callback group and no remembered callback, so the
                // NavHostController goes straight to the screen.
                composer3.startReplaceGroup(1103185665);
                Object rememberedValue5 = composer3.rememberedValue();
                if (rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = navigationViewModel.handlersFor("Settings");
                    composer3.updateRememberedValue(rememberedValue5);
                }
                ScreenFocusCallbacks screenNavigationContext6 = (ScreenFocusCallbacks) rememberedValue5;
                composer3.endReplaceGroup();
                // SettingsContent is the only screen given setContentFocusRequester, and it takes
                // navController second, after a null.
                SettingsScreen.SettingsContent(null, navController, this.settings, navigationViewModel.rightRail, screenNavigationContext6.menuFocusRequesters, screenNavigationContext6.setFirstCategoryFocusRequester, screenNavigationContext6.setContentFocusRequester, screenNavigationContext6.setInitialCategoryFocusRequester, composer3, 0);
                return unit;
            case 3:
                AnimatedContentScope navBackStackScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryData4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                number.intValue();
                Intrinsics.checkNotNullParameter(navBackStackScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntryData4, "it");
                ActionHelpers.showChrome(navigationViewModel, "Search", composer4, 48);
                // Search also remembers handlersFor once and rebuilds its callback only when
                // navController changes.
                composer4.startReplaceGroup(1102961949);
                Object rememberedValue6 = composer4.rememberedValue();
                Object composerEmptyValue3 = Composer.Companion.getEmpty();
                if (rememberedValue6 == composerEmptyValue3) {
                    rememberedValue6 = navigationViewModel.handlersFor("Search");
                    composer4.updateRememberedValue(rememberedValue6);
                }
                ScreenFocusCallbacks screenNavigationContext3 = (ScreenFocusCallbacks) rememberedValue6;
                composer4.endReplaceGroup();
                composer4.startReplaceGroup(1102970194);
                boolean changed3 = composer4.changed(navController);
                Object rememberedValue7 = composer4.rememberedValue();
                if (changed3 || rememberedValue7 == composerEmptyValue3) {
                    // Search's callback is a four-argument SearchInputHandler over the controller
                    // rather than a two-string StreamPlayAction.
                    rememberedValue7 = new SearchInputHandler(1, navController);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                Function4 function4 = (Function4) rememberedValue7;
                composer4.endReplaceGroup();
                // Search passes only menuFocusRequesters and setFirstCategoryFocusRequester from
                // the callbacks, and puts the SettingsViewModel before its callback.
                SearchScreenKt.SearchScreen(navController, this.settings, function4, navigationViewModel.rightRail, screenNavigationContext3.menuFocusRequesters, screenNavigationContext3.setFirstCategoryFocusRequester, null, composer4, 0);
                return unit;
            case 4:
                AnimatedContentScope navBackStackScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryData5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                number.intValue();
                Intrinsics.checkNotNullParameter(navBackStackScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntryData5, "it");
                // Home follows the same steps; its remembered callback is StreamPlayAction variant
                // 2.
                ActionHelpers.showChrome(navigationViewModel, "Home", composer5, 48);
                composer5.startReplaceGroup(1102997017);
                Object rememberedValue8 = composer5.rememberedValue();
                Object composerEmptyValue4 = Composer.Companion.getEmpty();
                if (rememberedValue8 == composerEmptyValue4) {
                    rememberedValue8 = navigationViewModel.handlersFor("Home");
                    composer5.updateRememberedValue(rememberedValue8);
                }
                ScreenFocusCallbacks screenNavigationContext4 = (ScreenFocusCallbacks) rememberedValue8;
                composer5.endReplaceGroup();
                composer5.startReplaceGroup(1103002968);
                boolean changed4 = composer5.changed(navController);
                Object rememberedValue9 = composer5.rememberedValue();
                if (changed4 || rememberedValue9 == composerEmptyValue4) {
                    rememberedValue9 = new StreamPlayAction(navController, 2);
                    composer5.updateRememberedValue(rememberedValue9);
                }
                Function2 function24 = (Function2) rememberedValue9;
                composer5.endReplaceGroup();
                // Home receives neither the initial category focus setter nor the dialog setter,
                // and takes menuFocusRequesters before rightRail.
                HomeScreenKt.HomeScreen(navController, function24, this.settings, screenNavigationContext4.menuFocusRequesters, navigationViewModel.rightRail, screenNavigationContext4.setFirstCategoryFocusRequester, null, composer5, 0);
                return unit;
            default:
                AnimatedContentScope navBackStackScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry navBackStackEntryData6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                number.intValue();
                Intrinsics.checkNotNullParameter(navBackStackScope6, "$this$composable");
                Intrinsics.checkNotNullParameter(navBackStackEntryData6, "it");
                // Reached for variant 5 and for any other value not matched above.
                ActionHelpers.showChrome(navigationViewModel, "Series", composer6, 48);
                composer6.startReplaceGroup(1103054397);
                Object rememberedValue10 = composer6.rememberedValue();
                Object composerEmptyValue5 = Composer.Companion.getEmpty();
                if (rememberedValue10 == composerEmptyValue5) {
                    rememberedValue10 = navigationViewModel.handlersFor("Series");
                    composer6.updateRememberedValue(rememberedValue10);
                }
                ScreenFocusCallbacks screenNavigationContext5 = (ScreenFocusCallbacks) rememberedValue10;
                composer6.endReplaceGroup();
                composer6.startReplaceGroup(1103060376);
                boolean changed5 = composer6.changed(navController);
                Object rememberedValue11 = composer6.rememberedValue();
                if (changed5 || rememberedValue11 == composerEmptyValue5) {
                    // StreamPlayAction variant 3, the last of its player-route variants.
                    rememberedValue11 = new StreamPlayAction(navController, 3);
                    composer6.updateRememberedValue(rememberedValue11);
                }
                Function2 function25 = (Function2) rememberedValue11;
                composer6.endReplaceGroup();
                // SeriesScreen comes from ActionHelpers and takes one more trailing int than the
                // other screen calls.
                ActionHelpers.SeriesScreen(navController, function25, this.settings, navigationViewModel.rightRail, screenNavigationContext5.menuFocusRequesters, screenNavigationContext5.setFirstCategoryFocusRequester, screenNavigationContext5.setInitialCategoryFocusRequester, screenNavigationContext5.setCategoryDialogVisible, null, composer6, 0, 256);
                return unit;
        }
    }
}
