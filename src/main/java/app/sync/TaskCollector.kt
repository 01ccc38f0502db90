/*
 * Turns many kinds of flow emissions into side effects or new emissions. One collector class picks
 * its behaviour from an integer kind and casts its untyped target and source to whatever that
 * branch needs. The behaviours cover focus, hover and drag tracking, auth and session status, sync
 * summaries read from preferences, paging events, provider and trending lists, offset animation,
 * player category assembly, search grouping and loading the next page. Several branches reach
 * private members of the ripple, text-field indicator and paging classes through the reflective
 * helpers at the end, which is why invisible-member checks are suppressed. The kind must match the
 * target and source types, otherwise the first emit fails with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.datastore.preferences.core.Preferences
import app.cleanup.RecordedMediaResidueStore
import app.ui.state.AuthEvent
import app.ui.AuthViewModel
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import io.github.jan.supabase.auth.auth
import app.cache.dao.CachedCategory
import app.cache.dao.CachedProvider
import app.cache.dao.CachedTrendingItem
import app.cache.dao.PlaylistCacheRepository
import app.cache.dao.ByFieldComparator
import app.cache.search.EpgItem
import app.cache.search.Episode
import app.cache.search.Movie
import app.cache.search.LiveChannel
import app.cache.search.Series
import app.cache.search.ScoredItem
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.compose.material.ripple.RippleNode
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import app.player.CatalogHelpers
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.material3.IndicatorLineNode
import androidx.paging.PageEvent
import androidx.paging.PagingData
import androidx.paging.PagingDataPresenter
import app.epg.EpgDao
import app.epg.EpgRepository
import app.epg.ChannelProgram
import app.player2.CategoryProviderGroup
import app.settings.ui.CategoryTab
import app.player2.ContentType
import app.player2.SortMode
import app.player2.HistoryKeys
import app.player2.PlayerViewModel
import app.player2.copy
import app.prefs.RankOrder
import app.search.SearchResultGroup
import app.search.SearchViewModel
import app.settings.DataStores
import io.github.jan.supabase.auth.status.SessionStatus
import app.settings.ui.CredentialsViewModel
import app.settings.ui.StreamManagerUiState
import app.sync3.SupabaseRemoteSync
import app.sync4.SyncSummary
import androidx.work.impl.model.WorkSpec
import app.trending.TrendingRepository
import app.trending.TrendingSnapshot
import app.logging.Log2
import app.xtream.models.XtreamCategory
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * kind picks the branch that emit runs, and any value outside 0–16 falls through to
 * onSubscriptionCount. target and source have no fixed type: each branch casts them to its own
 * receivers, usually a downstream collector, shared mutable state or an owning node or view model.
 */
class TaskCollector(val kind: Int, val target: Any?, val source: Any?) : FlowCollector<Any?> {

    /**
     * Builds the category-assembly collector, kind 13, with the content tab as target and the
     * player view model as source.
     */
    constructor(tab: ContentType, name: String, viewModel: PlayerViewModel) : this(13, tab, viewModel)

