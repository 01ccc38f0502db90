/*
 * Composes one cell of a paged grid. Given an index, a composer and change flags, it fetches the
 * paged item and gives it a FocusRequester kept per item id in a shared map. It remembers the
 * click, focus, menu and selection callbacks and passes them to a card composable. Kind 0 handles
 * XtreamVodStream movie items and kind 1 EpisodeModel series items; which constructor ran decides
 * the kind and how the untyped fields are cast. The first cell also runs a side effect with its
 * requester.
 */
package app.browse;

import androidx.compose.runtime.EffectsKt;

import kotlin.Function;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.player.RealtimeRemoteKt;
import app.xtream.models.XtreamVodStream;
import app.xtream.models.EpisodeModel;
import app.episodes.ActionRunner;
import app.episodes.ToggleHandler;
import app.epg2.TargetRunnable;
import app.ui4.ActionHelpers;
import app.ui3.JobHolder2;

import java.util.Map;

public final class RowConverter implements Function4 {
    /**
     * Only the constructors set this, to 0 or 1. invoke takes the movie branch for 0 and the
     * series branch for any other value.
     */
    public final int kind;
    public final LazyPagingItems items;
    /**
     * Shared by every cell and filled during composition. The first time an item id is seen, a
     * requester is created and stored, so later compositions of that id get the same requester.
     */
    public final Map focusRequesters;
    /**
     * Used only by the cell at index 0, where it is captured together with that cell's requester
     * in a SideEffect action.
     */
    public final Function1 onFirstItemFocus;
    /**
     * Grid column count. It is a remember key for the click and focus helpers, so a change
     * rebuilds both.
     */
    public final int columns;
    public final Function0 onToggle;
    /**
     * Passed only to the click helper (SeriesPagedFactory). The focus helper gets jobHolder
     * instead.
     */
    public final JobHolder2 jobHolder2;
    public final CoroutineScope scope;
    public final LazyGridState listState;
    /**
     * Passed only to the focus helper (PagedLoadingCheck).
     */
    public final JobHolder2 jobHolder;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    /**
     * The movie constructor stores an Function3 here and the series constructor an Function1. Each
     * branch of s casts to its own type.
     */
    public final Function tertiaryAction;
    /**
     * Holds a MutableState for movies and an Function1 for series. The branch in s casts accordingly, so
     * the kind and this field must come from the same constructor.
     */
    public final Object extra;
    /**
     * Shared by the click, focus and select or toggle helpers of every cell.
     */
    public final MutableIntState focusedIndex;

    // Series cards.
    public RowConverter(LazyPagingItems items, Map focusRequesters, Function1 onFirstItemFocus, int columns, Function0 onToggle, JobHolder2 jobHolder2, CoroutineScope scope, LazyGridState listState, JobHolder2 jobHolder, Function1 primaryAction, Function1 secondaryAction, Function1 tertiaryAction, Function1 extra, MutableIntState focusedIndex) {
        this.kind = 1;
        this.items = items;
        this.focusRequesters = focusRequesters;
        this.onFirstItemFocus = onFirstItemFocus;
        this.columns = columns;
        this.onToggle = onToggle;
        this.jobHolder2 = jobHolder2;
        this.scope = scope;
        this.listState = listState;
        this.jobHolder = jobHolder;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.extra = extra;
        this.focusedIndex = focusedIndex;
    }

    // Movie cards.
    public RowConverter(LazyPagingItems items, Map focusRequesters, Function1 onFirstItemFocus, int columns, Function0 onToggle, JobHolder2 jobHolder2, CoroutineScope scope, LazyGridState listState, JobHolder2 jobHolder, Function3 tertiaryAction, Function1 primaryAction, Function1 secondaryAction, MutableIntState focusedIndex, MutableState extra) {
        // Parameter order differs from the series constructor: tertiaryAction comes before
        // primaryAction, and focusedIndex before extra. Argument lists therefore cannot be moved
        // between the two constructors unchanged.
        this.kind = 0;
        this.items = items;
        this.focusRequesters = focusRequesters;
        this.onFirstItemFocus = onFirstItemFocus;
        this.columns = columns;
        this.onToggle = onToggle;
        this.jobHolder2 = jobHolder2;
        this.scope = scope;
        this.listState = listState;
        this.jobHolder = jobHolder;
        this.tertiaryAction = tertiaryAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.focusedIndex = focusedIndex;
        this.extra = extra;
    }

