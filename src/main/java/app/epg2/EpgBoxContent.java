/*
 * Content of a BoxWithConstraints that chooses what the EPG area shows. It first derives the width
 * left after the channel column. It then picks the first matching screen: a skeleton shell, an
 * error screen with retry, a card for no channels, a compact error with a load action, a card for
 * no programs, or the row list. The row list is a LazyColumn whose item builder, an EpgContent, is
 * kept in the composer and rebuilt only when a checked input changes. A NavigateAction also runs
 * as a side effect after each composition of that branch.
 */
package app.epg2;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import androidx.compose.runtime.MutableIntState;

import androidx.compose.runtime.Composer;

import app.theme.Dimens;
import app.theme.DimensKt;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.ScrollState;

/**
 * Every state and callback the row list needs is captured here, so a single invoke can both choose
 * the screen and build EpgContent from the same values.
 */
public final class EpgBoxContent implements Function3 {
    public final boolean isLoading;
    public final MutableIntState cellPadding;
    public final Function1 onCloseClick;
    public final Function1 onProgramClick;
    public final Function1 onRowSelected;
    public final Function2 onFooterClick;
    public final Function2 onHeaderClick;
    public final Function2 onRetryClick;
    public final MutableIntState channelListState;
    /**
     * Channel list: when empty, a message card replaces the rows, checked before the rows map.
     */
    public final List items;
    public final FocusRequester scrollState;
    public final MutableState dateFormat;
    public final MutableState expandedState;
    public final MutableState headerState;
    public final Function0 onScroll;
    public final long rowHeight;
    public final LazyListState layoutModifier;
    /**
     * Holds a Map whose values are Lists; its emptiness and the emptiness of every value decide
     * between the compact error, the no-programs card and the rows.
     */
    public final MutableState rowsState;
    public final MutableState showEmptyState;
    public final MutableState showErrorState;
    public final SnapshotStateMap programTextStyle;
    public final SnapshotStateMap textStyle;
    public final MutableIntState selectedRowState;
    public final MutableState timeFormat;
    public final MutableState titleState;
    public final long rowDuration;
    public final ScrollState density;
    /**
     * When true and the rows map is empty, neither the compact error nor the every-list-empty
     * check runs, and the row list is shown.
     */
    public final boolean useCache;
    public final String channelId;
    public final MutableState timeState;