    // Emits START once, as soon as there is at least one subscriber
    suspend fun onSubscriptionCount(count: Int) {
        // target is a BooleanRef shared by every emission, so it acts as a latch. Counts of 0, 1,
        // 2, 0, 3 emit START only at the first 1; later counts, including a drop back to 0, emit
        // nothing.
        if (count > 0) {
            val started = target as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (source as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * Each branch casts value, target and source without checks, so a mismatched pairing only
     * shows up here at run time.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // target holds the focus interactions that are active now, and an Unfocus removes the
            // Focus it refers to. For example, Focus A, then Focus B, then Unfocus A leaves [B],
            // so the Boolean state stays true until B is unfocused too.
            0 -> {
                val itm = value as Interaction
                val arr = target as ArrayList<Interaction>
                when (itm) {
                    is FocusInteraction.Focus -> arr.add(itm)
                    is FocusInteraction.Unfocus -> arr.remove(itm.focus)
                }
                (source as MutableState<Boolean>).value = arr.isNotEmpty()
            }

            1 -> {
                // The event is only cast and its contents are not read: every auth event leads to
                // one emission of the current user id.
                value as AuthEvent
                val vm = source as AuthViewModel
                var userId: String? = null
                // Emits null when there is no session or when the session carries no user, so
                // downstream sees signed-out and no-user states the same way.
                if (vm.authRepository.supabaseClient.auth.currentSessionOrNull() != null) {
                    val session = vm.authRepository.supabaseClient.auth.currentSessionOrNull()
                    if (session != null) {
                        userId = session.user?.id
                    }
                }
                (target as FlowCollector<String?>).emit(userId)
            }

            // Only preference keys with the last_sync_summary_ prefix are read. Values that are
            // not strings are skipped without a log, while JSON that fails to decode is logged and
            // skipped, so one bad entry never blocks the others.
            2 -> {
                val listOfSummary = ArrayList<SyncSummary>()
                val it = (value as Preferences).asMap()

                for ((k, v) in it) {
                    var summary: SyncSummary? = null
                    if (k.name.startsWith("last_sync_summary_")) {
                        val raw = v as? String
                        if (raw != null) {
                            summary = try {
                                DataStores.json.decodeFromString(SyncSummary.Companion.serializer(), raw) as SyncSummary
                            } catch (e: Exception) {
                                Log2.log(
                                    "Discarding an unreadable last-sync summary: ",
                                    e.message,
                                    "UserPrefsRepo"
                                )
                                null
                            }
                        }
                    }
                    if (summary != null) {
                        listOfSummary.add(summary)
                    }
                }
                // Keyed by credentialId. If two summaries share an id, the one met later in the
                // map's iteration replaces the earlier one. With no matching entries, an empty map
                // is still emitted.
                val summaries = listOfSummary.associateBy { s -> s.credentialId }
                (target as FlowCollector<Map<*, *>>).emit(summaries)
            }

            // Hands each program to the repository together with the DAO held in source; this
            // branch emits nothing downstream.
            3 -> {
                val epg = value as ChannelProgram
                (target as EpgRepository).collectFrom(source as EpgDao, epg)
            }

            // Runs the paging library's own per-event block, built with this event, the presenter
            // and the PagingData from source. It runs inside the presenter's main context, so the
            // presenter's state is only changed there.
            4 -> {
                val targetValue = value as PageEvent<Any?>
                val logTag = "Paging"
                if (Build.ID != null && Log.isLoggable(logTag, Log.VERBOSE)) {
                    val message = "Collected $targetValue"
                }
                val collector = target as PagingDataPresenter<Any?>
                withContext(
                    presenterMainContext(collector),
                    PagingEventBlock(targetValue, collector, source as PagingData<Any?>, null)
                )
            }

            5 -> {
                // Providers are ordered by ByFieldComparator(2) before mapping, so the emitted
                // list keeps that order.
                val sorted = (value as List<CachedProvider>).sortedWith(ByFieldComparator(2))
                // Each provider is copied, and the copy carries the value resolveStreamUrl returns
                // for its credentialId and password. The list that arrived is not changed.
                val out = sorted.map { provider ->
                    val repository = source as PlaylistCacheRepository
                    CachedProvider.`copy$default`(
                        provider, repository.resolveStreamUrl(provider.credentialId, provider.password), 0, 32
                    )
                }
                (target as FlowCollector<List<CachedProvider>>).emit(out)
            }

            6 -> {
                // Rebuilds the residue-store state from the whole preferences snapshot each time
                // and forwards it.
                val flowSnapshot = value as Preferences
                val state = RecordedMediaResidueStore.fromPreferences(flowSnapshot)
                (target as FlowCollector<Any?>).emit(state)
            }

            7 -> {
                // target remembers whether the last decisive status was Authenticated. Statuses
                // other than Authenticated and NotAuthenticated leave it as it is.
                val status = value as SessionStatus
                val br = target as Ref.BooleanRef
                if (status is SessionStatus.Authenticated) {
                    br.element = true
                } else if (status is SessionStatus.NotAuthenticated) {
                    // sessionInvalid fires only when a signed-in session becomes NotAuthenticated.
                    // A NotAuthenticated at start-up, or a second one in a row, emits nothing
                    // because the flag is already false.
                    if (br.element) {
                        Log.w("SupabaseRemoteSync", "session lost while signed in — emitting sessionInvalidFlow")
                        (source as SupabaseRemoteSync).sessionInvalid.tryEmit(Unit)
                    }
                    br.element = false
                }
            }

            8 -> {
                // Items whose mediaType is neither "movie" nor "tv" appear in neither half of the
                // snapshot.
                val xrr = value as List<CachedTrendingItem>
                val repository = source as TrendingRepository
                // Movies and shows are ranked by different RankOrder arguments, converted with the
                // repository's converter, then trimmed by CatalogHelpers.firstTen after
                // conversion.
                val rrA = xrr.filter { it.mediaType == "movie" }
                    .sortedWith(RankOrder(8))
                    .map { CatalogHelpers.deserialiseStreams(it, repository.converter) }
                val rsx = CatalogHelpers.firstTen(rrA)
                val ss18 = xrr.filter { it.mediaType == "tv" }
                    .sortedWith(RankOrder(9))
                    .map { CatalogHelpers.deserialiseStreams(it, repository.converter) }
                (target as FlowCollector<TrendingSnapshot>).emit(
                    TrendingSnapshot(rsx, CatalogHelpers.firstTen(ss18))
                )
            }

            9 -> {
                // Animate vertical moves between specified positions, jump otherwise
                val targetOffset = value as Offset
                val animatable = target as Animatable<Offset, AnimationVector2D>
                // Only a change of y animates. From (0,10) to (5,10) snaps, while from (0,10) to
                // (0,40) animates. The animation is launched in source's scope, so emit returns
                // without waiting for it.
                if (animatable.value.isSpecified && targetOffset.isSpecified &&
                    animatable.value.y != targetOffset.y
                ) {
                    (source as CoroutineScope).launch(
                        block = { animatable.animateTo(targetOffset, MagnifierSpringSpec) }
                    )
                } else {
                    // snapTo is suspended on in the collector itself, so the jump is done before
                    // the next offset is handled.
                    animatable.snapTo(targetOffset)
                }
            }

            10 -> {
                val ysr = value as Interaction
                val xls = target as RippleNode
                // Presses bypass the state layer. Once the node knows its size they are handled at
                // once; before that they are queued in the node's pending list.
                if (ysr is PressInteraction) {
                    if (rippleHasValidSize(xls)) rippleHandlePressInteraction(xls, ysr) else ripplePendingInteractions(xls).add(ysr)
                    return
                }

                var xs1 = rippleStateLayer(xls)
                // The state layer is created lazily on the first non-press interaction, from the
                // node's bounded flag and alpha provider. invalidateDraw makes the node redraw
                // with the new layer.
                if (xs1 == null) {
                    val yS1 = rippleNodeAlpha(xls)
                    val yS2 = rippleBounded(xls)
                    xs1 = newStateLayer(yS2, yS1)
                    xls.invalidateDraw()
                    setRippleStateLayer(xls, xs1)
                }
                // This is the layer's own live list. Each end event removes the start event it
                // points at, and any other interaction type returns before the alpha is touched.
                val arr = stateLayerInteractions(xs1) as ArrayList<Interaction>
                when (ysr) {
                    is HoverInteraction.Enter -> arr.add(ysr)
                    is HoverInteraction.Exit -> arr.remove(ysr.enter)
                    is FocusInteraction.Focus -> arr.add(ysr)
                    is FocusInteraction.Unfocus -> arr.remove(ysr.focus)
                    is DragInteraction.Start -> arr.add(ysr)
                    is DragInteraction.Stop -> arr.remove(ysr.start)
                    is DragInteraction.Cancel -> arr.remove(ysr.start)
                    else -> return
                }

                // The most recently added interaction that is still active decides the target
                // alpha. Nothing is animated unless that changes.
                val last = arr.lastOrNull()
                if (stateLayerCurrentInteraction(xs1) != last) {
                    val scope = source as CoroutineScope
                    if (last != null) {
                        val alphas = stateLayerRippleAlpha(xs1).invoke()
                        // Hover Enter, then Focus gives last = Focus and animates to focusedAlpha.
                        // A later Unfocus makes Hover Enter last again, so the alpha moves to
                        // hoveredAlpha.
                        val value2: Float =
                            if (last is HoverInteraction.Enter) alphas.hoveredAlpha
                            else if (last is FocusInteraction.Focus) alphas.focusedAlpha
                            else if (last is DragInteraction.Start) alphas.draggedAlpha
                            else 0.0f
                        // Hover keeps the library's default tween, while focus and drag switch to
                        // a 45 ms linear tween.
                        var spec: TweenSpec<Float> = defaultTweenSpec()
                        if (last !is HoverInteraction.Enter) {
                            if (last is FocusInteraction.Focus) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            } else if (last is DragInteraction.Start) {
                                spec = TweenSpec(45, 0, LinearEasing)
                            }
                        }
                        scope.launch { stateLayerAnimatedAlpha(xs1).animateTo(value2, spec) }
                    } else {
                        // When the list empties the alpha fades to zero. The fade uses 150 ms
                        // linear only when the interaction that just ended was a drag start, and
                        // the default tween otherwise.
                        val previous = stateLayerCurrentInteraction(xs1)
                        var spec: TweenSpec<Float> = defaultTweenSpec()
                        if (previous !is HoverInteraction.Enter && previous !is FocusInteraction.Focus && previous is DragInteraction.Start) {
                            spec = TweenSpec(150, 0, LinearEasing)
                        }
                        scope.launch { stateLayerAnimatedAlpha(xs1).animateTo(0.0f, spec) }
                    }
                    // Stored so the next emission compares against this interaction and skips
                    // redundant animations.
                    setStateLayerCurrentInteraction(xs1, last)
                }
            }

            // Same focus bookkeeping as kind 0, but the result goes into the indicator node's
            // private focused flag.
            11 -> {
                val yXXS = value as Interaction
                val arX = target as ArrayList<Interaction>
                if (yXXS is FocusInteraction.Focus) {
                    arX.add(yXXS)
                } else if (yXXS is FocusInteraction.Unfocus) {
                    arX.remove(yXXS.focus)
                }
                val flag = arX.isNotEmpty()
                val xSXX = source as IndicatorLineNode
                // The flag is written and the indicator invalidated only when focus actually
                // changes, so repeated focus events cause no extra redraws.
                if (flag != indicatorFocused(xSXX)) {
                    setIndicatorFocused(xSXX, flag)
                    invalidateIndicator(xSXX)
                }
            }

            12 -> {
                // Forwards each constraints state to the listener, paired with the WorkSpec held
                // in source.
                val yXX = value as ConstraintsState
                val g1v = source as WorkSpec
                (target as OnConstraintsStateChangedListener).onConstraintsStateChanged(g1v, yXX)
            }

            13 -> {
                // value pairs a list of (provider, categories) pairs with a flag for whether
                // history is enabled.
                val sX = value as Pair<*, *>
                val categories = sX.first as List<Pair<*, *>>
                val historyEnabled = sX.second as Boolean
                // A flat list of every category across all providers in input order. A custom name
                // replaces the category name whenever it is set.
                val liveC = ArrayList<XtreamCategory>()
                for (i in categories) {
                    val snapshots = (i.second as List<CachedCategory>)
                    for (snapshot in snapshots) {
                        val id = snapshot.categoryId
                        val name = snapshot.customCategoryName ?: snapshot.categoryName
                        liveC.add(XtreamCategory(id, snapshot.sortOrder, name))
                    }
                }

                // One group per provider, keyed by provider name, holding the same categories as
                // the flat list.
                var flatBuilt: List<CategoryProviderGroup> = categories.map { i ->
                    val provider = i.first as CachedProvider
                    val snapshots = (i.second as List<CachedCategory>)
                    val uid = provider.name
                    val providerCategories = ArrayList<XtreamCategory>()
                    for (snapshot in snapshots) {
                        val name = snapshot.customCategoryName ?: snapshot.categoryName
                        providerCategories.add(XtreamCategory(snapshot.categoryId, snapshot.sortOrder, name))
                    }
                    CategoryProviderGroup(uid, providerCategories)
                }

                // toMap keeps the last pair for a repeated key, so a categoryId shared by two
                // providers maps to the later provider's credentialId.
                val liveUidById = categories.flatMap { i ->
                    val provider = i.first as CachedProvider
                    val snapshots = (i.second as List<CachedCategory>)
                    snapshots.map { Pair(it.categoryId, provider.credentialId) }
                }.toMap()

                // Maps each categoryId to the SortMode whose value equals the stored
                // contentSortMode. Duplicates resolve to the later entry, as above.
                val liveKeyById = categories.flatMap { i ->
                    val snapshots = (i.second as List<CachedCategory>)
                    snapshots.map { snapshot ->
                        val key = snapshot.contentSortMode
                        // An unknown or missing sort mode falls back to SortMode.DEFAULT rather
                        // than failing.
                        val type = SortMode.entries.firstOrNull { it.value == key } ?: SortMode.DEFAULT
                        Pair(snapshot.categoryId, type)
                    }
                }.toMap()

                val tabKey = target as ContentType

                // The history category uses the tab's history key as its id and sort order 0. When
                // enabled it is put first in the flat list and also as its own group with an empty
                // uid.
                val historyCategory =
                    if (historyEnabled)
                        XtreamCategory(HistoryKeys.historyKey(tabKey), 0, "History")
                    else null

                val finalCategories: List<XtreamCategory> = if (historyCategory != null) {
                    listOf(historyCategory) + liveC
                } else {
                    liveC
                }

                if (historyCategory != null) {
                    flatBuilt = listOf(CategoryProviderGroup("", listOf(historyCategory))) + flatBuilt
                }
                finalCategories.size
                categories.size

                val xS1 = source as PlayerViewModel
                val uiState = xS1.uiState

                // Compare-and-set loop: if another writer changes uiState between the read and the
                // write, the copy is rebuilt from the fresh value. An equal map keeps the existing
                // instance, so the state's reference does not change needlessly.
                do {
                    val existing = uiState.value
                    val providerIds =
                        if (liveUidById == existing.categoryCredentialIds) existing.categoryCredentialIds else liveUidById
                    val contentTypes =
                        if (liveKeyById == existing.categorySortModes) existing.categorySortModes else liveKeyById
                } while (!uiState.compareAndSet(
                        existing,
                        existing.copy(
                            categories = finalCategories,
                            categoryGroups = flatBuilt,
                            categoryCredentialIds = providerIds,
                            categorySortModes = contentTypes,
                            isCategoriesLoading = false
                        )
                    )
                )

                if (!historyEnabled) {
                    // History was hidden while selected: move to the first other category
                    val categoryId = HistoryKeys.historyKey(tabKey)
                    // This runs after the update, so it reads the new category list, which has no
                    // history entry when history is disabled.
                    if (uiState.value.selectedCategoryId == categoryId) {
                        // With history hidden, selection [history, A, B] moves to A; the choice is
                        // recorded per tab before selectCategory runs.
                        val configX = uiState.value.categories.firstOrNull { it.categoryId != categoryId }
                        // No other category exists, so the streams and the selection are cleared
                        // and streams are no longer marked as loading.
                        if (configX == null) {
                            do {
                                val state = uiState.value
                            } while (!uiState.compareAndSet(
                                    state,
                                    state.copy(streams = emptyList<Any?>(), selectedCategoryId = null, isStreamsLoading = false)
                                )
                            )
                        } else {
                            xS1.categoryHistory[tabKey] = configX.categoryId
                            xS1.selectCategory(configX.categoryId)
                        }
                    }
                }
            }

            14 -> {
                // Results are split by runtime type into live channels, series, movies, EPG items
                // and episodes, and kept in that order.
                val xls1Xy = value as List<ScoredItem>
                val G1Z = source as SearchViewModel

                val a = xls1Xy.filterIsInstance<LiveChannel>()
                val b = xls1Xy.filterIsInstance<Series>()
                val c1 = xls1Xy.filterIsInstance<Movie>()
                val d1 = xls1Xy.filterIsInstance<EpgItem>()
                val e1 = xls1Xy.filterIsInstance<Episode>()

                // A type with no results gets no group at all. Group titles come from the
                // application's string resources, looked up through the view model's Application.
                val l = if (a.isEmpty()) null
                else SearchResultGroup(G1Z.getApplication<Application>().getString(2131755481), a)
                val l1 = if (b.isEmpty()) null
                else SearchResultGroup(G1Z.getApplication<Application>().getString(2131755480), b)
                val l2 = if (c1.isEmpty()) null
                else SearchResultGroup(G1Z.getApplication<Application>().getString(2131755478), c1)
                val l3 = if (d1.isEmpty()) null
                else SearchResultGroup(G1Z.getApplication<Application>().getString(2131755476), d1)
                val l4 = if (e1.isEmpty()) null
                else SearchResultGroup(G1Z.getApplication<Application>().getString(2131755477), e1)

                var result: List<SearchResultGroup> = listOfNotNull(l, l1, l2, l3, l4)
                // If the list has items but none of the five known types, they all go into one
                // group under a separate title. An empty input emits an empty list.
                if (result.isEmpty()) {
                    result = if (xls1Xy.isEmpty()) {
                        emptyList()
                    } else {
                        listOf(
                            SearchResultGroup(G1Z.getApplication<Application>().getString(2131755479), xls1Xy)
                        )
                    }
                }
                (target as FlowCollector<List<SearchResultGroup>>).emit(result)
            }

            15 -> {
                // Load the next page once the last item becomes visible
                val newHContent = value as LazyListLayoutInfo
                val last = newHContent.visibleItemsInfo.lastOrNull()
                if (last != null) {
                    val G1T = source as MutableState<StreamManagerUiState>
                    // An empty stream list gives lastIndex -1, so any visible item meets the index
                    // check and only hasNextPage decides.
                    val lastIndex = G1T.value.streams.size - 1
                    // The visible-item check uses the Compose state passed in as source. For
                    // example, 20 streams with item 19 visible and hasNextPage true asks for the
                    // next page.
                    if (last.index >= lastIndex && G1T.value.hasNextPage) {
                        val labels = target as CredentialsViewModel
                        val current = labels.uiState.value as StreamManagerUiState
                        // hasNextPage is checked again on the holder's own state before asking for the
                        // next page, for example page 2 → 3.
                        if (current.hasNextPage) {
                            labels.loadPage(current.currentPage + 1)
                        }
                    }
                }
            }

            16 -> {
                // Record the failure before passing it on
                try {
                    (target as FlowCollector<Any?>).emit(value)
                } catch (q: Throwable) {
                    (source as Ref.ObjectRef<Throwable?>).element = q
                    // Rethrown unchanged, so the failure still reaches whatever is upstream of
                    // this collector.
                    throw q
                }
            }

            else -> {
                // Every kind without its own branch treats value as a subscriber count and feeds
                // the START latch.
                onSubscriptionCount((value as Number).toInt())
            }
        }
    }
}

