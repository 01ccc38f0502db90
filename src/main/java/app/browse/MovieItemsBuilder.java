/*
 * Composes one grid cell for either a movie list (kind 0) or an episode list (kind 1). For the
 * item at the given index, it reuses or creates a FocusRequester keyed by the item's id in the
 * shared cache. It remembers a set of small callback objects in the composer, so they are rebuilt
 * only when their inputs change, and passes them with the requester to a card composable. The
 * first cell also runs a side effect tied to keyOf and its requester. The constructor used fixes
 * the kind, and the kind fixes how content and state are cast.
 */
package app.browse;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.EffectsKt;

import kotlin.Function;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.episodes.ActionRunner;
import app.episodes.ToggleHandler;
import app.epg2.TargetRunnable;
import app.player.RealtimeRemoteKt;
import app.ui3.JobHolder2;
import app.ui4.ActionHelpers;
import app.xtream.models.EpisodeModel;
import app.xtream.models.XtreamVodStream;

import java.util.List;
import java.util.Map;

/**
 * Invoked as a lazy-grid item lambda with the item scope, the index, the Composer and an int of
 * change flags, in that order. It always returns Unit.
 */
public final class MovieItemsBuilder implements Function4 {
    public final int kind;
    public final List items;
    /**
     * Maps each item id (Integer) to a FocusRequester. Entries are added here during composition
     * and shared with the factories built below, so the map must be mutable.
     */
    public final Map cache;
    public final Function1 keyOf;
    /**
     * Passed on as the limit of each HistoryPagerFactory and as the third argument of the card
     * call.
     */
    public final int pageSize;
    public final Function0 onLoad;
    public final JobHolder2 listState;
    public final CoroutineScope session;
    public final LazyGridState navigator;
    public final Function1 selectId;
    public final Function1 subtitleOf;
    /**
     * Declared as plain Function because its arity depends on the kind: three arguments for
     * movies, one for episodes.
     */
    public final Function content;
    /**
     * Holds a MutableState in kind 0 and a Function1 in kind 1; each branch casts it to its own
     * type.
     */
    public final Object state;
    public final MutableIntState pagerState;

