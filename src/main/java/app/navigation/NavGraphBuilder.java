package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import app.cache.dao.CachedSeason;
import app.core.SessionHub;
import app.episodes.SeriesHeaderItem;
import app.episodes.SeriesListItem;
import app.ui4.ActionHelpers;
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

import checks.NullChecks;

import collections.ListUtils;

import com.dradevex.DradeVexApp;

import composables.ComposableBlock;

import lazylist.LazyColumnScope;

import navargs.NavArgumentFactory;

import navcompose.NavHostExt;

import navhost.NavHostScope;
import navhost.RouteArgument;
import navhost.RouteController;

import runtime.ObservableState;

import uistate.ListRowState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Variant 0 registers the app's routes; variants 1 and 2 fill lazy columns.
public final class NavGraphBuilder implements Function1 {
    /**
     * The meaning and runtime type of each field depend on variant. invoke casts them differently
     * in each branch, so a caller must put each object in the slot its variant reads, whatever the
     * field is called.
     */
    public final int variant;
    public final Object app;
    public final Object pageCache;
    public final Object player;
    public final Object context;
    public final Object repository;
    public final Object navHost;
    public final Object settings;
    public final Object sources;
    public final Object playerState;
    public final Object playback;

    /**
     * Variants 0 and 2 use this constructor. In variant 2, app holds the season numbers, pageCache
     * the episode lists keyed by season, player the CachedSeason list and playback a String.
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

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                NavHostScope navHostScope = (NavHostScope) obj;
                NullChecks.checkParameter("$this$NavHost", navHostScope);
                DradeVexApp dradeVexApp = (DradeVexApp) this.app;
                Context appContext = (Context) this.context;
                SyncScheduler syncScheduler = (SyncScheduler) this.repository;
                AuthViewModel authViewModel = (AuthViewModel) this.pageCache;
                RouteController navController = (RouteController) this.player;
                NavHostExt.composable(navHostScope, "splash", null, new ComposableBlock(-1619541101, new MainRoute(dradeVexApp, authViewModel, navController, appContext, syncScheduler, 0), true), 254);
                NavHostExt.composable(navHostScope, "login", null, new ComposableBlock(-1434741814, new SettingsComposable(authViewModel, navController, appContext, 0), true), 254);
                // Each argument name must match a {placeholder} in its route pattern, or the
                // destination does not receive that value.
                List hardwareIdArguments = ActionHelpers.listOfOne(NavArgumentFactory.namedArg("hardwareIdHash", new ArgType(20)));
                StreamRoute streamRoute = new StreamRoute(authViewModel, navController, 1);
                NavHostExt.composable(navHostScope, "deviceRegistration/{hardwareIdHash}", hardwareIdArguments, new ComposableBlock(-292394229, streamRoute, true), 252);
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.settings;
                NavigationViewModel navigationViewModel = (NavigationViewModel) this.navHost;
                ScreenContentBuilder screenContentBuilder = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 3);
                NavHostExt.composable(navHostScope, "search", null, new ComposableBlock(849953356, screenContentBuilder, true), 254);
                ScreenContentBuilder screenContentBuilder2 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 4);
                NavHostExt.composable(navHostScope, "home", null, new ComposableBlock(1992300941, screenContentBuilder2, true), 254);
                StreamRoute streamRoute2 = new StreamRoute(navigationViewModel, navController, 2);
                NavHostExt.composable(navHostScope, "trending", null, new ComposableBlock(-1160318770, streamRoute2, true), 254);
                NavGraphContent navGraphContent = new NavGraphContent(navigationViewModel, dradeVexApp, navController, settingsViewModel, 2);
                NavHostExt.composable(navHostScope, "tv", null, new ComposableBlock(-17971185, navGraphContent, true), 254);
                ScreenContentBuilder screenContentBuilder3 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 5);
                NavHostExt.composable(navHostScope, "series", null, new ComposableBlock(1124376400, screenContentBuilder3, true), 254);
                ScreenContentBuilder screenContentBuilder4 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 0);
                NavHostExt.composable(navHostScope, "movies", null, new ComposableBlock(-2028243311, screenContentBuilder4, true), 254);
                ScreenContentBuilder screenContentBuilder5 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 1);
                NavHostExt.composable(navHostScope, "recordings", null, new ComposableBlock(-885895726, screenContentBuilder5, true), 254);
                // "tv" gets the app object, but "favorites" gets the SessionHub held in sources.
                NavGraphContent navGraphContent2 = new NavGraphContent(navigationViewModel, (SessionHub) this.sources, navController, settingsViewModel, 0);
                NavHostExt.composable(navHostScope, "favorites", null, new ComposableBlock(2005408958, navGraphContent2, true), 254);
                ScreenContentBuilder screenContentBuilder6 = new ScreenContentBuilder(navigationViewModel, navController, settingsViewModel, 2);
                NavHostExt.composable(navHostScope, "settings", null, new ComposableBlock(-1147210753, screenContentBuilder6, true), 254);
                List seriesDetailArguments = ListUtils.listOf(new RouteArgument[]{NavArgumentFactory.namedArg("seriesId", new ArgType(24)), NavArgumentFactory.namedArg("credentialId", new ArgType(12))});
                DetailRoute detailRoute = new DetailRoute(navController, 0);
                NavHostExt.composable(navHostScope, "seriesDetail/{seriesId}?credentialId={credentialId}", seriesDetailArguments, new ComposableBlock(-4863168, detailRoute, true), 252);
                List movieDetailArguments = ListUtils.listOf(new RouteArgument[]{NavArgumentFactory.namedArg("streamId", new ArgType(13)), NavArgumentFactory.namedArg("credentialId", new ArgType(14))});
                StreamRoute streamRoute3 = new StreamRoute(navController, settingsViewModel);
                NavHostExt.composable(navHostScope, "movieDetail/{streamId}?credentialId={credentialId}", movieDetailArguments, new ComposableBlock(1137484417, streamRoute3, true), 252);
                // streamId and streamType are path segments and the other four are query
                // parameters. StreamPlayAction navigates here with strings from
                // PlayerUrl.buildPlayerUrl$default, so a renamed placeholder has to be matched
                // there.
                List playerArguments = ListUtils.listOf(new RouteArgument[]{NavArgumentFactory.namedArg("streamId", new ArgType(15)), NavArgumentFactory.namedArg("streamType", new ArgType(16)), NavArgumentFactory.namedArg("streamTitle", new ArgType(17)), NavArgumentFactory.namedArg("resumeMs", new ArgType(18)), NavArgumentFactory.namedArg("credentialId", new ArgType(19)), NavArgumentFactory.namedArg("epgChannelId", new ArgType(21))});
                ContentArrangement6 contentArrangement6 = (ContentArrangement6) this.playerState;
                ObservableState mutableState = (ObservableState) this.playback;
                NavGraphContent navGraphContent3 = new NavGraphContent(contentArrangement6, navController, settingsViewModel, mutableState);
                NavHostExt.composable(navHostScope, "player/{streamId}/{streamType}?streamTitle={streamTitle}&resumeMs={resumeMs}&credentialId={credentialId}&epgChannelId={epgChannelId}", playerArguments, new ComposableBlock(-2015135294, navGraphContent3, true), 252);
                List streamManagerArguments = ListUtils.listOf(new RouteArgument[]{NavArgumentFactory.namedArg("categoryId", new ArgType(22)), NavArgumentFactory.namedArg("categoryName", new ArgType(23))});
                DetailRoute detailRoute2 = new DetailRoute(navController, 1);
                // StreamPlayAction's default branch builds the string for this pattern by hand, so
                // the two must change together.
                NavHostExt.composable(navHostScope, "streamManager/{categoryId}?categoryName={categoryName}", streamManagerArguments, new ComposableBlock(-872787709, detailRoute2, true), 252);
                return unit;
            case 1:
                LazyColumnScope lazyColumnScope = (LazyColumnScope) obj;
                NullChecks.checkParameter("$this$LazyColumn", lazyColumnScope);
                StepDispatcher stepDispatcher = new StepDispatcher(13, (byte) 0);
                List list = (List) this.app;
                // Adds one lazy item per element of the list in app. The same list goes to the key
                // function, the index function and the row content.
                lazyColumnScope.items(list.size(), new ItemKeyFunction(27, stepDispatcher, list), new ItemIndexFunction(15, list), new ComposableBlock(2039820996, new ItemRowContent(list, (Map) this.pageCache, (RecordingsViewModel) this.player, (Function1) this.context, (Function1) this.repository, (Function1) this.navHost, (Function1) this.settings, (ListRowState) this.sources, (ObservableState) this.playback, (ObservableState) this.playerState), true));
                return unit;
            default:
                LazyColumnScope seasonScope = (LazyColumnScope) obj;
                NullChecks.checkParameter("$this$LazyColumn", seasonScope);
                // Variant 2 reads season numbers from app in display order. Each season that has
                // episodes adds a header item and then a row item.
                Iterator seasonNumbers = ((List) this.app).iterator();
                int index = 0;
                while (seasonNumbers.hasNext()) {
                    Object next = seasonNumbers.next();
                    int nextIndex = index + 1;
                    // index goes negative only after more than Integer.MAX_VALUE elements. The
                    // helper is treated as never returning, and the throw null only ends the
                    // branch.
                    if (index < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    int seasonNumber = ((Number) next).intValue();
                    // The lookup key is an Integer, so a map keyed by Long or another Number type
                    // never matches and every season is skipped.
                    List episodes = (List) ((Map) this.pageCache).get(Integer.valueOf(seasonNumber));
                    // A season with no entry in the map adds nothing to the column, neither a
                    // header nor a row.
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
                        // This is null when player has no CachedSeason with this number, and the
                        // header is then built with null.
                        CachedSeason cachedSeason = (CachedSeason) match;
                        // Season 3 gives the keys "header_3" and "row_3". The keys come only from
                        // the season number, so app must not repeat a number.
                        String headerKey = TextFormatter.concat("header_", seasonNumber);
                        SeriesHeaderItem seriesHeaderItem = new SeriesHeaderItem(cachedSeason, seasonNumber);
                        BuilderFormats.addItem(seasonScope, headerKey, new ComposableBlock(6449103, seriesHeaderItem, true), 2);
                        String rowKey = "row_" + seasonNumber;
                        // index counts every season in app, including skipped ones. For [1, 2, 3]
                        // with no episodes for season 2, the row for season 3 gets index 2.
                        SeriesListItem seriesListItem = new SeriesListItem(episodes, index, (ListRowState) this.context, (ListRowState) this.repository, (Map) this.navHost, (Function1) this.settings, (Function1) this.sources, (Function1) this.playerState, (String) this.playback);
                        BuilderFormats.addItem(seasonScope, rowKey, new ComposableBlock(1057952262, seriesListItem, true), 2);
                    }
                    index = nextIndex;
                }
                return unit;
        }
    }

    /**
     * This constructor sets variant 1 itself. Here playback comes before playerState, the reverse
     * of the general constructor.
     */
    public NavGraphBuilder(List app, Map pageCache, RecordingsViewModel player, Function1 context, Function1 repository, Function1 navHost, Function1 settings, ListRowState sources, ObservableState playback, ObservableState playerState) {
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