/**
 * The paging library's block that applies one event in the presenter's main context
 * (PagingDataPresenter.collectFrom's inner lambda). It has no name a source can write, so its
 * class is reached by its JVM name.
 */
@Suppress("UNCHECKED_CAST")
private fun PagingEventBlock(event: Any?, presenter: Any?, pagingData: Any?, continuation: Any?): suspend CoroutineScope.() -> Unit {
    // The class is looked up by name on every call, and Class.forName throws
    // ClassNotFoundException when no class of that name is on the classpath.
    val blockClass = Class.forName("androidx.paging.PagingDataPresenter\$collectFrom\$2\$1\$2")
    // single() throws when the class has anything other than exactly one constructor.
    val constructor = blockClass.declaredConstructors.single()
    constructor.isAccessible = true
    // The arguments must follow the constructor's parameter order: event, presenter, PagingData
    // and continuation.
    return constructor.newInstance(event, presenter, pagingData, continuation) as suspend CoroutineScope.() -> Unit
}

/** PagingDataPresenter.mainContext: a private property, read from its field by reflection. */
private fun presenterMainContext(presenter: PagingDataPresenter<*>): kotlin.coroutines.CoroutineContext =
    PagingDataPresenter::class.java.getDeclaredField("mainContext").apply { isAccessible = true }
        .get(presenter) as kotlin.coroutines.CoroutineContext

