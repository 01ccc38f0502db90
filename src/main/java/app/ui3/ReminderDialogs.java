/*
 * Shows a reminder dialog for a program with editable start and end times. showReminderDialog
 * seeds remembered text states by formatting the two epoch-millisecond bounds as HH:mm. It also
 * remembers an error state, the start's local date and two FocusRequesters, and launches a
 * one-time focus effect. It then builds an alert dialog whose slots are composable lambdas sharing
 * those states. parseTimeToEpochMillis turns an edited HH:mm string back into epoch milliseconds
 * on a given date. Both conversions use the system default zone.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import app.compose.interop.ComposeInterop;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.ui.RecordingDialogContent;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import java.util.Locale;

public abstract class ReminderDialogs {
    /**
     * The default locale is captured once, when the class is initialized. The pattern is 24-hour,
     * so 7:05 pm formats as "19:05".
     */
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault());

    /**
     * Trims time, parses it with timeFormat and places the result on date in the system zone; for
     * example, " 19:05 " gives 19:05 local time on that date, in epoch milliseconds. A string that
     * does not match the pattern returns null instead of throwing.
     */
    public static final Long parseTimeToEpochMillis(String time, LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        try {
            return date.atTime(LocalTime.parse(kotlin.text.StringsKt.trim(time).toString(), ReminderDialogs.timeFormat))
                    .atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli();
        } catch (DateTimeParseException dateTimeParseException) {
            return null;
        }
    }

    public static final void showReminderDialog(String programTitle, String channelName, long j5, long j6,
            Function2 function2, Function0 function0, androidx.compose.ui.Modifier.Companion modifier, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(programTitle, "programTitle");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(function2, "onConfirm");
        Intrinsics.checkNotNullParameter(function0, "onDismiss");
        // The body forms one restartable group. The scope returned by endRestartGroup receives a
        // LayoutLambda holding the original arguments, so Compose can recompose this dialog on its
        // own.
        composer = composer.startRestartGroup(35889812);
        // Each parameter gets its own bit slot in the dirty word, with one bit set when the
        // composer reports a change and another when it does not; for example, programTitle adds 4
        // or 2. channelName and onDismiss are checked only when their slots in i are still 0.
        int $dirty = i | (composer.changed(programTitle) ? 4 : 2);
        int $dirty2 = ((i & 0x30) == 0 ? $dirty | (composer.changed(channelName) ? 32 : 16) : $dirty)
                | (composer.changed(j5) ? 256 : 128) | (composer.changed(j6) ? 2048 : 1024)
                | (composer.changedInstance(function2) ? 16384 : 8192);
        int $dirty3 = ((i & 0x30000) == 0 ? $dirty2 | (composer.changedInstance(function0) ? 131072 : 65536) : $dirty2) | 0x180000;
        androidx.compose.ui.Modifier.Companion finalModifier;
        // The body is skipped only when the masked dirty word matches the expected pattern and
        // composer.getSkipping() is true; only then is the caller's modifier kept. Otherwise the
        // modifier parameter is ignored and Modifier.Companion is used.
        if (($dirty3 & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        } else {
            finalModifier = Modifier.Companion;
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-589810136);
            // Each remembered value is created only when its slot still holds
            // Composer.Companion.getEmpty() and is reused afterwards. Edits to the time fields
            // therefore survive recomposition, and later changes to j5 or j6 do not reset them.
            Object rememberedStart = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            DateTimeFormatter formatter = ReminderDialogs.timeFormat;
            if (rememberedStart == empty) {
                rememberedStart = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(formatter.format(Instant.ofEpochMilli(j5).atZone(ZoneId.systemDefault())), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedStart);
            }
            MutableState startTimeEntry = (MutableState) rememberedStart;
            Object rememberedEnd = B.f_2.m(composer, false, -589805594);
            if (rememberedEnd == empty) {
                rememberedEnd = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(formatter.format(Instant.ofEpochMilli(j6).atZone(ZoneId.systemDefault())), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedEnd);
            }
            MutableState endTimeEntry = (MutableState) rememberedEnd;
            Object rememberedError = B.f_2.m(composer, false, -589801128);
            if (rememberedError == empty) {
                rememberedError = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedError);
            }
            MutableState errorEntry = (MutableState) rememberedError;
            Object rememberedDate = B.f_2.m(composer, false, -589795918);
            if (rememberedDate == empty) {
                // The date comes from j5 alone, and this single date is what ContentLambda
                // receives.
                rememberedDate = Instant.ofEpochMilli(j5).atZone(ZoneId.systemDefault()).toLocalDate();
                composer.updateRememberedValue(rememberedDate);
            }
            LocalDate date = (LocalDate) rememberedDate;
            Object rememberedStartFocus = B.f_2.m(composer, false, -589791797);
            FocusRequester startFocus = (FocusRequester) (rememberedStartFocus == empty ? B.f_2.v(composer) : rememberedStartFocus);
            Object rememberedEndFocus = B.f_2.m(composer, false, -589789941);
            FocusRequester endFocus = (FocusRequester) (rememberedEndFocus == empty ? B.f_2.v(composer) : rememberedEndFocus);
            composer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-589788160);
            Object rememberedEffect = composer.rememberedValue();
            if (rememberedEffect == empty) {
                // The effect lambda is remembered once and keyed on the constant Unit, so
                // LaunchedEffect runs it a single time when the dialog enters composition. It
                // receives the start FocusRequester.
                rememberedEffect = new ResetAction(startFocus, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 focusEffect = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            androidx.compose.runtime.EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);
            androidx.compose.ui.graphics.Shape shape = ((androidx.compose.material3.Shapes) composer.consume(androidx.compose.material3.ShapesKt.getLocalShapes())).getMedium();
            // onDismiss serves both as the dialog's dismiss handler and as PreviewLambda's action.
            // ContentLambda receives the date, context, onConfirm and the three states. The last
            // lambda receives both focus requesters and the same states, so edits and errors are
            // shared between the slots.
            ComposeInterop.alertDialog(function0,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-901334196, true, new ContentLambda(date, context, function2, startTimeEntry,
                            endTimeEntry, errorEntry, 0), composer, 54),
                    finalModifier,
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-295559414, true, new PreviewLambda(0, function0), composer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(310215368, true, new TitleBlock(programTitle, 0, channelName), composer, 54),
                    androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(613102759, true, new RecordingDialogContent(startFocus, endFocus, startTimeEntry, endTimeEntry,
                            errorEntry, 1), composer, 54),
                    shape, 0L, 0L, 0L, 0L, 0.0F, null, composer, $dirty3 >> 15 & 0xe | 0x1b0db0, 16144);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures finalModifier, which is Modifier.Companion unless the
            // body was skipped, together with the original i.
            endRestartGroup.updateScope(new LayoutLambda(programTitle, channelName, j5, j6, function2, function0,
                    finalModifier, i));
        }
    }
}