    /**
     * Called for each cell: p1 is not read, p2 is the item index, p3 is the composer and p4 is the
     * changed bitmask. The result is always Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                // When neither bit of 0x30 is set, the index bits are filled in: 32 if
                // composer.changed(index) is true, 16 otherwise.
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // 0x91 masks bits 0x80, 0x10 and 0x01. The test passes only with 0x80 and 0x10 set
                // and 0x01 clear, e.g. flags 0x90. Then composer.skipToGroupEnd() is called and no card is
                // built.
                if ((changedFlags & 0x91) == 144 && composer.getSkipping()) {
                    // The cell keeps its previous output, so on this pass no item lookup runs and
                    // no remembered block is touched.
                    composer.skipToGroupEnd();
                } else {
                    LazyPagingItems items = this.items;
                    // LazyPagingItems returns null for an index whose item is not loaded yet, and
                    // such a cell composes nothing.
                    XtreamVodStream movie = (XtreamVodStream) items.get(index);
                    if (movie != null) {
                        Integer id = movie.streamId;
                        // A loaded movie with a null streamId throws NullPointerException here,
                        // before anything is written to the map.
                        Intrinsics.checkNotNull(id);
                        Map focusRequesters = this.focusRequesters;
                        // Get-or-create: a missing id gets a new requester, which is stored so
                        // later compositions reuse it.
                        Object value = focusRequesters.get(id);
                        if (value == null) {
                            value = new FocusRequester();
                            focusRequesters.put(id, value);
                        }
                        FocusRequester focusRequester = (FocusRequester) value;
                        // Every startReplaceGroup is paired with an endReplaceGroup. Remembered
                        // values are found by their position inside these groups, so any new
                        // remembered block needs its own pair.
                        composer.startReplaceGroup(1149136272);
                        Object empty = Composer.Companion.getEmpty();
                        if (index == 0) {
                            composer.startReplaceGroup(1149138013);
                            Function1 onFirstItemFocus = this.onFirstItemFocus;
                            // Uses | rather than || so that both change checks always run, keeping
                            // the composer's recorded values in step.
                            boolean changed = composer.changedInstance(onFirstItemFocus) | composer.changedInstance(focusRequester);
                            Object effectValue = composer.rememberedValue();
                            // The remember pattern each block follows: the stored value is rebuilt
                            // when any key changed, or when the slot still holds the empty marker,
                            // as it does on first composition.
                            if (changed || effectValue == empty) {
                                effectValue = new TargetRunnable(onFirstItemFocus, focusRequester, 5);
                                composer.updateRememberedValue(effectValue);
                            }
                            Function0 firstItemEffect = (Function0) effectValue;
                            composer.endReplaceGroup();
                            // Runs the remembered action after each successful composition of the
                            // first cell.
                            EffectsKt.SideEffect(firstItemEffect, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149156187);
                        // Keeps only the index's change bits. For flags 0x21 this gives 0x20 (32),
                        // meaning the index changed; for 0x11 it gives 16, meaning it did not.
                        int indexFlags = changedFlags & 0x70;
                        int columns = this.columns;
                        CoroutineScope scope = this.scope;
                        LazyGridState listState = this.listState;
                        // The index key is read from indexFlags instead of calling
                        // composer.changed(index) a second time.
                        boolean changed2 = indexFlags == 32 | composer.changed(columns) | composer.changed(items) | composer.changed(focusRequesters) | composer.changedInstance(this.onToggle) | composer.changed(this.jobHolder2) | composer.changed(scope) | composer.changedInstance(listState);
                        Object clickValue = composer.rememberedValue();
                        if (changed2 || clickValue == empty) {
                            // The trailing 0 matches this branch's kind; the series branch passes
                            // 1.
                            clickValue = new SeriesPagedFactory(index, columns, this.jobHolder2, scope, listState, items, focusRequesters, this.onToggle, this.focusedIndex, 0);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149220641);
                        // Unlike the click helper, the focus helper depends on jobHolder and not
                        // on onToggle or jobHolder2.
                        boolean changed3 = composer.changed(items) | indexFlags == 32 | composer.changed(columns) | composer.changed(focusRequesters) | composer.changed(this.jobHolder) | composer.changed(scope) | composer.changedInstance(listState);
                        Object focusValue = composer.rememberedValue();
                        if (changed3 || focusValue == empty) {
                            focusValue = new PagedLoadingCheck(items, index, columns, this.jobHolder, scope, listState, focusRequesters, this.focusedIndex, 0);
                            composer.updateRememberedValue(focusValue);
                        }
                        Function0 onFocus = (Function0) focusValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149284942);
                        // Valid only for kind 0, where the movie constructor stored an Function3.
                        Function3 tertiary = (Function3) this.tertiaryAction;
                        // changedInstance compares by identity, so a new but equal movie object
                        // rebuilds these actions.
                        boolean changed4 = composer.changedInstance(tertiary) | composer.changedInstance(movie);
                        Object firstMenuValue = composer.rememberedValue();
                        if (changed4 || firstMenuValue == empty) {
                            // Both menu actions wrap the same callback and movie and differ only
                            // by the trailing variant: 2 here and 3 in the next block.
                            firstMenuValue = new ItemRemovalAction(tertiary, movie, 2);
                            composer.updateRememberedValue(firstMenuValue);
                        }
                        Function0 menuAction = (Function0) firstMenuValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149288554);
                        boolean changed5 = composer.changedInstance(tertiary) | composer.changedInstance(movie);
                        Object secondMenuValue = composer.rememberedValue();
                        if (changed5 || secondMenuValue == empty) {
                            secondMenuValue = new ItemRemovalAction(tertiary, movie, 3);
                            composer.updateRememberedValue(secondMenuValue);
                        }
                        Function0 menuAction2 = (Function0) secondMenuValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149293991);
                        // Only the movie is a key. The MutableState is read from extra when the
                        // action is built, and a different state object alone does not rebuild it.
                        boolean changed6 = composer.changedInstance(movie);
                        Object stateValue = composer.rememberedValue();
                        if (changed6 || stateValue == empty) {
                            MutableState state = (MutableState) this.extra;
                            stateValue = new ItemSelectionAction(movie, state, 1);
                            composer.updateRememberedValue(stateValue);
                        }
                        Function0 stateAction = (Function0) stateValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149296483);
                        Function1 primary = this.primaryAction;
                        boolean changed7 = composer.changedInstance(primary) | composer.changedInstance(movie);
                        Object primaryValue = composer.rememberedValue();
                        if (changed7 || primaryValue == empty) {
                            primaryValue = new ItemAction(primary, movie, 1);
                            composer.updateRememberedValue(primaryValue);
                        }
                        Function0 itemAction = (Function0) primaryValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(1149303001);
                        Function1 secondary = this.secondaryAction;
                        // The select handler captures the index, so its key includes the index
                        // bits as well.
                        boolean changed8 = composer.changedInstance(secondary) | indexFlags == 32 | composer.changedInstance(movie);
                        Object selectValue = composer.rememberedValue();
                        if (changed8 || selectValue == empty) {
                            selectValue = new FocusSelectionHandler(index, secondary, movie, this.focusedIndex, 1);
                            composer.updateRememberedValue(selectValue);
                        }
                        Function1 onSelect = (Function1) selectValue;
                        composer.endReplaceGroup();
                        // indexFlags is forwarded along with the callbacks, and the card receives
                        // the requester stored in focusRequesters for this movie's id.
                        RealtimeRemoteKt.MoviePosterCard(movie, index, this.columns, menuAction, menuAction2, stateAction, itemAction, focusRequester, onClick, onSelect, onFocus, null, composer, indexFlags, 0, 2048);
                    }
                }
                return Unit.INSTANCE;
            }
            // Series branch. It uses the same flag handling, placeholder check, and click and
            // focus helpers as kind 0, but reads EpisodeModel items keyed by episodeId and gives
            // the card four action runners, a toggle handler and a test tag.
            default: {
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changedFlags = ((Number) p4).intValue();
                if ((changedFlags & 0x30) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                if ((changedFlags & 0x91) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LazyPagingItems items = this.items;
                    EpisodeModel series = (EpisodeModel) items.get(index);
                    if (series != null) {
                        Integer seriesId = series.episodeId;
                        // A loaded series entry with a null episodeId throws NullPointerException
                        // here, before the map is touched.
                        Intrinsics.checkNotNull(seriesId);
                        Map focusRequesters = this.focusRequesters;
                        Object value = focusRequesters.get(seriesId);
                        if (value == null) {
                            value = new FocusRequester();
                            focusRequesters.put(seriesId, value);
                        }
                        FocusRequester focusRequester = (FocusRequester) value;
                        // The group keys differ from the movie branch's, so the composer never
                        // matches groups across the two branches.
                        composer.startReplaceGroup(-1141848584);
                        Object empty = Composer.Companion.getEmpty();
                        if (index == 0) {
                            composer.startReplaceGroup(-1141846723);
                            Function1 onFirstItemFocus = this.onFirstItemFocus;
                            boolean changed = composer.changedInstance(onFirstItemFocus) | composer.changedInstance(focusRequester);
                            Object effectValue = composer.rememberedValue();
                            if (changed || effectValue == empty) {
                                // Variant 7 here, where the movie branch uses 5.
                                effectValue = new TargetRunnable(onFirstItemFocus, focusRequester, 7);
                                composer.updateRememberedValue(effectValue);
                            }
                            Function0 firstItemEffect = (Function0) effectValue;
                            composer.endReplaceGroup();
                            EffectsKt.SideEffect(firstItemEffect, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1141826740);
                        int indexFlags = changedFlags & 0x70;
                        int columns = this.columns;
                        CoroutineScope scope = this.scope;
                        LazyGridState listState = this.listState;
                        boolean changed2 = indexFlags == 32 | composer.changed(columns) | composer.changed(items) | composer.changed(focusRequesters) | composer.changedInstance(this.onToggle) | composer.changed(this.jobHolder2) | composer.changed(scope) | composer.changedInstance(listState);
                        Object clickValue = composer.rememberedValue();
                        if (changed2 || clickValue == empty) {
                            // The trailing 1 selects the series variant of the click helper.
                            clickValue = new SeriesPagedFactory(index, columns, this.jobHolder2, scope, listState, items, focusRequesters, this.onToggle, this.focusedIndex, 1);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1141764018);
                        boolean changed3 = composer.changed(items) | indexFlags == 32 | composer.changed(columns) | composer.changed(focusRequesters) | composer.changed(this.jobHolder) | composer.changed(scope) | composer.changedInstance(listState);
                        Object focusValue = composer.rememberedValue();
                        if (changed3 || focusValue == empty) {
                            focusValue = new PagedLoadingCheck(items, index, columns, this.jobHolder, scope, listState, focusRequesters, this.focusedIndex, 1);
                            composer.updateRememberedValue(focusValue);
                        }
                        Function0 onFocus = (Function0) focusValue;
                        composer.endReplaceGroup();
                        // Built on every pass. For example, episodeId 42 gives the tag
                        // "series_card_42".
                        Modifier modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "series_card_" + seriesId);
                        composer.startReplaceGroup(-1141697230);
                        Function1 primary = this.primaryAction;
                        // composer.changed compares with equals, unlike the movie branch's
                        // changedInstance, so an equal but new series object keeps the remembered
                        // runners.
                        boolean changed4 = composer.changedInstance(primary) | composer.changed(series);
                        Object firstValue = composer.rememberedValue();
                        if (changed4 || firstValue == empty) {
                            // The first two runners share primaryAction and series and differ only
                            // by variant: 4 here and 5 next.
                            firstValue = new ActionRunner(primary, series, 4);
                            composer.updateRememberedValue(firstValue);
                        }
                        Function0 firstAction = (Function0) firstValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1141694542);
                        boolean changed5 = composer.changedInstance(primary) | composer.changed(series);
                        Object secondValue = composer.rememberedValue();
                        if (changed5 || secondValue == empty) {
                            secondValue = new ActionRunner(primary, series, 5);
                            composer.updateRememberedValue(secondValue);
                        }
                        Function0 secondAction = (Function0) secondValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1141691697);
                        Function1 secondary = this.secondaryAction;
                        boolean changed6 = composer.changedInstance(secondary) | composer.changed(series);
                        Object thirdValue = composer.rememberedValue();
                        if (changed6 || thirdValue == empty) {
                            // This block and the next wrap secondaryAction and tertiaryAction with
                            // variants 6 and 7.
                            thirdValue = new ActionRunner(secondary, series, 6);
                            composer.updateRememberedValue(thirdValue);
                        }
                        Function0 thirdAction = (Function0) thirdValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1141688785);
                        // Valid only for kind 1, where the series constructor stored an Function1.
                        Function1 tertiary = (Function1) this.tertiaryAction;
                        boolean changed7 = composer.changedInstance(tertiary) | composer.changed(series);
                        Object fourthValue = composer.rememberedValue();
                        if (changed7 || fourthValue == empty) {
                            fourthValue = new ActionRunner(tertiary, series, 7);
                            composer.updateRememberedValue(fourthValue);
                        }
                        Function0 fourthAction = (Function0) fourthValue;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-1141662213);
                        // For kind 1 this is the constructor's last Function1, passed to the toggle
                        // handler.
                        Function1 extraAction = (Function1) this.extra;
                        boolean changed8 = indexFlags == 32 | composer.changedInstance(extraAction) | composer.changed(series);
                        Object toggleValue = composer.rememberedValue();
                        if (changed8 || toggleValue == empty) {
                            // The handler also receives the index, which is why indexFlags is part
                            // of its key.
                            toggleValue = new ToggleHandler(index, extraAction, series, this.focusedIndex, 1);
                            composer.updateRememberedValue(toggleValue);
                        }
                        Function1 onToggleItem = (Function1) toggleValue;
                        composer.endReplaceGroup();
                        // The modifier carries the test tag. The card receives this cell's stored
                        // requester, the five remembered callbacks and indexFlags.
                        ActionHelpers.drawRating(series, index, this.columns, firstAction, secondAction, thirdAction, fourthAction, focusRequester, onClick, onFocus, onToggleItem, modifier, composer, indexFlags, 0, 0);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