/**
 * RippleNode's private state (hasValidSize, pendingInteractions, stateLayer, handlePressInteraction)
 * and its protected bounded / rippleAlpha getters, reached by reflection (direct use from Kotlin
 * needs accessors inside the ripple library).
 */
private fun rippleField(name: String): java.lang.reflect.Field =
    RippleNode::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Reads the node's flag that tells whether it has been measured. Presses are queued until it is
 * true.
 */
private fun rippleHasValidSize(node: RippleNode): Boolean = rippleField("hasValidSize").getBoolean(node)

/**
 * The method is looked up and opened on every call.
 */
private fun rippleHandlePressInteraction(node: RippleNode, interaction: PressInteraction) {
    val handle = RippleNode::class.java.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
    handle.isAccessible = true
    try {
        handle.invoke(node, interaction)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Unwraps the reflective wrapper so callers see the exception handlePressInteraction
        // itself threw.
        throw e.targetException
    }
}

/**
 * The node's queue of presses waiting for a valid size. Items added here are seen by the node
 * itself.
 */
@Suppress("UNCHECKED_CAST")
private fun ripplePendingInteractions(node: RippleNode): androidx.collection.MutableObjectList<PressInteraction> =
    rippleField("pendingInteractions").get(node) as androidx.collection.MutableObjectList<PressInteraction>

