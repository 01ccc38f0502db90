/*
 * Turns one Function1 call into either a navigation graph or the items of a lazy column, with the
 * variant field choosing which receiver invoke expects and how the ten Object slots are cast. On
 * the graph path, invoke registers each route pattern with its declared arguments and a composable
 * lambda that wraps a screen builder, and every one of those builders is handed the same
 * NavHostController. On the list paths, invoke adds one row per list element, or walks season
 * numbers in order and adds a header and an episode row for each season that has episodes in the
 * map. The slots are only read, never reassigned, so the types given to a constructor must match
 * the casts of the branch that later runs.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.cache.dao.CachedSeason;
import app.core.SessionHub;
import app.episodes.SeriesHeaderItem;
import app.episodes.SeriesListItem;
import app.keys.ItemKeyFunction;
import app.recordings.ItemRowContent;
import app.recordings.RecordingsViewModel;
import app.routes.ArgType;
import app.sync6.SyncScheduler;
import app.ui3.ItemIndexFunction;
import app.serializers.StepDispatcher;
import app.settings.SettingsViewModel;
import app.sync.BuilderFormats;
import app.text.TextFormatter;
import app.ui.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.dradevex.DradeVexApp;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.navigation.NamedNavArgumentKt;

import app.compose.interop.ComposeInterop;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavHostController;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function4;


import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Variant 0 registers the app's routes; variants 1 and 2 fill lazy columns.
public final class NavGraphBuilder implements Function1 {
    /**
     * Picks the invoke branch: 0 builds the route graph, 1 emits list rows, and any other value
     * emits the season headers and rows.
     */
    public final int variant;
    /**
     * Cast by branch: the app object for 0, the row list for 1, and the ordered season numbers for
     * the season branch.
     */
    public final Object app;
    /**
     * Holds the AuthViewModel for 0, the map handed to each row for 1, and the season number to
     * episode list map for the season branch.
     */
    public final Object pageCache;
    /**
     * Holds the NavHostController for 0, the RecordingsViewModel for 1, and the CachedSeason list
     * searched for each header otherwise.
     */
    public final Object player;
    public final Object context;
    public final Object repository;
    public final Object navHost;
    public final Object settings;
    public final Object sources;
    /**
     * For 0 the FlowHolder given to the player route; for 1 a MutableState, and for the season
     * branch a Function1.
     */
    public final Object playerState;
    /**
     * A MutableState for 0 and 1; for the season branch a String passed to every SeriesListItem.
     */
    public final Object playback;

    /**
     * Callers choose the variant here; a non-null slot of the wrong type fails only later, with a
     * ClassCastException when invoke casts it.
     */
    public NavGraphBuilder(Object app, Object pageCache, Object player, Object context, Object repository, Object navHost, Object settings, Object sources, Object playerState, Object playback, int variant) {
        this.variant = variant;
        this.app = app;
        this.pageCache = pageCache;
        this.player = player;
        this.context = context;
        this.repository = repository;
        this.navHost = navHost;
        this.settings = settings;
        this.sources = sources;
        this.playerState = playerState;
        this.playback = playback;
    }

    /**
     * Works by side effect on the receiver and returns Unit from each branch; the receiver goes
     * through checkNotNullParameter, so a null receiver throws NullPointerException before
     * anything is registered or added.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                androidx.navigation.NavGraphBuilder navHostScope = (androidx.navigation.NavGraphBuilder) obj;
                Intrinsics.checkNotNullParameter(navHostScope, "$this$NavHost");
                DradeVexApp dradeVexApp = (DradeVexApp) this.app;
                Context appContext = (Context) this.context;
                SyncScheduler syncScheduler = (SyncScheduler) this.repository;
                AuthViewModel authViewModel = (AuthViewModel) this.pageCache;
                NavHostController navController = (NavHostController) this.player;
                // Splash is the only route that receives the SyncScheduler, taken from the
                // repository slot; routes without arguments pass null for the argument list.
                ComposeInterop.composable(navHostScope, "splash", null, new ComposableLambdaImpl(-1619541101, true, new MainRoute(dradeVexApp, authViewModel, navController, appContext, syncScheduler, 0)), 254);
                ComposeInterop.composable(navHostScope, "login", null, new ComposableLambdaImpl(-1434741814, true, new SettingsComposable(authViewModel, navController, appContext, 0)), 254);
                // The argument name must match the {hardwareIdHash} placeholder in the pattern
                // below, or Navigation cannot fill it from the route string.
                List hardwareIdArguments = CollectionsKt.listOf(NamedNavArgumentKt.navArgument("hardwareIdHash", new ArgType(20)));
                StreamRoute streamRoute = new StreamRoute(authViewModel, navController, 1);
                ComposeInterop.composable(navHostScope, "deviceRegistration/{hardwareIdHash}", hardwareIdArguments, new ComposableLambdaImpl(-292394229, true, streamRoute), 252);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.settings;
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.navHost;
                ScreenContentBuilder screenContentBuilder = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 3);
                ComposeInterop.composable(navHostScope, "search", null, new ComposableLambdaImpl(849953356, true, screenContentBuilder), 254);
                ScreenContentBuilder screenContentBuilder2 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 4);
                ComposeInterop.composable(navHostScope, "home", null, new ComposableLambdaImpl(1992300941, true, screenContentBuilder2), 254);
                StreamRoute streamRoute2 = new StreamRoute(navigationViewModel, navController, 2);
                ComposeInterop.composable(navHostScope, "trending", null, new ComposableLambdaImpl(-1160318770, true, streamRoute2), 254);
                // Like splash, the tv route builder also receives the app object.
                NavGraphContent navGraphContent = new NavGraphContent(navigationViewModel, dradeVexApp, navController, settingsViewModel, 2);
                ComposeInterop.composable(navHostScope, "tv", null, new ComposableLambdaImpl(-17971185, true, navGraphContent), 254);
                ScreenContentBuilder screenContentBuilder3 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 5);
                ComposeInterop.composable(navHostScope, "series", null, new ComposableLambdaImpl(1124376400, true, screenContentBuilder3), 254);
                ScreenContentBuilder screenContentBuilder4 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 0);
                ComposeInterop.composable(navHostScope, "movies", null, new ComposableLambdaImpl(-2028243311, true, screenContentBuilder4), 254);
                ScreenContentBuilder screenContentBuilder5 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 1);
                ComposeInterop.composable(navHostScope, "recordings", null, new ComposableLambdaImpl(-885895726, true, screenContentBuilder5), 254);
                // Favorites gets the SessionHub from the sources slot in the position where tv
                // receives the app object.
                NavGraphContent navGraphContent2 = new NavGraphContent(navigationViewModel, (SessionHub) this.sources, navController, settingsViewModel, 0);
                ComposeInterop.composable(navHostScope, "favorites", null, new ComposableLambdaImpl(2005408958, true, navGraphContent2), 254);
                ScreenContentBuilder screenContentBuilder6 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 2);
                ComposeInterop.composable(navHostScope, "settings", null, new ComposableLambdaImpl(-1147210753, true, screenContentBuilder6), 254);
                // seriesId is a path segment and credentialId a query parameter, so a route such
                // as seriesDetail/42?credentialId=3 fills both; each name must match its
                // placeholder.
                List seriesDetailArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("seriesId", new ArgType(24)), NamedNavArgumentKt.navArgument("credentialId", new ArgType(12))});
                DetailRoute detailRoute = new DetailRoute(navController, 0);
                ComposeInterop.composable(navHostScope, "seriesDetail/{seriesId}?credentialId={credentialId}", seriesDetailArguments, new ComposableLambdaImpl(-4863168, true, detailRoute), 252);
                // Same shape as seriesDetail, with streamId as the path segment.
                List movieDetailArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("streamId", new ArgType(13)), NamedNavArgumentKt.navArgument("credentialId", new ArgType(14))});
                StreamRoute streamRoute3 = new StreamRoute(navController, settingsViewModel);
                ComposeInterop.composable(navHostScope, "movieDetail/{streamId}?credentialId={credentialId}", movieDetailArguments, new ComposableLambdaImpl(1137484417, true, streamRoute3), 252);
                // streamId and streamType fill path segments and the other four come from the
                // query string; StreamPlayAction navigates here with strings from
                // PlayerUrl.buildPlayerUrl$default, which must keep these names.
                List playerArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("streamId", new ArgType(15)), NamedNavArgumentKt.navArgument("streamType", new ArgType(16)), NamedNavArgumentKt.navArgument("streamTitle", new ArgType(17)), NamedNavArgumentKt.navArgument("resumeMs", new ArgType(18)), NamedNavArgumentKt.navArgument("credentialId", new ArgType(19)), NamedNavArgumentKt.navArgument("epgChannelId", new ArgType(21))});
                // The player route alone reads the playerState and playback slots.
                FlowHolder contentArrangement6 = (FlowHolder) this.playerState;
                MutableState mutableState = (MutableState) this.playback;
                NavGraphContent navGraphContent3 = new NavGraphContent(contentArrangement6, navController, settingsViewModel, mutableState);
                ComposeInterop.composable(navHostScope, "player/{streamId}/{streamType}?streamTitle={streamTitle}&resumeMs={resumeMs}&credentialId={credentialId}&epgChannelId={epgChannelId}", playerArguments, new ComposableLambdaImpl(-2015135294, true, navGraphContent3), 252);
                // StreamPlayAction's default branch builds streamManager/<encoded
                // id>?categoryName=<encoded name>, which this pattern must keep matching.
                List streamManagerArguments = CollectionsKt.listOf(new NamedNavArgument[]{NamedNavArgumentKt.navArgument("categoryId", new ArgType(22)), NamedNavArgumentKt.navArgument("categoryName", new ArgType(23))});
                DetailRoute detailRoute2 = new DetailRoute(navController, 1);
                ComposeInterop.composable(navHostScope, "streamManager/{categoryId}?categoryName={categoryName}", streamManagerArguments, new ComposableLambdaImpl(-872787709, true, detailRoute2), 252);
                return unit;
            case 1:
                LazyListScope lazyColumnScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
                StepDispatcher stepDispatcher = new StepDispatcher(13, (byte) 0);
                // The count comes from list.size() at this moment, so an empty list adds no rows;
                // each row later reads its element from the same list.
                List list = (List) this.app;
                // items takes the count, a key function, a content type function and the row
                // content: ItemKeyFunction over the StepDispatcher and list gives keys,
                // ItemIndexFunction gives content types, and ItemRowContent draws a row from the
                // list, the map, the RecordingsViewModel, four callbacks, the focus requester and
                // two states.
                lazyColumnScope.items(list.size(), new ItemKeyFunction(27, stepDispatcher, list), new ItemIndexFunction(15, list), (Function4) new ComposableLambdaImpl(2039820996, true, new ItemRowContent(list, (Map) this.pageCache, (RecordingsViewModel) this.player, (Function1) this.context, (Function1) this.repository, (Function1) this.navHost, (Function1) this.settings, (FocusRequester) this.sources, (MutableState) this.playback, (MutableState) this.playerState)));
                return unit;
            default:
                LazyListScope seasonScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(seasonScope, "$this$LazyColumn");
                // index counts positions in the season number list, not season numbers, and it
                // advances for skipped seasons too.
                Iterator seasonNumbers = ((List) this.app).iterator();
                int index = 0;
                while (seasonNumbers.hasNext()) {
                    Object next = seasonNumbers.next();
                    int nextIndex = index + 1;
                    // index turns negative only after more than Integer.MAX_VALUE elements, so
                    // this throws instead of passing a negative position on.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    int seasonNumber = ((Number) next).intValue();
                    // A season with no episode list in the map adds nothing; with seasons [1, 3]
                    // and only 3 mapped, only season 3's header and row are added, with index 1.
                    List episodes = (List) ((Map) this.pageCache).get(Integer.valueOf(seasonNumber));
                    if (episodes != null) {
                        // Find the season whose number matches, or null
                        Iterator seasons = ((List) this.player).iterator();
                        Object match;
                        do {
                            if (!seasons.hasNext()) {
                                match = null;
                                break;
                            }
                            match = seasons.next();
                        } while (((CachedSeason) match).seasonNumber != seasonNumber);
                        CachedSeason cachedSeason = (CachedSeason) match;
                        String headerKey = TextFormatter.concat("header_", seasonNumber);
                        SeriesHeaderItem seriesHeaderItem = new SeriesHeaderItem(cachedSeason, seasonNumber);
                        BuilderFormats.addItem(seasonScope, headerKey, new ComposableLambdaImpl(6449103, true, seriesHeaderItem), 2);
                        // For season 2 the row key is row_2; the header is added first, so each
                        // season's header comes before its row in the column.
                        String rowKey = "row_" + seasonNumber;
                        // Each row gets its season's episodes and list position, plus the two
                        // focus requesters, the map, three callbacks and the String from playback
                        // that all rows share.
                        SeriesListItem seriesListItem = new SeriesListItem(episodes, index, (FocusRequester) this.context, (FocusRequester) this.repository, (Map) this.navHost, (Function1) this.settings, (Function1) this.sources, (Function1) this.playerState, (String) this.playback);
                        BuilderFormats.addItem(seasonScope, rowKey, new ComposableLambdaImpl(1057952262, true, seriesListItem), 2);
                    }
                    index = nextIndex;
                }
                return unit;
        }
    }

    /**
     * Typed constructor for the row list branch; it fixes the variant at 1.
     */
    public NavGraphBuilder(List app, Map pageCache, RecordingsViewModel player, Function1 context, Function1 repository, Function1 navHost, Function1 settings, FocusRequester sources, MutableState playback, MutableState playerState) {
        this.variant = 1;
        this.app = app;
        this.pageCache = pageCache;
        this.player = player;
        this.context = context;
        this.repository = repository;
        this.navHost = navHost;
        this.settings = settings;
        this.sources = sources;
        this.playback = playback;
        this.playerState = playerState;
    }
}
