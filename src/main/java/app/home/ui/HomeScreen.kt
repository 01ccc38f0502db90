/*
 * Builds the home screen: a hero banner for one watch-progress entry, an optional cloud notice,
 * and then a loading placeholder, a Continue Watching row or an empty state. HomeScreen reads the
 * continue-watching list and load flag from HomeViewModel and the cloud status from the
 * application. It picks the hero with pickResumeItem, lets debounced row focus replace it, and
 * loads a backdrop for each hero key through an in-memory cache. Entries are identified everywhere
 * by episodeKey, which keys the lazy row, the per-card focus requesters and the key handed back
 * after playback. On resume, a returned key makes HomeSection scroll to and focus that card;
 * otherwise runAfterDelay focuses the row and falls back to the Home requester.
 */
package app.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.cache.dao.MetadataDao
import app.compose.core.ScreenLambda
import app.cards.PosterCard
import app.hero.HeroBanner
import app.images.BackdropCache
import app.states.EmptyState
import app.states.LoadingPlaceholder
import app.theme.currentDimens
import app.theme.LocalDimens
import app.settings.SettingsViewModel
import app.ui3.Debouncer
import app.ui3.MediaType
import app.text.cleanTitle
import app.watchprogress.WatchProgress
import com.dradevex.R
import com.dradevex.DradeVexApp
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Matches a space, hyphen, space and then S, digits, E, digits; only the first match is used, so
 * for "Show - S01E02 - Pilot" the text before it, "Show", becomes the hero title.
 */
val episodePattern = Regex(" - S\\d+E\\d+")

/**
 * Error-container card with a heading and body text; HomeScreen shows it only when entitlements
 * have loaded and report cloud inactive.
 */