/** RippleNode.stateLayer; StateLayer is private in the library, so it is handled as Any here. */
private fun rippleStateLayer(node: RippleNode): Any? = rippleField("stateLayer").get(node)

/**
 * Installs a newly built state layer so later emissions find it instead of building another.
 */
private fun setRippleStateLayer(node: RippleNode, layer: Any?) = rippleField("stateLayer").set(node, layer)

/**
 * Calls the node's protected getter and returns the alpha provider function, not an alpha value.
 */
@Suppress("UNCHECKED_CAST")
private fun rippleNodeAlpha(node: RippleNode): () -> androidx.compose.material.ripple.RippleAlpha =
    RippleNode::class.java.getDeclaredMethod("getRippleAlpha").apply { isAccessible = true }
        .invoke(node) as () -> androidx.compose.material.ripple.RippleAlpha

/**
 * Calls the protected bounded getter; this value is passed to the new state layer's constructor.
 */
private fun rippleBounded(node: RippleNode): Boolean =
    RippleNode::class.java.getDeclaredMethod("getBounded").apply { isAccessible = true }.invoke(node) as Boolean

/** The ripple library's private StateLayer class and its private fields, by reflection. */
private fun stateLayerClass(): Class<*> = Class.forName("androidx.compose.material.ripple.StateLayer")

