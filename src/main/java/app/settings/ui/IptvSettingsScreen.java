/*
 * Draws one provider's settings block: a padded column with the provider name, a toggle row, the
 * DNS text, an optional last-sync summary and details line, an optional footer, a spacer and a row
 * of two focusable buttons wired to onEdit and onDelete. invoke receives the Composer and the
 * changed-flags int, emits a column layout node and nests the button row node inside it, closing
 * both only at the end. Values come from the constructor fields. Per-composition state (the
 * reference time, the focus flags, focus requesters and focus callbacks) lives in remembered slots
 * inside replace groups, so the group keys and their order must stay the same from one
 * recomposition to the next.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.StringResources_androidKt;
import app.compose.interop.ComposeInterop;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.theme.Dimens;
import app.theme.DimensKt;
import app.cache.dao.CachedProvider;
import app.network2.SyncFormatter;
import app.sync.BuilderFormats;
import app.sync4.SyncSummary;
import app.text.TextFormatter;
import app.ui.compose.SettingsComponents;


import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Immutable holder for what the block shows and calls; Compose invokes it as a content lambda with
 * (Composer, changed flags), and new values need a new instance because every field is final.
 */
public final class IptvSettingsScreen implements Function2 {
    public final CachedProvider provider;
    /**
     * Handed to ToggleRow as its boolean value, together with onRefresh as its callback.
     */
    public final boolean syncing;
    public final Function1 onRefresh;
    /**
     * May be null, in which case neither the last-sync summary nor the details line is drawn.
     */
    public final SyncSummary syncStatus;
    public final boolean showFooter;
    public final Function0 onEdit;
    public final Function0 onDelete;

