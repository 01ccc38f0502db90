/*
 * Offers a shared list of duration choices and a composable that shows an alert dialog for a named
 * stream, with the title built by ComposeLambda kind 3. The composable keeps five values across
 * recompositions: two formatters and states for the date string, the time string, the duration and
 * an extra value that starts null. It passes the same four states to both app.ui3.ContentLambda
 * and SettingsContent2, so a value that one sets is read by the other. It follows the
 * restart-group sequence: start the group, skip or compose, then register a lambda that calls it
 * again.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.theme.Dimens;
import app.theme.DimensKt;
import android.content.Context;

import app.auth.DigestThreadLocal;
import app.auth.SharedFormatSupplier;
import app.compose.interop.ComposeInterop;
import app.ui.ContentLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.List;
import java.util.Locale;

public abstract class StreamTimeDialogs {
    /**
     * Each Pair links a display label to a length in milliseconds; for example, 30 min is 30 × 60
     * × 1000 = 1800000.
     */
    public static final List durations = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair("30 min", 1800000L), new Pair("1 hour", 3600000L), new Pair("2 hours", 7200000L), new Pair("4 hours", 14400000L), new Pair("8 hours", 28800000L)});
    /**
     * Index 1 is the 1 hour entry, so the default is 3600000 ms, and reordering durations changes
     * that default.
     */
    public static final long defaultDurationMillis = ((Number) ((Pair) durations.get(1)).getSecond()).longValue();
    public static final DigestThreadLocal placeholder = new DigestThreadLocal(new SharedFormatSupplier(4), 4);

    public static final void showStopDialog(String streamName, Function2 onConfirm, Function0 onDismiss, androidx.compose.ui.Modifier.Companion modifier, Composer composer, int changed) {
        // A null streamName, onConfirm or onDismiss throws before startRestartGroup, so the
        // composer is left untouched.
        Intrinsics.checkNotNullParameter(streamName, "streamName");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // From here on, the composer returned by startRestartGroup is used, and the group it opens
        // is closed by endRestartGroup at the end.
        composer = composer.startRestartGroup(1338890549);
        androidx.compose.ui.Modifier.Companion modifier2;
        // Comparison bits for streamName and onConfirm are ORed in with 3072. If flags masked with
        // 1171 equals 1170 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs and the passed
        // modifier is kept.
        int flags = changed | (composer.changed(streamName) ? 4 : 2) | (composer.changedInstance(onConfirm) ? 32 : 16) | 3072;
        if ((flags & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            // Otherwise the passed modifier is replaced by Modifier.Companion, and that value also goes to
            // the ContentLambda below.
            modifier2 = Modifier.Companion;
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            // now is read on every composition, but it is used only when the date and time states
            // are first created, so later recompositions keep those first values.
            long now = System.currentTimeMillis();
            // The five remembered values share one replace group and are read by position, so
            // adding or reordering a slot changes which stored object each read returns.
            composer.startReplaceGroup(1317273910);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each slot is built only when it holds the empty marker Composer.Companion.getEmpty(). Later calls reuse
            // the stored object, so a change to the default locale or zone does not rebuild these
            // formatters.
            if (remembered == empty) {
                remembered = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault());
                composer.updateRememberedValue(remembered);
            }
            DateTimeFormatter dateFormatter = (DateTimeFormatter) remembered;
            Object rememberedTimeFormatter = B.f_2.m(composer, false, 1317276913);
            if (rememberedTimeFormatter == empty) {
                // The pattern HH:mm gives 24-hour time, so a quarter past two in the afternoon
                // shows as 14:15.
                rememberedTimeFormatter = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());
                composer.updateRememberedValue(rememberedTimeFormatter);
            }
            DateTimeFormatter timeFormatter = (DateTimeFormatter) rememberedTimeFormatter;
            // Date and time fields start at the current moment.
            Object rememberedDate = B.f_2.m(composer, false, 1317279888);
            if (rememberedDate == empty) {
                rememberedDate = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(dateFormatter.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDate);
            }
            MutableState dateState = (MutableState) rememberedDate;
            Object rememberedTime = B.f_2.m(composer, false, 1317283792);
            if (rememberedTime == empty) {
                rememberedTime = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(timeFormatter.format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault())), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedTime);
            }
            MutableState timeState = (MutableState) rememberedTime;
            Object rememberedDuration = B.f_2.m(composer, false, 1317287972);
            if (rememberedDuration == empty) {
                // The duration state holds a Long and starts at defaultDurationMillis.
                rememberedDuration = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Long.valueOf(defaultDurationMillis), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedDuration);
            }
            MutableState durationState = (MutableState) rememberedDuration;
            Object rememberedExtra = B.f_2.m(composer, false, 1317290485);
            if (rememberedExtra == empty) {
                rememberedExtra = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedExtra);
            }
            MutableState extraState = (MutableState) rememberedExtra;
            composer.endReplaceGroup();
            // The dialog corners use the cornerRadius from LocalDimens.
            androidx.compose.ui.graphics.Shape shape = ComposeInterop.roundedCornerShape(((Dimens) composer.consume(DimensKt.LocalDimens)).getCornerRadius());
            // app.ui3.ContentLambda is written out in full because the unqualified name refers to
            // the imported app.ui.ContentLambda used at the end. Each slot lambda goes through
            // rememberComposableLambda with its own key, so the dialog keeps the same lambda
            // objects across recompositions.
            ComposeInterop.alertDialog(onDismiss, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-958546563, true, new app.ui3.ContentLambda(context, onConfirm, dateState, timeState, durationState, extraState), composer, 54), modifier2,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1566949119, true, new PreviewLambda(1, onDismiss), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-202522495, true, new ComposeLambda(streamName, 3), composer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1087258302, true, new SettingsContent2(dateState, timeState, durationState, extraState, 0), composer, 54), shape, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                    1772982, 16144);
        }
        // A ContentLambda is stored only when composer.endRestartGroup() is non-null. It holds the same
        // arguments plus the original changed value, not the merged flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(streamName, onConfirm, onDismiss, modifier2, changed, 2));
        }
    }
}