/**
 * Resolves StateLayer by name and opens the field each time it is used.
 */
private fun stateLayerField(name: String): java.lang.reflect.Field =
    stateLayerClass().getDeclaredField(name).apply { isAccessible = true }

/**
 * The constructor takes a primitive Boolean then a Function0, so the bounded flag must come before
 * the alpha provider.
 */
private fun newStateLayer(bounded: Boolean, rippleAlpha: () -> androidx.compose.material.ripple.RippleAlpha): Any =
    stateLayerClass().getDeclaredConstructor(Boolean::class.javaPrimitiveType, Function0::class.java)
        .apply { isAccessible = true }
        .newInstance(bounded, rippleAlpha)

/**
 * Returns the layer's live list, so adding and removing here changes the layer's own state.
 */
@Suppress("UNCHECKED_CAST")
private fun stateLayerInteractions(layer: Any): MutableList<Interaction> =
    stateLayerField("interactions").get(layer) as MutableList<Interaction>

/**
 * The interaction whose alpha the layer last animated towards, or null when none.
 */
private fun stateLayerCurrentInteraction(layer: Any): Interaction? =
    stateLayerField("currentInteraction").get(layer) as Interaction?

private fun setStateLayerCurrentInteraction(layer: Any, interaction: Interaction?) =
    stateLayerField("currentInteraction").set(layer, interaction)