    public IptvSettingsScreen(CachedProvider provider, boolean syncing, Function1 onRefresh, SyncSummary syncStatus,
            boolean showFooter, Function0 onEdit, Function0 onDelete) {
        this.provider = provider;
        this.syncing = syncing;
        this.onRefresh = onRefresh;
        this.syncStatus = syncStatus;
        this.showFooter = showFooter;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    /**
     * Returns Unit on both paths; obj must be a Composer and obj2 a Number, or the casts throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Compose's skip rule: low two bits equal to 2 mean the caller reports no change for this
        // group, so when the composer is also skipping, the content emitted before is kept and
        // nothing below runs.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            androidx.compose.runtime.ProvidableCompositionLocal themeLocal = DimensKt.LocalDimens;
            // Padding is read from the Dimens supplied through LocalDimens, so a different Dimens
            // provider changes the spacing without touching this code.
            Modifier paddedModifier = ComposeInterop.padding(modifier, ((Dimens) composer.consume(themeLocal)).getSpacingLarge());
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long hashKey = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key into an int by XOR-ing its high half into its low half; a key
            // of 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeHash = (int) (hashKey ^ hashKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap localScope = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the column node, which stays open until the second endNode at the bottom, so
            // every text, the spacer and the button row become its children; createNode runs on
            // first insertion, useNode when the node already exists.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The node gets its measure policy, composition locals, composite hash, reconcile step
            // and modifier in this order; the same setter functions are reused for the button row
            // further down.
            ComposeInterop.updaterSet(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.updaterSet(composer, localScope, setLocalScope);
            Integer hashValue = compositeHash;
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeInterop.updaterInit(composer, hashValue, setHash);
            kotlin.jvm.functions.Function1 initNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposeInterop.updaterReconcile(composer, initNode);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.updaterSet(composer, materializedModifier, setModifier);
            CachedProvider provider = this.provider;
            long titleColor = ComposeInterop.onSurface(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            TextStyle titleStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            FontWeight titleWeight = FontWeight.Companion.getSemiBold();
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // The title is provider.name, filling the width, semi-bold on the bodyLarge style with
            // the scheme's onSurface color.
            ComposeInterop.text(provider.name, fullWidth, titleColor, 0L, null, titleWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 1572912, 24960, 110520);
            // The toggle label comes from a string resource; syncing and onRefresh are passed to
            // ToggleRow without change.
            SettingsComponents.ToggleRow(StringResources_androidKt.stringResource(2131755627, composer, 0), null, syncing, onRefresh, null, false, false,
                    composer, 0, 114);
            long bodyColor = ComposeInterop.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            TextStyle bodyStyle = androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            // provider.dns appears beneath the toggle as bodySmall text in onSurfaceVariant.
            ComposeInterop.text(provider.dns, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066);
            // This group is opened whether syncStatus is null or not, so the slot layout is the
            // same in both cases; it closes after the details line.
            composer.startReplaceGroup(664572448);
            Object emptyMarker = Composer.Companion.getEmpty();
            SyncSummary status = this.syncStatus;
            if (status != null) {
                composer.startReplaceGroup(-1366500859);
                long finishedAt = status.completedAtMs;
                boolean changed = composer.changed(finishedAt);
                // Reference time, taken again whenever the sync timestamp changes
                Object remembered = composer.rememberedValue();
                // Since the time is only read again when completedAtMs changes or on first
                // composition, a block left on screen past midnight keeps labelling a sync from
                // that day as today until the timestamp changes.
                if (changed || remembered == emptyMarker) {
                    remembered = System.currentTimeMillis();
                    composer.updateRememberedValue(remembered);
                }
                long now = ((Number) remembered).longValue();
                composer.endReplaceGroup();
                ConcurrentHashMap formatterCache = SyncFormatter.formatters;
                ZoneId zoneId = ZoneId.systemDefault();
                Locale locale = Locale.getDefault();
                // Both instants are placed in the device's default zone, so the comparisons below
                // follow local calendar dates, not UTC ones.
                ZonedDateTime time = Instant.ofEpochMilli(finishedAt).atZone(zoneId);
                LocalDate today = Instant.ofEpochMilli(now).atZone(zoneId).toLocalDate();
                String clock = time.format(SyncFormatter.getFormatter("HH:mm", locale));
                String when;
                // Chooses the shortest label that stays clear: the same local date gives the today
                // label with the HH:mm clock, the day before the yesterday label, the same year
                // day, month and time, and anything older adds the year. A sync on 30 December
                // seen on 5 January has a different year, so it takes the last branch.
                if (Intrinsics.areEqual(time.toLocalDate(), today)) {
                    when = TextFormatter.concat("today ", clock);
                } else if (Intrinsics.areEqual(time.toLocalDate(), today.minusDays(1L))) {
                    when = TextFormatter.concat("yesterday ", clock);
                } else if (time.getYear() == today.getYear()) {
                    when = time.format(SyncFormatter.getFormatter("d MMM HH:mm", locale));
                } else {
                    when = time.format(SyncFormatter.getFormatter("d MMM yyyy HH:mm", locale));
                }
                // Starts as the empty-catalog message and keeps it only when the sync succeeded,
                // rebuilt the provider and checked no items and no categories, because every other
                // path below overwrites it.
                String details = "Catalog rebuilt \u00b7 catalog empty \u2014 the server has not published content yet";
                int categoryCount = status.categoriesChecked;
                int checkedCount = status.checked;
                boolean rebuilt = status.providerChanged;
                boolean success = status.isSuccess;
                String outcome;
                // Outcome order: failure first, then an empty rebuilt catalog, then the all-zero
                // up to date variants, and only after those the counts.
                if (!success) {
                    outcome = "failed";
                } else if (rebuilt && checkedCount == 0 && categoryCount == 0) {
                    outcome = "Catalog rebuilt \u00b7 catalog empty \u2014 the server has not published content yet";
                } else {
                    int removedCount = status.deleted;
                    int updatedCount = status.changed;
                    int newCount = status.inserted;
                    if (success && newCount == 0 && updatedCount == 0 && removedCount == 0 && rebuilt) {
                        outcome = "up to date \u00b7 Catalog rebuilt \u00b7 full re-sync";
                    } else if (success && newCount == 0 && updatedCount == 0 && removedCount == 0) {
                        outcome = "up to date";
                    } else {
                        // Counts are formatted for the default locale and joined with ' · ',
                        // untruncated since the limit is -1, with the full re-sync marker first
                        // after a rebuild. Three inserted, none changed and one deleted give three
                        // parts for new, updated and removed; a zero count is still listed.
                        outcome = rebuilt ? kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{"Catalog rebuilt \u00b7 full re-sync",
                                SyncFormatter.formatCount(newCount, locale).concat(" new"),
                                SyncFormatter.formatCount(updatedCount, locale).concat(" updated"),
                                SyncFormatter.formatCount(removedCount, locale).concat(" removed")}), " \u00b7 ", "",
                                "", -1, "...", null)
                                : kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{
                                SyncFormatter.formatCount(newCount, locale).concat(" new"),
                                SyncFormatter.formatCount(updatedCount, locale).concat(" updated"),
                                SyncFormatter.formatCount(removedCount, locale).concat(" removed")}),
                                " \u00b7 ", "", "", -1, "...", null);
                    }
                }
                // The pieces passed here are the fixed prefix, the time label, a dash separator
                // and the outcome.
                String summary = android.support.v4.media.session.a_2.l("Last sync: ", when, " \u2014 ", outcome);
                long statusColor;
                // A failed sync takes the scheme's error color and a successful one
                // onSurfaceVariant; each branch has its own group key, so a switch between them
                // replaces slots instead of reusing the other branch's.
                if (success) {
                    composer.startReplaceGroup(-1366492073);
                    statusColor = ComposeInterop.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                } else {
                    composer.startReplaceGroup(-1366490548);
                    statusColor = ComposeInterop.error(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                }
                composer.endReplaceGroup();
                ComposeInterop.text(summary, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(),
                        composer, 0, 24960, 110586);
                Locale detailLocale = Locale.getDefault();
                // Details order: a failure shows status.failureMessage; a success that was not a
                // rebuild, or that checked something, lists checked, categories and duration, and
                // when all three are zero no details line is drawn.
                if (!success) {
                    details = status.failureMessage;
                } else if (!rebuilt || (checkedCount != 0 || categoryCount != 0)) {
                    long durationMs = status.durationMs;
                    if (checkedCount == 0 && categoryCount == 0 && durationMs == 0L) {
                        details = null;
                    } else {
                        // Built as a mutable list so the rebuild marker can be appended last;
                        // checked 120, categories 8 and a nonzero duration on a rebuild give four
                        // ' · '-joined parts ending in the full re-sync marker.
                        List parts = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) kotlin.collections.CollectionsKt.listOf(new String[]{
                                SyncFormatter.formatCount(checkedCount, detailLocale).concat(" checked"),
                                SyncFormatter.formatCount(categoryCount, detailLocale).concat(" categories"),
                                SyncFormatter.formatDuration(durationMs)}));
                        if (rebuilt) {
                            parts.add("Catalog rebuilt \u00b7 full re-sync");
                        }
                        details = kotlin.collections.CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
                    }
                }
                composer.startReplaceGroup(664592274);
                // A null value, from the all-zero case or a null failureMessage, skips the text
                // while the surrounding group is still emitted.
                if (details != null) {
                    ComposeInterop.text(details, null, ComposeInterop.onSurfaceVariant(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                            androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall(), composer, 0, 24960, 110586);
                }
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(664604671);
            // The footer text comes from a string resource in the primary color and appears only
            // when showFooter is true; its group is emitted either way.
            if (showFooter) {
                ComposeInterop.text(StringResources_androidKt.stringResource(2131755619, composer, 0), null, ComposeInterop.primary(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, androidx.compose.material3.MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 131066);
            }
            composer.endReplaceGroup();
            // A spacer of spacingMedium height separates the status text from the buttons.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeInterop.height(modifier, ((Dimens) composer.consume(themeLocal)).getSpacingMedium()), composer, 0);
            // The button row spaces its children by spacingMedium and centers them vertically; its
            // node reuses the constructor and setters fetched for the column.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(ComposeInterop.spacedBy(((Dimens) composer.consume(themeLocal)).getSpacingMedium()), Alignment.Companion.getCenterVertically(), composer,
                    0);
            long rowHashKey = composer.getCompositeKeyHashCode();
            int rowHash = (int) (rowHashKey ^ rowHashKey >>> 32);
            androidx.compose.runtime.CompositionLocalMap rowLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeInterop.updaterSet(composer, rowPolicy, setMeasurePolicy);
            ComposeInterop.updaterSet(composer, rowLocalScope, setLocalScope);
            ComposeInterop.updaterInit(composer, rowHash, setHash);
            ComposeInterop.updaterReconcile(composer, initNode);
            ComposeInterop.updaterSet(composer, rowModifier, setModifier);
            // Both focus flags are remembered as MutableState<Boolean> that start false; reading
            // them with getValue during composition makes this block recompose whenever a button's
            // focus changes.
            composer.startReplaceGroup(-1366452695);
            Object editStateValue = composer.rememberedValue();
            if (editStateValue == emptyMarker) {
                editStateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(editStateValue);
            }
            MutableState editFocused = (MutableState) editStateValue;
            Object deleteStateValue = B.f_2.m(composer, false, -1366450327);
            if (deleteStateValue == emptyMarker) {
                deleteStateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(deleteStateValue);
            }
            MutableState deleteFocused = (MutableState) deleteStateValue;
            composer.endReplaceGroup();
            String editLabel = StringResources_androidKt.stringResource(2131755082, composer, 0);
            composer.startReplaceGroup(-1366443516);
            // Each button's FocusRequester comes from its own replace group: the remembered value
            // is used when present, otherwise B.f_2.v supplies one.
            Object editRequesterValue = composer.rememberedValue();
            FocusRequester editRequester = (FocusRequester) (editRequesterValue == emptyMarker
                    ? B.f_2.v(composer) : editRequesterValue);
            composer.endReplaceGroup();
            boolean editFocusedValue = (Boolean) editFocused.getValue();
            String providerId = provider.credentialId;
            // Keys embed provider.credentialId, e.g. id "p1" gives "IptvSettings-EditProvider-p1", which
            // keeps the buttons of different providers apart.
            String editKey = "IptvSettings-EditProvider-" + providerId;
            // Weight 1 with fill true gives both buttons an equal share of the row width.
            Modifier editModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            composer.startReplaceGroup(-1366439843);
            Object editSetterValue = composer.rememberedValue();
            // The focus callback is created once and stored, so FocusableTextButton receives the
            // same instance on every recomposition rather than a new object each time.
            if (editSetterValue == emptyMarker) {
                editSetterValue = new StateSetterLambda(15, editFocused);
                composer.updateRememberedValue(editSetterValue);
            }
            Function1 onEditFocusChanged = (Function1) editSetterValue;
            composer.endReplaceGroup();
            // The Edit button receives its label, onEdit, its requester, the current focus flag,
            // the focus callback, its key and the weight modifier.
            SettingsComponents.FocusableTextButton(editLabel, onEdit, editRequester, editFocusedValue,
                    onEditFocusChanged, editKey, editModifier, true, composer, 12607872, 0);
            String deleteLabel = StringResources_androidKt.stringResource(2131755081, composer, 0);
            composer.startReplaceGroup(-1366427100);
            Object deleteRequesterValue = composer.rememberedValue();
            FocusRequester deleteRequester = (FocusRequester) (deleteRequesterValue == emptyMarker
                    ? B.f_2.v(composer) : deleteRequesterValue);
            composer.endReplaceGroup();
            boolean deleteFocusedValue = (Boolean) deleteFocused.getValue();
            // The delete key takes its own prefix with the same credentialId, so the two buttons
            // of one provider are kept apart from each other as well as from other providers.
            String deleteKey = TextFormatter.concat("IptvSettings-DeleteProvider-", providerId);
            Modifier deleteModifier = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            composer.startReplaceGroup(-1366423361);
            Object deleteSetterValue = composer.rememberedValue();
            if (deleteSetterValue == emptyMarker) {
                deleteSetterValue = new StateSetterLambda(16, deleteFocused);
                composer.updateRememberedValue(deleteSetterValue);
            }
            Function1 onDeleteFocusChanged = (Function1) deleteSetterValue;
            composer.endReplaceGroup();
            SettingsComponents.FocusableTextButton(deleteLabel, this.onDelete, deleteRequester, deleteFocusedValue,
                    onDeleteFocusChanged, deleteKey, deleteModifier, true, composer, 12607872, 0);
            // The first endNode closes the button row and the second the column opened at the top;
            // dropping either one or changing their order unbalances the node tree.
            composer.endNode();
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
