/*
 * Composes one row from the item scope, index, Composer and changed flags, and skips itself when
 * Compose reports nothing to redo. Otherwise it hands a RecordingCard the recording, its
 * FocusRequester and five remembered actions. Only the row at index 0 also receives the list's
 * first-item FocusRequester. All rows share the requester map, which is keyed by the recording id
 * as a string, the same key scheme PruneMapKeysContinuation and SelectFirstItemContinuation use.
 */
package app.recordings;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.cache.recording.Recording;
import java.util.List;
import java.util.Map;

/**
 * Row body for one list index. It finds or creates that recording's FocusRequester and builds the cached
 * actions that RecordingDetails receives.
 */
public final class ItemRowContent implements Function4 {
    public final Map<String, FocusRequester> $actionHistory;
    public final MutableState $exitTransition;
    public final MutableState $expanded;
    public final List<Recording> $item;
    public final Function1 $onA;
    public final Function1 $onB;
    public final Function1 $onC;
    public final Function1 $onD;
    public final RecordingsViewModel $vm;
    public final FocusRequester $state;

    public ItemRowContent(List<Recording> list, Map<String, FocusRequester> map, RecordingsViewModel recordingsViewModel, Function1 onA, Function1 onB, Function1 onC, Function1 onD, FocusRequester state, MutableState expanded, MutableState exitTransition) {
        this.$item = list;
        this.$actionHistory = map;
        this.$vm = recordingsViewModel;
        this.$onA = onA;
        this.$onB = onB;
        this.$onC = onC;
        this.$onD = onD;
        this.$state = state;
        this.$expanded = expanded;
        this.$exitTransition = exitTransition;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // When the caller has not already settled whether the item scope changed, the Composer is
        // asked and the answer is added to the flags: an unchanged scope adds 2 and a changed one
        // adds 4.
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(itemScope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            // The index gets the same treatment: a row at a new index adds 32, and an unchanged
            // index adds 16.
            flags |= composer.changed(index) ? 32 : 16;
        }
        // When shouldExecute returns false, skipToGroupEnd keeps the row's previous output, and
        // none of the lookups or remembered actions below run.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
        } else {
            // get throws an IndexOutOfBoundsException when index is outside the list.
            Recording recording = this.$item.get(index);
            composer.startReplaceGroup(-2074740947);
            Map<String, FocusRequester> map = this.$actionHistory;
            // Because the key is String.valueOf(id), two recordings with equal ids share one
            // requester.
            String key = String.valueOf(recording.id);
            FocusRequester focusRequester = map.get(key);
            // Storing the new requester means later compositions of this row get the same
            // instance, until its key is pruned from the map.
            if (focusRequester == null) {
                focusRequester = new FocusRequester();
                map.put(key, focusRequester);
            }
            // Each remembered action sits in its own replace group with a fixed key, so
            // rememberedValue reads the slot that belongs to that action. These groups must be
            // started in the same order on every composition.
            composer.startReplaceGroup(1457101859);
            Function1 onA = this.$onA;
            // The bitwise | makes both changedInstance calls run, which keeps the Composer's
            // change tracking in step. The action is rebuilt only when the callback or the
            // recording instance differs from the last composition.
            boolean changed = composer.changedInstance(onA) | composer.changedInstance(recording);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A slot that has never been written reads as Composer.Companion.getEmpty(), so the
            // first composition always builds the action.
            if (changed || cached == empty) {
                cached = new SetItemAction(onA, recording, 0);
                composer.updateRememberedValue(cached);
            }
            Function0 onAAction = (Function0) cached;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1457103612);
            Function1 onB = this.$onB;
            boolean changed2 = composer.changedInstance(onB) | composer.changedInstance(recording);
            Object cached2 = composer.rememberedValue();
            if (changed2 || cached2 == empty) {
                cached2 = new SetItemAction(onB, recording, 1);
                composer.updateRememberedValue(cached2);
            }
            Function0 onBAction = (Function0) cached2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1457105148);
            Function1 onC = this.$onC;
            boolean changed3 = composer.changedInstance(onC) | composer.changedInstance(recording);
            Object cached3 = composer.rememberedValue();
            if (changed3 || cached3 == empty) {
                cached3 = new SetItemAction(onC, recording, 2);
                composer.updateRememberedValue(cached3);
            }
            Function0 onCAction = (Function0) cached3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1457106750);
            Function1 onD = this.$onD;
            boolean changed4 = composer.changedInstance(onD) | composer.changedInstance(recording);
            Object cached4 = composer.rememberedValue();
            if (changed4 || cached4 == empty) {
                cached4 = new SetItemAction(onD, recording, 3);
                composer.updateRememberedValue(cached4);
            }
            Function0 onDAction = (Function0) cached4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1457108650);
            // Only the recording and its requester decide whether the selection action is rebuilt;
            // the two MutableState fields it also captures are not checked.
            boolean changed5 = composer.changedInstance(recording) | composer.changedInstance(focusRequester);
            Object cached5 = composer.rememberedValue();
            if (changed5 || cached5 == empty) {
                cached5 = new DispatchItemAction(recording, focusRequester, this.$expanded, this.$exitTransition, 0);
                composer.updateRememberedValue(cached5);
            }
            Function0 selectAction = (Function0) cached5;
            composer.endReplaceGroup();
            FocusRequester firstItemFocus = index == 0 ? this.$state : null;
            RecordingsScreenKt.RecordingCard(recording, this.$vm, focusRequester, onAAction, onBAction, onCAction, onDAction, selectAction, firstItemFocus, null, composer, 0, 512);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