@Composable
fun CloudInactiveNotice(modifier: Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.errorContainer, MaterialTheme.shapes.medium)
            .padding(LocalDimens.current.spacingM)
            .testTag("home_cloud_inactive_notice"),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingXs),
    ) {
        Text(
            stringResource(R.string.cloud_unavailable_pause),
            color = MaterialTheme.colorScheme.onErrorContainer,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            stringResource(R.string.cloud_unavailable_pause_body),
            color = MaterialTheme.colorScheme.onErrorContainer,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun HomeScreen(
    navController: NavController,
    onStreamSelected: (String, String) -> Unit,
    playerSession: SettingsViewModel,
    focusRequesters: Map<String, FocusRequester>,
    onContentFocusChanged: (Boolean) -> Unit,
    onFocusTargetsChanged: (HomeFocusTargets) -> Unit,
    // The navigation graph passes no modifier (null).
    modifier: Modifier?,
) {
    val context = LocalContext.current
    // Without the application class there are no repositories to read from, so the screen renders
    // nothing instead of throwing.
    val app = context.applicationContext as? DradeVexApp ?: return
    val playbackLauncher = app.navigationStateManager
    val tmdbRepository = app.metadataDao
    // May be null when the map has no "Home" entry; every later use takes a nullable requester and
    // then simply skips that request.
    val homeFocusRequester = focusRequesters["Home"]
    val viewModel: HomeViewModel = viewModel()
    val items by viewModel.continueWatching.collectAsState()
    val historyLoaded by viewModel.historyLoaded.collectAsState()
    val cloudStatus by app.entitlementsRepository.stateFlow.collectAsState()
    // cloudActive is tri-state: it is null until entitlements have loaded, so neither the inactive
    // notice nor a cloud-specific empty state is chosen from an unloaded default.
    var cloudActive: Boolean? = cloudStatus.cloudActive
    if (!cloudStatus.isLoaded) {
        cloudActive = null
    }

    // Starts as the inverse of the current load flag and is kept in step by the effect on
    // historyLoaded below.
    var isLoading by remember { mutableStateOf(!historyLoaded) }
    // Computed only at first composition; later list changes reach the hero through the effects
    // below.
    var heroItem by remember { mutableStateOf(pickResumeItem(items)) }
    var focusedKey by remember { mutableStateOf<String?>(null) }

    // Debounce focus changes so the hero does not flicker while scrolling through the row.
    val scope = rememberCoroutineScope()
    // Holds the focused key after it passes through the debouncer; the hero effect reads this
    // value, not focusedKey.
    val debouncedFocusedKey = remember { mutableStateOf(focusedKey) }
    val debouncer = remember(150L) { Debouncer<String?>(scope) { debouncedFocusedKey.value = it } }
    LaunchedEffect(focusedKey) {
        debouncer.submit(focusedKey)
    }

    // Keeps the current hero while its key is still in the list, so a progress refresh does not
    // jump the banner back to the default pick; only a missing or removed hero is replaced by
    // pickResumeItem.
    LaunchedEffect(items) {
        val current = heroItem
        if (current == null || items.none { episodeKey(it) == episodeKey(current) }) {
            heroItem = pickResumeItem(items)
        }
    }
    LaunchedEffect(historyLoaded) {
        isLoading = !historyLoaded
    }
    // A null debounced key, meaning nothing has been focused yet, leaves the hero alone, and so
    // does a key that is no longer in items.
    LaunchedEffect(debouncedFocusedKey.value, items) {
        val key = debouncedFocusedKey.value ?: return@LaunchedEffect
        items.firstOrNull { episodeKey(it) == key }?.let { heroItem = it }
    }

    val backdropCache = remember { BackdropCache() }
    // Used as the produceState key, so the backdrop is looked up again only when the hero's key
    // changes, not when other fields of the same entry change.
    val heroKey = heroItem?.let { episodeKey(it) }
    // Starts as null and stays null when there is no hero, the id is not numeric, or the metadata
    // has no backdrop. A fetched path becomes an original-size image URL and is stored under the
    // episode key, so coming back to the same hero skips the lookup.
    val backdropUrl by produceState<String?>(initialValue = null, heroKey) {
        val hero = heroItem ?: return@produceState
        val key = episodeKey(hero)
        value = backdropCache[key]
            ?: fetchBackdropPath(tmdbRepository, Locale.getDefault().toLanguageTag(), hero.streamId, hero.seriesId)
                ?.let { tmdbImageUrl(it, "original") }
                ?.also { backdropCache[key] = it }
    }

    // Key of the card to refocus after playback; null means no restore is pending.
    var restoreFocusKey by remember { mutableStateOf<String?>(null) }
    var returnedFromPlayback by remember { mutableStateOf(false) }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The block runs each time the lifecycle reaches RESUMED. A returned key marks a pending
    // restore and records a return from playback, so that focus is placed even if the screen
    // already holds it.
    LaunchedEffect(lifecycle) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val returnedKey = playbackLauncher.consumeReturnedKey()
            if (returnedKey != null) {
                restoreFocusKey = returnedKey
                returnedFromPlayback = true
            }
        }
    }

    // The order matches items, so an index into itemKeys is also the lazy row index that
    // HomeSection scrolls to.
    val itemKeys = items.map { episodeKey(it) }
    // New requesters are made only when the key list changes, so unchanged keys keep the same
    // requesters attached to their cards across recompositions.
    val itemFocusRequesters = remember(itemKeys) {
        items.associate { episodeKey(it) to FocusRequester() }
    }
    val latestItemFocusRequesters by rememberUpdatedState(itemFocusRequesters)
    val rowFocusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // The row exists only when loading has finished and the list is not empty. rowMounted comes
    // from the row's own DisposableEffect, so the row is offered as a focus target only after it
    // has entered composition.
    val showRow = !isLoading && items.isNotEmpty()
    var rowMounted by remember { mutableStateOf(false) }
    val rowIsFocusTarget = showRow && rowMounted
    // Passes the row requester, or null while the row is not a target, together with
    // FocusRequester.Cancel; SideEffect reports it after every successful composition.
    val focusTargets = HomeFocusTargets(if (rowIsFocusTarget) rowFocusRequester else null, FocusRequester.Cancel)
    SideEffect {
        onFocusTargetsChanged(focusTargets)
    }

    var screenHasFocus by remember { mutableStateOf(false) }
    val latestScreenHasFocus = rememberUpdatedState(screenHasFocus)
    var rowHasFocus by remember { mutableStateOf(false) }
    val latestRowHasFocus = rememberUpdatedState(rowHasFocus)
    var focusRestored by remember { mutableStateOf(false) }

    // The fallback is the row while it is shown and the Home requester otherwise. The callback
    // clears the returned key, ends the pending restore and sets focusRestored, so the
    // default-focus effect below skips one run.
    HomeSection(
        restoreFocusKey,
        itemKeys,
        listState,
        latestItemFocusRequesters,
        if (showRow) rowFocusRequester else homeFocusRequester,
        screenHasFocus,
    ) { key ->
        playbackLauncher.clearReturnedKey(key)
        restoreFocusKey = null
        focusRestored = true
    }

    // Places default focus. It waits while loading or while a restore is pending, and it swallows
    // exactly one run after a restore so the restored card keeps focus. It leaves focus alone when
    // the screen already holds it, unless the user has just come back from playback. Otherwise it
    // requests the mounted row and falls back to Home if focus is not inside the row 50 ms later.
    LaunchedEffect(restoreFocusKey, isLoading, returnedFromPlayback, rowIsFocusTarget) {
        if (isLoading || restoreFocusKey != null) return@LaunchedEffect
        if (focusRestored) {
            focusRestored = false
            return@LaunchedEffect
        }
        if (latestScreenHasFocus.value && !returnedFromPlayback) return@LaunchedEffect
        // Cleared before focusing, so later key changes do not treat the same return as new.
        returnedFromPlayback = false
        runAfterDelay(rowFocusRequester, rowIsFocusTarget, homeFocusRequester) { latestRowHasFocus.value }
    }

    // hasFocus from onFocusChanged feeds screenHasFocus, which both focus effects read to decide
    // whether focus has already settled on the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("screen_home")
            .background(MaterialTheme.colorScheme.background)
            .verticalScroll(rememberScrollState())
            .onFocusChanged { screenHasFocus = it.hasFocus }
            .padding(
                start = currentDimens().spacingL,
                top = currentDimens().spacingL,
                end = currentDimens().spacingL,
                bottom = currentDimens().spacingXl,
            ),
    ) {
        // Shown only for an explicit false; null (not loaded) and true show nothing.
        if (cloudActive == false) {
            CloudInactiveNotice(Modifier.padding(bottom = currentDimens().spacingM))
        }
        val hero = heroItem
        if (hero != null) {
            var displayTitle = hero.title
            // Only series entries are stripped. When no suffix is found, or the text before it is
            // blank, the full title is kept.
            if (hero.seriesId != null) {
                // Episode titles carry a " - SxxEyy" suffix; the hero shows the show name only.
                val showTitle = episodePattern.find(displayTitle)
                    ?.let { displayTitle.substring(0, it.range.first).trim() }
                    ?: ""
                if (!showTitle.isBlank()) {
                    displayTitle = showTitle
                }
            }
            val title = cleanTitle(displayTitle, null)
            // Uses the entry's own backdrop path at w1280 when it forms a valid image URL and the
            // thumbnail otherwise; the looked-up backdropUrl is passed to the banner separately.
            val heroImage = tmdbImageUrl(hero.backdropPath, "w1280") ?: hero.thumbnailUrl
            // Movies show the uppercased movie string. Series show "S2 E5", only "S2", or an empty
            // string when both numbers are missing.
            val typeLabel = if (hero.seriesId == null) {
                context.getString(R.string.movie).uppercase()
            } else {
                listOfNotNull(
                    hero.seasonNum?.let { "S$it" },
                    hero.episodeNum?.let { "E$it" },
                ).joinToString(" ")
            }
            // Position divided by duration, clamped to 0..1; a zero or negative duration gives no
            // progress. Example: 1,800,000 of 3,600,000 ms gives 0.5, which is passed on as 50.
            val progress = if (hero.durationMs > 0L) {
                (hero.positionMs.toFloat() / hero.durationMs).coerceIn(0f, 1f)
            } else {
                null
            }
            // Zero progress gives no label, and the percentage is truncated, so 0.999 becomes 99.
            val progressLabel = progress
                ?.takeIf { it > 0f }
                ?.let { context.getString(R.string.home_progress_percent, (it * 100).toInt()) }
            // An empty type label is dropped, so the subtitle has either one part or two parts
            // joined by " | ".
            val heroSubtitle = listOfNotNull(if (typeLabel.length > 0) typeLabel else null, progressLabel)
                .joinToString(" | ")
            HeroBanner(
                title = title,
                posterUrl = heroImage,
                subtitle = heroSubtitle,
                modifier = Modifier.padding(bottom = currentDimens().spacingL).testTag("home_hero"),
                backdropUrl = backdropUrl,
                mediaType = if (hero.streamType == "series") MediaType.SERIES else MediaType.MOVIE,
            )
        }
        // Order matters: loading wins over everything and any entries win over cloud status. The
        // three cloud states only split the empty list.
        val contentState = when {
            isLoading -> HomeContentState.LOADING
            items.isNotEmpty() -> HomeContentState.CONTINUE_WATCHING
            cloudActive == null -> HomeContentState.EMPTY_NEUTRAL
            cloudActive -> HomeContentState.EMPTY_CLOUD
            else -> HomeContentState.EMPTY_NON_CLOUD
        }
        when (contentState) {
            HomeContentState.LOADING -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = currentDimens().spacingL),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingPlaceholder(
                        title = null,
                        itemCount = 0,
                        width = currentDimens().posterWidth,
                        height = currentDimens().posterHeight,
                    )
                }
            }
            HomeContentState.CONTINUE_WATCHING -> {
                // The row reports its mount state and focus-within back to HomeScreen, and each
                // focused card updates focusedKey for the hero. Playing a card first clears any
                // pending restore.
                ContinueWatchingRow(
                    entries = items,
                    onContentFocusChanged = onContentFocusChanged,
                    focusRequesters = itemFocusRequesters,
                    listState = listState,
                    rowFocusRequester = rowFocusRequester,
                    onFocusWithinChanged = { rowHasFocus = it },
                    onVisibilityChanged = { rowMounted = it },
                    leftFocusRequester = FocusRequester.Cancel,
                    upFocusRequester = homeFocusRequester,
                    onItemFocused = { focusedKey = it },
                    onPlay = { item ->
                        restoreFocusKey = null
                        // Opens the series or movie detail screen and stores the item's key under "Home".
                        ScreenLambda(playbackLauncher, navController, mutableStateOf<Any?>(null), 14).invoke(item)
                    },
                    modifier = Modifier.padding(bottom = currentDimens().spacingS),
                )
            }
            HomeContentState.EMPTY_NEUTRAL -> {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = currentDimens().spacingL),
                    contentAlignment = Alignment.Center,
                ) {
                    EmptyState(
                        stringResource(R.string.home_empty_title),
                        stringResource(R.string.home_empty_message),
                        Modifier.fillMaxSize(),
                    )
                }
            }
            // Neither cloud-specific empty state renders anything below the hero and notice.
            HomeContentState.EMPTY_CLOUD -> Unit
            HomeContentState.EMPTY_NON_CLOUD -> Unit
        }
    }
}