    public EpgBoxContent(final List items, final boolean useCache, final Function1 onProgramClick, final FocusRequester scrollState, final LazyListState layoutModifier, final MutableState rowsState, final MutableState expandedState, final MutableIntState channelListState, final String channelId, final long rowHeight, final MutableState timeState, final ScrollState density, final Function0 onScroll, final Function1 onRowSelected, final Function2 onHeaderClick, final Function2 onFooterClick, final Function1 onCloseClick, final Function2 onRetryClick, final boolean isLoading, final MutableState showEmptyState, final MutableState showErrorState, final MutableIntState cellPadding, final long rowDuration, final SnapshotStateMap textStyle, final MutableState timeFormat, final MutableState dateFormat, final SnapshotStateMap programTextStyle, final MutableIntState selectedRowState, final MutableState titleState, final MutableState headerState) {
        this.items = items;
        this.useCache = useCache;
        this.onProgramClick = onProgramClick;
        this.scrollState = scrollState;
        this.layoutModifier = layoutModifier;
        this.rowsState = rowsState;
        this.expandedState = expandedState;
        this.channelListState = channelListState;
        this.channelId = channelId;
        this.rowHeight = rowHeight;
        this.timeState = timeState;
        this.density = density;
        this.onScroll = onScroll;
        this.onRowSelected = onRowSelected;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onCloseClick = onCloseClick;
        this.onRetryClick = onRetryClick;
        this.isLoading = isLoading;
        this.showEmptyState = showEmptyState;
        this.showErrorState = showErrorState;
        this.cellPadding = cellPadding;
        this.rowDuration = rowDuration;
        this.textStyle = textStyle;
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.programTextStyle = programTextStyle;
        this.selectedRowState = selectedRowState;
        this.titleState = titleState;
        this.headerState = headerState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope)o;
        final Composer composer = (Composer)o2;
        final int changed = ((Number)o3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        int dirty = changed;
        // If the caller left bits 1 and 2 (mask 0x6) unset, the composer compares the scope
        // instance: 4 when it changed, 2 when it did not.
        if ((changed & 0x6) == 0x0) {
            dirty = changed | (composer.changedInstance(scope) ? 4 : 2);
        }
        // Skips only when bits 4 and 1 are set and bit 0 is clear: with changed = 0x10 and an
        // unchanged scope, dirty is 0x12 and the body is skipped if the composer allows it; a
        // changed scope gives 0x14, masked to 0x10, so the body runs.
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // Max width is converted from pixels to dp through the scope's density; with no upper
            // bound it is positive infinity, and infinity minus the column width stays infinite.
            final long constraints = app.compose.interop.ComposeInterop.constraints(scope);
            float maxWidth;
            if (app.compose.interop.ComposeInterop.hasBoundedWidth(constraints)) {
                final int maxWidthPx = app.compose.interop.ComposeInterop.maxWidth(constraints);
                maxWidth = app.compose.interop.ComposeInterop.toDp(app.compose.interop.ComposeInterop.density(scope), maxWidthPx);
            }
            else {
                maxWidth = Float.POSITIVE_INFINITY;
            }
            // Width left for the time grid: maxWidth 960 with a 200 channel column gives 760; a
            // maxWidth of 150 gives -50, which the next check clamps to 0.
            Float availableWidth = Float.valueOf(maxWidth - ((Dimens) composer.consume(DimensKt.LocalDimens)).getChannelColumnWidth());
            final Float minWidth = Float.valueOf(0);
            if (availableWidth.compareTo(minWidth) < 0) {
                availableWidth = minWidth;
            }
            // Checked first, so the skeleton wins even when showErrorState is also true.
            if ((Boolean)this.showEmptyState.getValue()) {
                // Each branch opens its own replaceable group with a distinct key, so switching
                // screens replaces the previous content instead of reusing its slots.
                composer.startReplaceGroup(1905407649);
                app.ui.components.SkeletonShellKt.SkeletonShell(StringResources_androidKt.stringResource(2131755146, composer, 0), androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0x30, 0);
                composer.endReplaceGroup();
            }
            else {
                final boolean showError = (Boolean)this.showErrorState.getValue();
                // Value the composer returns for a slot that holds nothing yet; each lazy remember
                // below compares against it.
                final Object empty = Composer.Companion.getEmpty();
                final MutableIntState cellPadding = this.cellPadding;
                if (showError) {
                    composer.startReplaceGroup(1905682185);
                    final String stringResource2 = StringResources_androidKt.stringResource(2131755143, composer, 0);
                    final String stringResource3 = StringResources_androidKt.stringResource(2131755154, composer, 0);
                    composer.startReplaceGroup(-1878181082);
                    // No inputs are compared, so the retry action is created once for this slot
                    // and reused; it is given the cellPadding state holder, not an int read from
                    // it.
                    Object retry = composer.rememberedValue();
                    if (retry == empty) {
                        retry = new IndexStepAction(0, cellPadding);
                        composer.updateRememberedValue(retry);
                    }
                    final Function0 onRetry = (Function0)retry;
                    composer.endReplaceGroup();
                    app.ui.compose.DbUtil.INSTANCE.InitErrorScreen(stringResource2, stringResource3, onRetry, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, composer, 3456, 16);
                    composer.endReplaceGroup();
                }
                else {
                    final List items = this.items;
                    // Tested only after both flags are false, so an empty list that also has an
                    // error still shows the error screen.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(1906106079);
                        messages.MessageCardKt.MessageCard(StringResources_androidKt.stringResource(2131755147, composer, 0), StringResources_androidKt.stringResource(2131755153, composer, 0), androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0x180);
                        composer.endReplaceGroup();
                    }
                    else {
                        final MutableState rowsState = this.rowsState;
                        // Reached only when items is non-empty. Like the retry action, the load
                        // action is remembered without keys; it gets 1 instead of 0, with the same
                        // cellPadding holder.
                        if (!this.useCache && ((Map)rowsState.getValue()).isEmpty()) {
                            // Receives two group keys in the same outer-then-inner pattern as the
                            // error branch, and two endReplaceGroup calls follow, one for each.
                            Object load = app.sync.BuilderFormats.rememberedInGroups(composer, 1906490975, -1878160634);
                            if (load == empty) {
                                load = new IndexStepAction(1, cellPadding);
                                composer.updateRememberedValue(load);
                            }
                            final Function0 onLoad = (Function0)load;
                            composer.endReplaceGroup();
                            app.ui.compose.DbUtil.INSTANCE.CompactErrorScreen(onLoad, androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, composer, 0x36, 0x4);
                            composer.endReplaceGroup();
                        }
                        else {
                            // A non-empty map with at least one non-empty list falls through to
                            // the row list; an empty map only gets here when useCache is true.
                            if (!((Map)rowsState.getValue()).isEmpty()) {
                                final Map rows = (Map)rowsState.getValue();
                                if (rows.isEmpty()) {
                                    composer.startReplaceGroup(1906805160);
                                    messages.MessageCardKt.MessageCard(StringResources_androidKt.stringResource(2131755148, composer, 0), StringResources_androidKt.stringResource(2131755149, composer, 0), androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0x180);
                                    composer.endReplaceGroup();
                                    return Unit.INSTANCE;
                                }
                                // Show the "no programs" state when every channel's program list is empty
                                final Iterator iterator = rows.entrySet().iterator();
                                // The loop consumes one entry per pass and stops at the first
                                // channel whose List has entries; running out of entries means all
                                // were empty.
                                do {
                                    if (!iterator.hasNext()) {
                                        composer.startReplaceGroup(1906805160);
                                        messages.MessageCardKt.MessageCard(StringResources_androidKt.stringResource(2131755148, composer, 0), StringResources_androidKt.stringResource(2131755149, composer, 0), androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, 0x180);
                                        // The group is closed before the early return so the
                                        // composer's groups stay balanced.
                                        composer.endReplaceGroup();
                                        return Unit.INSTANCE;
                                    }
                                } while (((List)((Map.Entry)iterator.next()).getValue()).isEmpty());
                            }
                            composer.startReplaceGroup(1907418185);
                            composer.startReplaceGroup(-1878131333);
                            final Function1 onProgramClick = this.onProgramClick;
                            final boolean programClickChanged = composer.changedInstance(onProgramClick);
                            final FocusRequester scrollState = this.scrollState;
                            final boolean navigateChanged = programClickChanged | composer.changedInstance(scrollState);
                            // The navigation action is rebuilt only when the onProgramClick or
                            // FocusRequester instance changes; otherwise the stored one is reused.
                            Object navigate = composer.rememberedValue();
                            if (navigateChanged || navigate == empty) {
                                navigate = new NavigateAction(onProgramClick, scrollState, 0);
                                composer.updateRememberedValue(navigate);
                            }
                            final Function0 onNavigate = (Function0)navigate;
                            composer.endReplaceGroup();
                            // SideEffect runs the action after every successful composition of
                            // this branch, not only when it was rebuilt.
                            EffectsKt.SideEffect(onNavigate, composer, 0);
                            // Chain built as fillMaxSize, then testTag epg.rows, then focusTarget,
                            // and applied to the LazyColumn below.
                            final Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                            final Modifier tagged = androidx.compose.ui.platform.TestTagKt.testTag(fillMaxSize, "epg.rows");
                            final Modifier modifier = androidx.compose.ui.focus.FocusModifierKt.focusTarget(tagged);
                            composer.startReplaceGroup(-1878114170);
                            // Keys are combined with | rather than ||, so every changed or
                            // changedInstance call runs on each pass and keeps its slot; a
                            // short-circuit would skip slots and shift later comparisons.
                            final boolean statesChanged = composer.changedInstance(rowsState) | composer.changedInstance(this.expandedState);
                            // The cached content lambda is rebuilt only when one of these checked
                            // values changes. The text styles, the formats,
                            // selectedRowState, titleState and headerState are not checked. New
                            // values for them reach EpgContent only on first composition or
                            // together with a checked change.
                            final boolean channelChanged = composer.changed(items) | statesChanged | composer.changedInstance(this.channelListState) | composer.changedInstance(this.channelId) | composer.changed(this.rowDuration);
                            // The clamped width is a key: a resize from 760 to 700 rebuilds
                            // EpgContent even if nothing else changed.
                            final float width = availableWidth.floatValue();
                            final boolean layoutChanged = composer.changed(width) | channelChanged | composer.changed(this.rowHeight) | composer.changedInstance(this.timeState) | composer.changedInstance(this.density) | composer.changedInstance(this.onScroll);
                            final Function1 onRowSelected = this.onRowSelected;
                            final boolean contentChanged = layoutChanged | composer.changedInstance(onRowSelected) | composer.changedInstance(this.onHeaderClick) | composer.changedInstance(this.onFooterClick) | composer.changedInstance(this.onCloseClick) | composer.changedInstance(this.onRetryClick) | composer.changed(this.isLoading);
                            Object content = composer.rememberedValue();
                            // EpgContent receives the captured values directly, including the
                            // unchecked ones, so a rebuild picks up their current references.
                            if (contentChanged || content == empty) {
                                content = new EpgContent(this.items, rowsState, this.expandedState, this.channelId, width, this.rowDuration, this.rowHeight, this.timeState, this.density, this.onScroll, onRowSelected, this.channelListState, this.onHeaderClick, this.onFooterClick, this.onCloseClick, this.onRetryClick, this.isLoading, this.textStyle, this.timeFormat, this.dateFormat, this.programTextStyle, this.selectedRowState, this.titleState, this.headerState);
                                composer.updateRememberedValue(content);
                            }
                            final Function1 rowsContent = (Function1)content;
                            composer.endReplaceGroup();
                            // layoutModifier, a LazyListState, is passed as the list state, so the
                            // scroll position lives in that holder and not in this lambda;
                            // rowsContent is the item builder.
                            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, this.layoutModifier, null, false, null, null, null, false, null, rowsContent, composer, 0, 0x1fc);
                            // Closes the outer group opened before the navigation remember.
                            composer.endReplaceGroup();
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
