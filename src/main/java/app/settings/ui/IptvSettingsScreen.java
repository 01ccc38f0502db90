package app.settings.ui;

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

import Z.j1_2;

import j$.time.Instant;
import j$.time.LocalDate;
import j$.time.ZoneId;
import j$.time.ZonedDateTime;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Settings card for one provider: name, sync toggle, description, an optional last-sync summary
 * and details line, an optional footer, then Edit and Delete buttons side by side. Every field is
 * read when n runs.
 */
public final class IptvSettingsScreen implements Function2 {
    public final CachedProvider provider;
    public final boolean syncing;
    public final Function1 onRefresh;
    /**
     * Null hides both sync lines, so the card then shows no last-sync information at all.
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

    @Override
    public final Object n(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        // The body is replaced by W() only when the low two bits of the flags equal 2 and F() also
        // returns true. Any other flag value redraws the whole card.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            q0.m_2 modifier = q0.m_2.a;
            c0.Z0_2 themeLocal = DimensKt.LocalDimens;
            q0.p_2 paddedModifier = D.a_2.o(modifier, ((Dimens) composer.j(themeLocal)).getSpacingLarge());
            D.v_2 columnPolicy = D.t_2.a(D.f_2.c, q0.c_2.B, composer, 0);
            long hashKey = composer.T;
            // Folds the 64-bit key into an int by XOR of its halves. For example,
            // 0x0000000500000003 gives 5 ^ 3 = 6.
            int compositeHash = (int) (hashKey ^ hashKey >>> 32);
            c0.j0_2 localScope = composer.l();
            q0.p_2 materializedModifier = q0.a_2.c(composer, paddedModifier);
            Q0.z_2 constructor = Q0.f_2.b;
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            Q0.e_2 setMeasurePolicy = Q0.f_2.e;
            c0.r_2.K(setMeasurePolicy, composer, columnPolicy);
            Q0.e_2 setLocalScope = Q0.f_2.d;
            c0.r_2.K(setLocalScope, composer, localScope);
            Integer hashValue = compositeHash;
            Q0.e_2 setHash = Q0.f_2.f;
            c0.r_2.y(composer, hashValue, setHash);
            Q0.d_2 initNode = Q0.f_2.g;
            c0.r_2.G(composer, initNode);
            Q0.e_2 setModifier = Q0.f_2.c;
            c0.r_2.K(setModifier, composer, materializedModifier);
            CachedProvider provider = this.provider;
            long titleColor = Z.v0_2.i(composer).q;
            app.serializers.Q_2 titleStyle = Z.v0_2.j(composer).j;
            f1.s_2 titleWeight = f1.s_2.w;
            q0.p_2 fullWidth = D.Y_2.e(modifier, 1.0F);
            j1_2.b(provider.name, fullWidth, titleColor, 0L, null, titleWeight, 0L, null, 0L, 2, false, 1, 0, titleStyle,
                    composer, 1572912, 24960, 110520);
            SettingsComponents.toggleRow(d2.h_2.u0(2131755627, composer), null, syncing, onRefresh, null, false, false,
                    composer, 0, 114);
            long bodyColor = Z.v0_2.i(composer).s;
            app.serializers.Q_2 bodyStyle = Z.v0_2.j(composer).l;
            j1_2.b(provider.description, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                    composer, 0, 0, 131066);
            composer.c0(664572448);
            c0.e_2 emptyMarker = c0.l_2.a;
            SyncSummary status = this.syncStatus;
            if (status != null) {
                composer.c0(-1366500859);
                long finishedAt = status.finishedAt;
                boolean changed = composer.e(finishedAt);
                // Reference time, taken again whenever the sync timestamp changes
                Object remembered = composer.Q();
                // Because now is kept rather than read on every pass, the today and yesterday
                // labels are judged against the moment this finishedAt was first shown. A screen
                // left open past midnight keeps its old label until finishedAt changes.
                if (changed || remembered == emptyMarker) {
                    remembered = System.currentTimeMillis();
                    composer.n0(remembered);
                }
                long now = ((Number) remembered).longValue();
                composer.p(false);
                ConcurrentHashMap formatterCache = SyncFormatter.formatterCache;
                // Both the sync time and today use the default zone, so the day comparison is done
                // in one zone.
                ZoneId zoneId = ZoneId.systemDefault();
                Locale locale = Locale.getDefault();
                ZonedDateTime time = Instant.ofEpochMilli(finishedAt).atZone(zoneId);
                LocalDate today = Instant.ofEpochMilli(now).atZone(zoneId).c();
                String clock = time.format(SyncFormatter.formatter("HH:mm", locale));
                String when;
                // The first matching check wins: same day, then the day before, then same year
                // (year dropped), otherwise the full date with year. The day-before test runs
                // ahead of the year test, so a sync late on the last day of a year still reads
                // "yesterday" the next day.
                if (Intrinsics.areEqual(time.c(), today)) {
                    when = TextFormatter.concat("today ", clock);
                } else if (Intrinsics.areEqual(time.c(), today.minusDays(1L))) {
                    when = TextFormatter.concat("yesterday ", clock);
                } else if (time.getYear() == today.getYear()) {
                    when = time.format(SyncFormatter.formatter("d MMM HH:mm", locale));
                } else {
                    when = time.format(SyncFormatter.formatter("d MMM yyyy HH:mm", locale));
                }
                // This initial text survives only when the sync succeeded, rebuilt, and found zero
                // checked items and zero categories. Every other path reassigns details below. In
                // that case the outcome carries the same text, so it is shown twice.
                String details = "Catalog rebuilt \u00b7 catalog empty \u2014 the server has not published content yet";
                int categoryCount = status.categoryCount;
                int checkedCount = status.checkedCount;
                boolean rebuilt = status.rebuilt;
                boolean success = status.success;
                String outcome;
                // A failure overrides all counts. On success, an empty rebuild is checked next,
                // then the all-zero new/updated/removed cases, and only then the count list.
                if (!success) {
                    outcome = "failed";
                } else if (rebuilt && checkedCount == 0 && categoryCount == 0) {
                    outcome = "Catalog rebuilt \u00b7 catalog empty \u2014 the server has not published content yet";
                } else {
                    int removedCount = status.removedCount;
                    int updatedCount = status.updatedCount;
                    int newCount = status.newCount;
                    if (success && newCount == 0 && updatedCount == 0 && removedCount == 0 && rebuilt) {
                        outcome = "up to date \u00b7 Catalog rebuilt \u00b7 full re-sync";
                    } else if (success && newCount == 0 && updatedCount == 0 && removedCount == 0) {
                        outcome = "up to date";
                    } else {
                        // Zero counts still get an entry: 3 new, 0 updated, 1 removed lists all
                        // three parts. When rebuilt, the rebuild tag leads the list.
                        outcome = rebuilt ? A7.s_2.b1(A7.n_2.H0(new String[]{"Catalog rebuilt \u00b7 full re-sync",
                                SyncFormatter.formatCount(newCount, locale).concat(" new"),
                                SyncFormatter.formatCount(updatedCount, locale).concat(" updated"),
                                SyncFormatter.formatCount(removedCount, locale).concat(" removed")}), " \u00b7 ", null,
                                null, null, 62)
                                : A7.s_2.b1(A7.t_2.s0(new String[]{
                                SyncFormatter.formatCount(newCount, locale).concat(" new"),
                                SyncFormatter.formatCount(updatedCount, locale).concat(" updated"),
                                SyncFormatter.formatCount(removedCount, locale).concat(" removed")}),
                                " \u00b7 ", null, null, null, 62);
                    }
                }
                String summary = android.support.v4.media.session.a_2.l("Last sync: ", when, " \u2014 ", outcome);
                long statusColor;
                if (success) {
                    composer.c0(-1366492073);
                    statusColor = Z.v0_2.i(composer).s;
                } else {
                    composer.c0(-1366490548);
                    statusColor = Z.v0_2.i(composer).w;
                }
                composer.p(false);
                j1_2.b(summary, null, statusColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, Z.v0_2.j(composer).l,
                        composer, 0, 24960, 110586);
                Locale detailLocale = Locale.getDefault();
                // A failure uses errorMessage as details. If that is null, nothing is drawn below
                // the summary.
                if (!success) {
                    details = status.errorMessage;
                } else if (!rebuilt || (checkedCount != 0 || categoryCount != 0)) {
                    long durationMs = status.durationMs;
                    // Reached only when not rebuilt, because a rebuild with both counts zero
                    // skipped this branch. All three values zero means no details line.
                    if (checkedCount == 0 && categoryCount == 0 && durationMs == 0L) {
                        details = null;
                    } else {
                        ArrayList parts = A7.s_2.C1(A7.t_2.s0(new String[]{
                                SyncFormatter.formatCount(checkedCount, detailLocale).concat(" checked"),
                                SyncFormatter.formatCount(categoryCount, detailLocale).concat(" categories"),
                                SyncFormatter.formatDuration(durationMs)}));
                        // Unlike the outcome, here the rebuild tag goes last, after checked,
                        // categories and duration.
                        if (rebuilt) {
                            parts.add("Catalog rebuilt \u00b7 full re-sync");
                        }
                        details = A7.s_2.b1(parts, " \u00b7 ", null, null, null, 62);
                    }
                }
                composer.c0(664592274);
                if (details != null) {
                    j1_2.b(details, null, Z.v0_2.i(composer).s, 0L, null, null, 0L, null, 0L, 2, false, 2, 0,
                            Z.v0_2.j(composer).o, composer, 0, 24960, 110586);
                }
                composer.p(false);
            }
            composer.p(false);
            composer.c0(664604671);
            if (showFooter) {
                j1_2.b(d2.h_2.u0(2131755619, composer), null, Z.v0_2.i(composer).a, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, Z.v0_2.j(composer).l, composer, 0, 0, 131066);
            }
            composer.p(false);
            D.a_2.e(composer, D.Y_2.g(modifier, ((Dimens) composer.j(themeLocal)).getSpacingMedium()));
            D.V_2 rowPolicy = D.T_2.a(D.f_2.g(((Dimens) composer.j(themeLocal)).getSpacingMedium()), q0.c_2.z, composer,
                    0);
            long rowHashKey = composer.T;
            int rowHash = (int) (rowHashKey ^ rowHashKey >>> 32);
            c0.j0_2 rowLocalScope = composer.l();
            q0.p_2 rowModifier = q0.a_2.c(composer, modifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            c0.r_2.K(setMeasurePolicy, composer, rowPolicy);
            c0.r_2.K(setLocalScope, composer, rowLocalScope);
            c0.r_2.y(composer, rowHash, setHash);
            c0.r_2.G(composer, initNode);
            c0.r_2.K(setModifier, composer, rowModifier);
            // Both focus flags start false. Each value in this block is created only when the slot
            // reads back the empty marker and is then stored with n0, so later passes reuse the
            // same state and setter objects.
            composer.c0(-1366452695);
            Object editStateValue = composer.Q();
            if (editStateValue == emptyMarker) {
                editStateValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(editStateValue);
            }
            c0.V_2 editFocused = (c0.V_2) editStateValue;
            Object deleteStateValue = BuilderFormats.rememberSaved(composer, false, -1366450327);
            if (deleteStateValue == emptyMarker) {
                deleteStateValue = c0.r_2.C(Boolean.FALSE);
                composer.n0(deleteStateValue);
            }
            c0.V_2 deleteFocused = (c0.V_2) deleteStateValue;
            composer.p(false);
            String editLabel = d2.h_2.u0(2131755082, composer);
            composer.c0(-1366443516);
            Object editRequesterValue = composer.Q();
            v0.x_2 editRequester = (v0.x_2) (editRequesterValue == emptyMarker
                    ? BuilderFormats.rememberRequester(composer) : editRequesterValue);
            composer.p(false);
            boolean editFocusedValue = (Boolean) editFocused.getValue();
            String providerId = provider.id;
            // Keys embed provider.id, e.g. id "p1" gives "IptvSettings-EditProvider-p1", which
            // keeps the buttons of different providers apart.
            String editKey = "IptvSettings-EditProvider-" + providerId;
            q0.p_2 editModifier = BuilderFormats.weightModifier(1.0F);
            composer.c0(-1366439843);
            Object editSetterValue = composer.Q();
            if (editSetterValue == emptyMarker) {
                editSetterValue = new StateSetterLambda(15, editFocused);
                composer.n0(editSetterValue);
            }
            Function1 onEditFocusChanged = (Function1) editSetterValue;
            composer.p(false);
            SettingsComponents.FocusableTextButton(editLabel, onEdit, editRequester, editFocusedValue,
                    onEditFocusChanged, editKey, editModifier, true, composer, 12607872, 0);
            String deleteLabel = d2.h_2.u0(2131755081, composer);
            composer.c0(-1366427100);
            Object deleteRequesterValue = composer.Q();
            v0.x_2 deleteRequester = (v0.x_2) (deleteRequesterValue == emptyMarker
                    ? BuilderFormats.rememberRequester(composer) : deleteRequesterValue);
            composer.p(false);
            boolean deleteFocusedValue = (Boolean) deleteFocused.getValue();
            String deleteKey = TextFormatter.concat("IptvSettings-DeleteProvider-", providerId);
            q0.p_2 deleteModifier = BuilderFormats.weightModifier(1.0F);
            composer.c0(-1366423361);
            Object deleteSetterValue = composer.Q();
            if (deleteSetterValue == emptyMarker) {
                deleteSetterValue = new StateSetterLambda(16, deleteFocused);
                composer.n0(deleteSetterValue);
            }
            Function1 onDeleteFocusChanged = (Function1) deleteSetterValue;
            composer.p(false);
            SettingsComponents.FocusableTextButton(deleteLabel, this.onDelete, deleteRequester, deleteFocusedValue,
                    onDeleteFocusChanged, deleteKey, deleteModifier, true, composer, 12607872, 0);
            composer.p(true);
            composer.p(true);
        }
        return Unit.INSTANCE;
    }
}