    /**
     * Sets kind 1, the episode layout. The cast in that branch needs content and state to be
     * Function1.
     */
    public MovieItemsBuilder(List items, Map cache, Function1 keyOf, int pageSize, Function0 onLoad, JobHolder2 listState, CoroutineScope session, LazyGridState navigator, Function1 selectId, Function1 subtitleOf, Function1 content, Function1 state, MutableIntState pagerState) {
        this.kind = 1;
        this.items = items;
        this.cache = cache;
        this.keyOf = keyOf;
        this.pageSize = pageSize;
        this.onLoad = onLoad;
        this.listState = listState;
        this.session = session;
        this.navigator = navigator;
        this.selectId = selectId;
        this.subtitleOf = subtitleOf;
        this.content = content;
        this.state = state;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                LazyGridItemScope itemScope = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                // When the caller left bits 0x30 clear, they are filled in from the index: 32 if
                // it changed, 16 if not. Example: flags 0 with a new index becomes 32.
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // The body is skipped only when bits 0x80 and 0x10 are set, bit 0x01 is clear and
                // the composer allows skipping. Example: flags 32 gives 32 & 0x91 = 0, so the cell
                // composes.
                if ((flags & 0x91) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List items = this.items;
                    XtreamVodStream stream = (XtreamVodStream) items.get(index);
                    Integer streamId = stream.streamId;
                    // checkNotNull throws when the stream has no id, so the list must only hold
                    // streams with ids. items.get also throws if index is past the end of the
                    // list.
                    Intrinsics.checkNotNull(streamId);
                    // One cached entry per item id
                    Map cache = this.cache;
                    // Example: the first composition of id 42 stores a new requester. Later
                    // compositions, and the factories that read the cache, get that same instance.
                    FocusRequester entry = (FocusRequester) cache.get(streamId);
                    if (entry == null) {
                        entry = new FocusRequester();
                        cache.put(streamId, entry);
                    }
                    // Each group key pairs with one rememberedValue slot, and every start has a
                    // matching end, including around the conditional inner group. Reordering these
                    // groups would hand cached objects to the wrong call.
                    composer.startReplaceGroup(1148565888);
                    Object empty = Composer.Companion.getEmpty();
                    // Only the first cell registers the side effect. SideEffect runs the
                    // remembered TargetRunnable after each composition of this cell that
                    // completes.
                    if (index == 0) {
                        composer.startReplaceGroup(1148567869);
                        Function1 keyOf = this.keyOf;
                        // The non-short-circuit | makes every changed call run each time, so each
                        // one records its current value in the composer.
                        boolean changed = composer.changedInstance(keyOf) | composer.changedInstance(entry);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            value = new TargetRunnable(keyOf, entry, 4);
                            composer.updateRememberedValue(value);
                        }
                        Function0 effect = (Function0) value;
                        composer.endReplaceGroup();
                        EffectsKt.SideEffect(effect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1148588309);
                    // Keeps bits 0x10 to 0x40 of the flags. It equals 32 exactly when only the
                    // 0x20 bit among them is set, as it is for a changed index above.
                    int modFlags = flags & 0x70;
                    // A changed index, a new pageSize or a new items list forces a new factory,
                    // since the factory captures all three.
                    boolean pageChanged = modFlags == 32 | composer.changed(this.pageSize) | composer.changed(items);
                    boolean listChanged = composer.changed(cache) | pageChanged | composer.changedInstance(this.onLoad) |
                            composer.changed(this.listState) | composer.changed(this.session) | composer.changedInstance(this.navigator);
                    Object factory = composer.rememberedValue();
                    // The factory is rebuilt when any captured input changed or the slot is still
                    // empty; otherwise the one from the previous composition is reused.
                    if (listChanged || factory == empty) {
                        Map cacheMap = this.cache;
                        int pageSize = this.pageSize;
                        JobHolder2 listState = this.listState;
                        CoroutineScope session = this.session;
                        LazyGridState navigator = this.navigator;
                        Function0 onLoad = this.onLoad;
                        MutableIntState pagerState = this.pagerState;
                        // The cell index becomes the factory's offset, and kind 0 selects the
                        // movie history helpers.
                        factory = new HistoryPagerFactory(index, pageSize, listState, session, navigator, items, cacheMap, onLoad, pagerState, 0);
                        composer.updateRememberedValue(factory);
                    }
                    Function0 pagerFactory = (Function0) factory;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1148627098);
                    // In kind 0, content must be a Function3; the movie constructor guarantees
                    // this.
                    Function3 content = (Function3) this.content;
                    boolean contentChanged = composer.changedInstance(content) | composer.changedInstance(stream);
                    Object value2 = composer.rememberedValue();
                    if (contentChanged || value2 == empty) {
                        // Kinds 0 and 1 of ItemRemovalAction run the same call. These two
                        // remembered objects therefore invoke content with the same id, name and
                        // credential id, and differ only in which card argument they become.
                        value2 = new ItemRemovalAction(content, stream, 0);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 removeAction = (Function0) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1148633338);
                    boolean contentChanged2 = composer.changedInstance(content) | composer.changedInstance(stream);
                    Object value3 = composer.rememberedValue();
                    if (contentChanged2 || value3 == empty) {
                        value3 = new ItemRemovalAction(content, stream, 1);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 updateAction = (Function0) value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1148639527);
                    // Rebuilt only when the stream instance changes. When invoked, it writes this
                    // stream into the selection state.
                    boolean changed2 = composer.changedInstance(stream);
                    Object value4 = composer.rememberedValue();
                    if (changed2 || value4 == empty) {
                        MutableState selectionState = (MutableState) this.state;
                        value4 = new ItemSelectionAction(stream, selectionState, 0);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 selectAction = (Function0) value4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1148642275);
                    Function1 selectId = this.selectId;
                    boolean changed3 = composer.changedInstance(selectId) | composer.changedInstance(stream);
                    Object value5 = composer.rememberedValue();
                    if (changed3 || value5 == empty) {
                        // ItemAction kind 0 hands the whole stream to selectId.
                        value5 = new ItemAction(selectId, stream, 0);
                        composer.updateRememberedValue(value5);
                    }
                    Function0 itemAction = (Function0) value5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1148649623);
                    // True when modFlags equals 32, so a changed index also forces a new handler,
                    // which captures the index.
                    boolean isGrid = modFlags == 32;
                    Function1 subtitleOf = this.subtitleOf;
                    boolean changed4 = composer.changedInstance(subtitleOf) | isGrid | composer.changedInstance(stream);
                    Object value6 = composer.rememberedValue();
                    if (changed4 || value6 == empty) {
                        MutableIntState pagerState = this.pagerState;
                        // FocusSelectionHandler captures the index and pagerState along with
                        // subtitleOf and the stream.
                        value6 = new FocusSelectionHandler(index, subtitleOf, stream, pagerState, 0);
                        composer.updateRememberedValue(value6);
                    }
                    Function1 focusSelect = (Function1) value6;
                    composer.endReplaceGroup();
                    // modFlags is passed on as the card's flags, so the index change information
                    // reaches the card.
                    RealtimeRemoteKt.MoviePosterCard(stream, index, this.pageSize, removeAction, updateAction, selectAction, itemAction, entry, pagerFactory, focusSelect, null, null, composer, modFlags, 0, 3072);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyGridItemScope itemScope = (LazyGridItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                if ((flags & 0x30) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 0x91) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    List items = this.items;
                    // Same rules as the movie branch: an episode without an id throws here, and an
                    // index past the end throws on get.
                    EpisodeModel episode = (EpisodeModel) items.get(index);
                    Integer episodeId = episode.episodeId;
                    Intrinsics.checkNotNull(episodeId);
                    // One cached entry per item id
                    Map cache = this.cache;
                    FocusRequester entry = (FocusRequester) cache.get(episodeId);
                    if (entry == null) {
                        entry = new FocusRequester();
                        cache.put(episodeId, entry);
                    }
                    // These group keys differ from the movie branch, but the same start-end
                    // pairing and fixed order apply.
                    composer.startReplaceGroup(-1142263328);
                    Object empty = Composer.Companion.getEmpty();
                    if (index == 0) {
                        composer.startReplaceGroup(-1142261347);
                        Function1 keyOf = this.keyOf;
                        boolean changed = composer.changedInstance(keyOf) | composer.changedInstance(entry);
                        Object value = composer.rememberedValue();
                        if (changed || value == empty) {
                            // Uses TargetRunnable kind 6 instead of 4 for the episode layout.
                            value = new TargetRunnable(keyOf, entry, 6);
                            composer.updateRememberedValue(value);
                        }
                        Function0 effect = (Function0) value;
                        composer.endReplaceGroup();
                        EffectsKt.SideEffect(effect, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142240907);
                    int modFlags = flags & 0x70;
                    boolean pageChanged = modFlags == 32 | composer.changed(this.pageSize) | composer.changed(items);
                    boolean listChanged = composer.changed(cache) | pageChanged | composer.changedInstance(this.onLoad) |
                            composer.changed(this.listState) | composer.changed(this.session) | composer.changedInstance(this.navigator);
                    Object factory = composer.rememberedValue();
                    if (listChanged || factory == empty) {
                        Map cacheMap = this.cache;
                        int pageSize = this.pageSize;
                        JobHolder2 listState = this.listState;
                        CoroutineScope session = this.session;
                        LazyGridState navigator = this.navigator;
                        Function0 onLoad = this.onLoad;
                        MutableIntState pagerState = this.pagerState;
                        // Kind 1 selects the series history helpers.
                        factory = new HistoryPagerFactory(index, pageSize, listState, session, navigator, items, cacheMap, onLoad, pagerState, 1);
                        composer.updateRememberedValue(factory);
                    }
                    Function0 pagerFactory = (Function0) factory;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142202030);
                    Function1 selectId = this.selectId;
                    // Episodes are compared with changed, which uses equality, while the movie
                    // branch uses changedInstance, which uses identity. An equal but new
                    // EpisodeModel therefore keeps the cached runners.
                    boolean changed2 = composer.changedInstance(selectId) | composer.changed(episode);
                    Object value2 = composer.rememberedValue();
                    if (changed2 || value2 == empty) {
                        // ActionRunner kinds 0 and 1 both wrap selectId, kind 2 wraps subtitleOf
                        // and kind 3 wraps content; each is bound to this episode.
                        value2 = new ActionRunner(selectId, episode, 0);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 actionRunner = (Function0) value2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142199214);
                    boolean changed3 = composer.changedInstance(selectId) | composer.changed(episode);
                    Object value3 = composer.rememberedValue();
                    if (changed3 || value3 == empty) {
                        value3 = new ActionRunner(selectId, episode, 1);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 actionRunner2 = (Function0) value3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142196241);
                    Function1 subtitleOf = this.subtitleOf;
                    boolean changed4 = composer.changedInstance(subtitleOf) | composer.changed(episode);
                    Object value4 = composer.rememberedValue();
                    if (changed4 || value4 == empty) {
                        value4 = new ActionRunner(subtitleOf, episode, 2);
                        composer.updateRememberedValue(value4);
                    }
                    Function0 actionRunner3 = (Function0) value4;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142193201);
                    // content is cast to Function1 here; only the episode constructor makes this
                    // hold.
                    Function1 content = (Function1) this.content;
                    boolean changed5 = composer.changedInstance(content) | composer.changed(episode);
                    Object value5 = composer.rememberedValue();
                    if (changed5 || value5 == empty) {
                        value5 = new ActionRunner(content, episode, 3);
                        composer.updateRememberedValue(value5);
                    }
                    Function0 actionRunner4 = (Function0) value5;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1142185475);
                    boolean isGrid = modFlags == 32;
                    // Cast to Function1, so this branch fails if built with the movie constructor.
                    Function1 state = (Function1) this.state;
                    boolean changed6 = composer.changedInstance(state) | isGrid | composer.changed(episode);
                    Object value6 = composer.rememberedValue();
                    if (changed6 || value6 == empty) {
                        MutableIntState pagerState = this.pagerState;
                        // ToggleHandler captures the index, the state function, the episode and
                        // pagerState.
                        value6 = new ToggleHandler(index, state, episode, pagerState, 0);
                        composer.updateRememberedValue(value6);
                    }
                    Function1 toggleHandler = (Function1) value6;
                    composer.endReplaceGroup();
                    // The four runners, the requester, the factory and the toggle handler are
                    // handed to drawRating. modFlags again carries the index change information.
                    ActionHelpers.drawRating(episode, index, this.pageSize, actionRunner, actionRunner2, actionRunner3, actionRunner4, entry, pagerFactory, null, toggleHandler, null, composer, modFlags, 0, 2560);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 0, the movie layout. This needs content to be Function3 and state to be MutableState.
     */
    public MovieItemsBuilder(List items, Map cache, Function1 keyOf, int pageSize, Function0 onLoad, JobHolder2 listState, CoroutineScope session, LazyGridState navigator, Function3 content, Function1 selectId, Function1 subtitleOf, MutableIntState pagerState, MutableState state) {
        this.kind = 0;
        this.items = items;
        this.cache = cache;
        this.keyOf = keyOf;
        this.pageSize = pageSize;
        this.onLoad = onLoad;
        this.listState = listState;
        this.session = session;
        this.navigator = navigator;
        this.content = content;
        this.selectId = selectId;
        this.subtitleOf = subtitleOf;
        this.pagerState = pagerState;
        this.state = state;
    }
}
