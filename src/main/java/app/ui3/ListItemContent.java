/*
 * Composes one focusable row per string key in items and links each row's FocusRequester to its
 * neighbours, so focus can move between rows. Requesters live in pageCache, keyed by item string:
 * a row creates and stores its own on first composition and later reads it back, while neighbours
 * are only looked up, never created. Click, key, toggle and item-change callbacks are wrapped in
 * remembered handlers that recomposition reuses until their inputs change. Everything is then
 * handed to CloseUtils.render together with labels, ids and selection flags.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.functions.CollectionsKt2;
import app.player.ui.ItemScope;
import app.sync.BuilderFormats;
import app.util.CloseUtils;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent implements Function4 {
    public final List items;
    /**
     * Rows read and write this by key, so a row re-rendered for the same key gets back the
     * requester it stored, as long as the entry is still held.
     */
    public final o0.s_2 pageCache;
    public final boolean selected;
    public final FocusRequester activeState;
    public final Function1 labelProvider;
    public final String currentKey;
    public final List keys;
    public final String groupId;
    public final String sectionId;
    public final String idPrefix;
    public final Function0 onClick;
    public final Function1 onIndexChange;
    public final Function2 onToggle;
    public final Function2 onItemChange;
    public final FocusRequester selectedState;
    public final MutableState listState;

    public ListItemContent(List items, o0.s_2 pageCache, boolean selected, FocusRequester activeState, Function1 labelProvider, String currentKey, List keys, String groupId, String sectionId, String idPrefix, Function0 onClick, Function1 onIndexChange, Function2 onToggle, Function2 onItemChange, FocusRequester selectedState, MutableState listState) {
        this.items = items;
        this.pageCache = pageCache;
        this.selected = selected;
        this.activeState = activeState;
        this.labelProvider = labelProvider;
        this.currentKey = currentKey;
        this.keys = keys;
        this.groupId = groupId;
        this.sectionId = sectionId;
        this.idPrefix = idPrefix;
        this.onClick = onClick;
        this.onIndexChange = onIndexChange;
        this.onToggle = onToggle;
        this.onItemChange = onItemChange;
        this.selectedState = selectedState;
        this.listState = listState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        FocusRequester previousCandidate;
        FocusRequester previous;
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int alreadyUpdatedDirty = ((Number) changedArg).intValue();
        // The changed flags are merged as in the other item lambdas: 4 or 2 for scope, 32 or 16
        // for index. The body is skipped only when the masked flags equal 146.
        if ((alreadyUpdatedDirty & 6) == 0) {
            alreadyUpdatedDirty = (composer.changed(itemScope) ? 4 : 2) | alreadyUpdatedDirty;
        }
        if ((alreadyUpdatedDirty & 48) == 0) {
            alreadyUpdatedDirty |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((alreadyUpdatedDirty & 147) != 146, alreadyUpdatedDirty & 1)) {
            String key = (String) this.items.get(intValue);
            composer.startReplaceGroup(-952154526);
            o0.s_2 pageCache = this.pageCache;
            Object cached = pageCache.get(key);
            // The first composition for a key creates the requester and stores it, so later
            // neighbours can find it.
            if (cached == null) {
                cached = new FocusRequester();
                pageCache.put(key, cached);
            }
            FocusRequester itemState = (FocusRequester) cached;
            FocusRequester current;
            if (this.selected) {
                current = this.activeState;
            } else {
                current = FocusRequester.c;
            }
            String label = (String) this.labelProvider.invoke(key);
            composer.startReplaceGroup(-861973891);
            composer.endReplaceGroup();
            // True only for the row whose key equals currentKey.
            boolean areEqual = Intrinsics.areEqual(key, this.currentKey);
            List keys = this.keys;
            // The neighbour index comes from items but is looked up in keys. At index 0,
            // getOrNull(-1) gives null. Neighbours are only read from the cache, never inserted,
            // so a neighbour not yet rendered falls back to FocusRequester.c.
            String previousKey = (String) CollectionsKt2.getOrNull(intValue - 1, keys);
            if (previousKey != null && (previousCandidate = (FocusRequester) pageCache.get(previousKey)) != null) {
                previous = previousCandidate;
            } else {
                previous = FocusRequester.c;
            }
            FocusRequester nextCandidate;
            FocusRequester next;
            String nextKey = (String) CollectionsKt2.getOrNull(intValue + 1, keys);
            if (nextKey != null && (nextCandidate = (FocusRequester) pageCache.get(nextKey)) != null) {
                next = nextCandidate;
            } else {
                next = FocusRequester.c;
            }
            boolean notSelected = !this.selected;
            // The parts are joined with a hyphen, so groupId "g" and sectionId "s" give "g-s"; a
            // null part is written as "null".
            String groupId = this.groupId + "-" + this.sectionId;
            String prefix = this.idPrefix;
            String itemId = null;
            // Without a prefix the id stays null; with prefix "row" at index 3 it becomes "row3".
            if (prefix != null) {
                itemId = prefix + intValue;
            }
            String id = itemId;
            // labelProvider runs a second time here for the same key: once for the label and once
            // for the element of this argument array.
            String name = d2.h_2.v0(2131755076, new Object[]{this.labelProvider.invoke(key)}, composer);
            Integer value = (Integer) this.listState.getValue();
            // A null listState value means no row matches; otherwise only the row whose index
            // equals that value is flagged.
            boolean equal = value != null && intValue == value.intValue();
            Function0 onClick = this.onClick;
            Function1 onIndexChange = this.onIndexChange;
            Function2 onToggle = this.onToggle;
            composer.startReplaceGroup(-861986610);
            // composer.changed(false) is a constant input, so the handler is in effect keyed on
            // the three callbacks and the key, and is rebuilt when any of them changes.
            boolean changed = ((composer.changed(false) | composer.changed(onClick)) | composer.changed(onIndexChange)) | composer.changed(onToggle) | composer.changed(key);
            Object keyHandler = composer.rememberedValue();
            if (changed || keyHandler == Composer.Companion.getEmpty()) {
                keyHandler = new KeyEventHandler5(onClick, onIndexChange, onToggle, key, 0);
                composer.updateRememberedValue(keyHandler);
            }
            Function1 onKeyEvent = (Function1) keyHandler;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-861977931);
            Function2 onItemChange = this.onItemChange;
            boolean changed2 = (composer.changed(onItemChange) | composer.changed(key)) | composer.changed(itemState);
            Object firstCallback = composer.rememberedValue();
            if (changed2 || firstCallback == Composer.Companion.getEmpty()) {
                // Both request callbacks take the same inputs and differ only in kind, 0 versus 1.
                // Each is remembered in its own slot, so they are rebuilt separately but under the
                // same conditions.
                firstCallback = new RequestCallback(onItemChange, key, itemState, 0);
                composer.updateRememberedValue(firstCallback);
            }
            Function0 onFirstRequest = (Function0) firstCallback;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-861938199);
            boolean changed3 = (composer.changed(onItemChange) | composer.changed(key)) | composer.changed(itemState);
            Object secondCallback = composer.rememberedValue();
            if (changed3 || secondCallback == Composer.Companion.getEmpty()) {
                secondCallback = new RequestCallback(onItemChange, key, itemState, 1);
                composer.updateRememberedValue(secondCallback);
            }
            Function0 onSecondRequest = (Function0) secondCallback;
            // The reset action is created only when its slot is empty, so it keeps the listState
            // it was first built with.
            Object resetAction = BuilderFormats.rememberInstance(composer, false, -861924832);
            if (resetAction == Composer.Companion.getEmpty()) {
                resetAction = new ResetStateAction(1, this.listState);
                composer.updateRememberedValue(resetAction);
            }
            // This end closes the group opened before the second request callback, after the reset
            // action; every start must stay paired with an end in this order.
            composer.endReplaceGroup();
            CloseUtils.render(label, itemState, onKeyEvent, null, areEqual, null, onFirstRequest, this.selectedState, current, previous, next, notSelected, onSecondRequest, true, groupId, id, name, equal, (Function0) resetAction, composer, 0, 805330944, 24);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