/**
 * Credential id and stream id joined by a colon; for example credential "a" and stream "42" give
 * "a:42". The same stream under two credentials therefore gets two distinct keys.
 */
fun episodeKey(item: WatchProgress): String {
    return "${item.credentialId}:${item.streamId}"
}

/**
 * A single focus group wraps the heading and the lazy row of cards.
 */
@Composable
fun ContinueWatchingRow(
    entries: List<WatchProgress>,
    onContentFocusChanged: (Boolean) -> Unit,
    focusRequesters: Map<String, FocusRequester>,
    listState: LazyListState,
    rowFocusRequester: FocusRequester,
    onFocusWithinChanged: (Boolean) -> Unit,
    onVisibilityChanged: (Boolean) -> Unit,
    leftFocusRequester: FocusRequester,
    upFocusRequester: FocusRequester?,
    onItemFocused: (String) -> Unit,
    onPlay: (WatchProgress) -> Unit,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    var rowHasFocus by remember { mutableStateOf(false) }
    var pendingFocusKey by remember { mutableStateOf<String?>(null) }
    // Reports true on entering composition and false on disposal; this drives rowMounted in
    // HomeScreen.
    DisposableEffect(Unit) {
        onVisibilityChanged(true)
        onDispose { onVisibilityChanged(false) }
    }
    // Forwards focus-within to the caller whenever either value changes. When the group holds
    // focus but no card has reported focus yet, it moves focus into the group so a card receives
    // it; once a card sets pendingFocusKey, this step is skipped.
    LaunchedEffect(rowHasFocus, pendingFocusKey) {
        onFocusWithinChanged(rowHasFocus)
        if (rowHasFocus && pendingFocusKey == null) {
            focusManager.moveFocus(FocusDirection.Enter)
        }
    }
    // focusRequester comes before focusGroup, so requesting rowFocusRequester targets the group.
    // Left navigation goes to leftFocusRequester, which HomeScreen passes as Cancel.
    Column(
        modifier = modifier
            .testTag("home_continue_watching")
            .focusRequester(rowFocusRequester)
            .focusGroup()
            .focusProperties { left = leftFocusRequester }
            .onFocusChanged { rowHasFocus = it.hasFocus },
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingS),
    ) {
        val continueWatchingTitle = stringResource(R.string.continue_watching).uppercase()
        Text(
            continueWatchingTitle,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 2.sp,
            style = MaterialTheme.typography.labelLarge,
        )
        LazyRow(
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(LocalDimens.current.spacingM),
        ) {
            // Keyed by episodeKey so cards keep their state when entries reorder. A card's
            // requester is looked up in the map and is null when the key is missing.
            items(entries, key = { episodeKey(it) }) { item ->
                val key = episodeKey(item)
                ContinueWatchingItem(
                    item = item,
                    focusRequester = focusRequesters[key],
                    upFocusRequester = upFocusRequester,
                    onFocusChange = onContentFocusChanged,
                    onFocused = {
                        pendingFocusKey = key
                        onItemFocused(key)
                    },
                    onHighlightChange = { focused ->
                        if (!focused && pendingFocusKey == key) {
                            // Only the card that set pendingFocusKey can clear it; a blur from any
                            // other card leaves it untouched.
                            pendingFocusKey = null
                        }
                    },
                    onClick = { onPlay(item) },
                )
            }
        }
    }
}