/**
 * The alpha provider the layer was built with, invoked to get the hovered, focused and dragged
 * alphas.
 */
@Suppress("UNCHECKED_CAST")
private fun stateLayerRippleAlpha(layer: Any): () -> androidx.compose.material.ripple.RippleAlpha =
    stateLayerField("rippleAlpha").get(layer) as () -> androidx.compose.material.ripple.RippleAlpha

/**
 * The Animatable that drives the layer's drawn alpha. Animating it from the collector's scope
 * updates the drawn layer.
 */
@Suppress("UNCHECKED_CAST")
private fun stateLayerAnimatedAlpha(layer: Any): Animatable<Float, androidx.compose.animation.core.AnimationVector1D> =
    stateLayerField("animatedAlpha").get(layer) as Animatable<Float, androidx.compose.animation.core.AnimationVector1D>

/** The ripple library's file-private DefaultTweenSpec (a static field of RippleKt). */
@Suppress("UNCHECKED_CAST")
private fun defaultTweenSpec(): TweenSpec<Float> =
    Class.forName("androidx.compose.material.ripple.RippleKt").getDeclaredField("DefaultTweenSpec")
        .apply { isAccessible = true }.get(null) as TweenSpec<Float>

/** IndicatorLineNode's private focused flag and invalidateIndicator, by reflection. */
private fun indicatorFocused(node: IndicatorLineNode): Boolean =
    IndicatorLineNode::class.java.getDeclaredField("focused").apply { isAccessible = true }.getBoolean(node)

/**
 * Field written directly, so nothing redraws until invalidateIndicator is called afterwards.
 */
private fun setIndicatorFocused(node: IndicatorLineNode, focused: Boolean) =
    IndicatorLineNode::class.java.getDeclaredField("focused").apply { isAccessible = true }.setBoolean(node, focused)

/**
 * Asks the node to redraw its indicator after its focused flag changes.
 */
private fun invalidateIndicator(node: IndicatorLineNode) {
    val invalidate = IndicatorLineNode::class.java.getDeclaredMethod("invalidateIndicator")
    invalidate.isAccessible = true
    try {
        invalidate.invoke(node)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        // Rethrows the indicator's own exception rather than the reflective wrapper.
        throw e.targetException
    }
}