/**
 * One poster card for a watch-progress entry, with subtitle, image and progress derived from the
 * entry.
 */
@Composable
fun ContinueWatchingItem(
    item: WatchProgress,
    focusRequester: FocusRequester?,
    upFocusRequester: FocusRequester?,
    onFocusChange: (Boolean) -> Unit,
    onFocused: () -> Unit,
    onHighlightChange: (Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Movies show the movie string as is. Series show "S1 E3" or a single part, or null when both
    // numbers are missing.
    val seasonEpisodeText = if (item.seriesId == null) {
        context.getString(R.string.movie)
    } else {
        val seasonPart = item.seasonNum?.let { "S$it" }
        val episodePart = item.episodeNum?.let { "E$it" }
        listOfNotNull(seasonPart, episodePart).joinToString(" ").ifEmpty { null }
    }
    // The card uses the w500 size, while the hero uses w1280.
    val imageUrl = tmdbImageUrl(item.backdropPath, "w500") ?: item.thumbnailUrl
    val posterWidth = LocalDimens.current.posterWidth
    val posterHeight = LocalDimens.current.posterHeight
    // Same rule as the hero: the value is clamped to 0..1, and it is null when the duration is not
    // positive.
    val progress = if (item.durationMs > 0L) {
        (item.positionMs.toFloat() / item.durationMs).coerceIn(0f, 1f)
    } else {
        null
    }
    val continueWatchingItemTestTag = "continue_watching_${episodeKey(item)}"
    // On each focus change, the highlight callback runs first, then the caller's content callback,
    // and onFocused runs only when the card gains focus.
    PosterCard(
        title = item.title,
        imageUrl = imageUrl,
        width = posterWidth,
        height = posterHeight,
        modifier = modifier,
        subtitle = seasonEpisodeText,
        progress = progress,
        focusRequester = focusRequester,
        onFocusChanged = { focused: Boolean ->
            onHighlightChange(focused)
            onFocusChange(focused)
            if (focused) {
                onFocused()
            }
        },
        upFocusRequester = upFocusRequester,
        onClick = onClick,
        testTag = continueWatchingItemTestTag,
    )
}

/**
 * Returns absolute http(s) URLs unchanged. A relative path that starts with a slash and contains
 * no colon and no ".." gets the TMDB image base plus size prepended; for example "/abc.jpg" with
 * "w500" becomes the base, then "w500", then "/abc.jpg". "abc.jpg" without the slash, null or
 * blank input gives null.
 */
fun tmdbImageUrl(relativePath: String?, size: String): String? {
    // Null becomes empty and surrounding whitespace is trimmed, so a blank path returns null on
    // the next line.
    val path = relativePath?.trim()?.toString() ?: ""
    if (path.isEmpty()) return null
    val isAbsolute = path.startsWith("https://") || path.startsWith("http://")
    if (isAbsolute) return path
    val isValidPath = path.startsWith("/") && !path.contains(":") && !path.contains("..")
    return if (isValidPath) "https://image.tmdb.org/t/p/" + size + path else null
}

/**
 * Series entries look up TV details by seriesId, and other entries look up movie details by
 * contentId. A non-numeric id returns null without calling the repository, and a missing or blank
 * backdrop path also gives null.
 */
suspend fun fetchBackdropPath(repository: MetadataDao, language: String, contentId: String, seriesId: String?): String? {
    val backdropPath = if (seriesId != null) {
        val tvId = seriesId.toIntOrNull() ?: return null
        repository.getTvDetails(tvId, language)?.backdropPath
    } else {
        val movieId = contentId.toIntOrNull() ?: return null
        repository.getMovieDetails(movieId, language)?.backdropPath
    }
    return if (backdropPath != null && !backdropPath.isBlank()) backdropPath else null
}

/**
 * Has no UI of its own; it only runs the focus-restore effect for a returned key.
 */
@Composable
fun HomeSection(
    restoreFocusKey: String?,
    keys: List<String>,
    listState: LazyListState,
    focusRequesters: Map<String, FocusRequester>,
    fallbackFocusRequester: FocusRequester?,
    screenHasFocus: Boolean,
    onRestored: (String) -> Unit,
) {
    // These state wrappers let the launched coroutine read the current focus flag, fallback and
    // callback rather than the values captured when the effect started.
    val latestScreenHasFocus = rememberUpdatedState(screenHasFocus)
    val latestFallback = rememberUpdatedState(fallbackFocusRequester)
    val latestOnRestored = rememberUpdatedState(onRestored)
    val scope = rememberCoroutineScope()
    // Restarts when the restore key or the key list changes, and does nothing without a key. It
    // scrolls first so the target card is composed and its requester attached before focus is
    // requested; a key that is not in the list skips the scroll.
    LaunchedEffect(restoreFocusKey, keys) {
        val key = restoreFocusKey ?: return@LaunchedEffect
        val index = keys.indexOf(key)
        if (index >= 0) {
            listState.scrollToItem(index)
        }
        // Launched in the remembered composition scope rather than the effect's own scope, so
        // restarting the effect for a new key list does not cancel a restore already in progress.
        scope.launch {
            val target = focusRequesters[key]
            if (target != null) {
                // Here focus counts as settled when the screen holds it: if the screen has focus
                // 50 ms after the request, the fallback is not used.
                runAfterDelay(target, true, latestFallback.value) { latestScreenHasFocus.value }
            } else {
                latestFallback.value?.requestFocus()
            }
            // Called whether or not focus landed, so each started restore ends by clearing the
            // pending key.
            latestOnRestored.value(key)
        }
    }
}

/**
 * Preference in list order: the first series episode that is started and not completed, else the
 * first series episode, else the first entry, else null for an empty list. Example: [movie at 10
 * min, finished episode, episode at 5 min] picks the episode at 5 min, and [movie, finished
 * episode] picks the finished episode.
 */
fun pickResumeItem(items: List<WatchProgress>): WatchProgress? {
    val firstWatchedEpisode = items.firstOrNull {
        it.seriesId != null && !it.isCompleted && it.positionMs > 0L
    }
    if (firstWatchedEpisode != null) return firstWatchedEpisode
    val anySeriesEpisode = items.firstOrNull { it.seriesId != null }
    return anySeriesEpisode ?: items.firstOrNull()
}

// Tries the primary target first and falls back when focus did not settle on it.
suspend fun runAfterDelay(
    primary: FocusRequester,
    tryPrimary: Boolean,
    fallback: FocusRequester?,
    isSettled: () -> Boolean,
) {
    // With tryPrimary false, the primary is skipped and only the fallback is requested. Otherwise
    // it waits 50 ms after requesting the primary so focus can move, then returns if isSettled is
    // true. If not, it requests the fallback, and a null fallback ends with no further request.
    if (tryPrimary) {
        primary.requestFocus()
        delay(50L)
        if (isSettled()) return
    }
    fallback?.requestFocus()
}
