package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.StateUpdater;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The stop-recording dialog's text (kind 0): date and time fields (StateUpdater kinds 15 and 16),
 * one choice per StreamTimeDialogs.durations entry (StateValueSetter kind 0) and the error line.
 */
public final class DateTimeFieldsContent implements Function2 {
    public final MutableState date;
    public final MutableState time;
    public final MutableState duration;
    public final MutableState error;
    public final int kind;

    public DateTimeFieldsContent(MutableState date, MutableState time, MutableState duration, MutableState error, int kind) {
        this.kind = kind;
        this.date = date;
        this.time = time;
        this.duration = duration;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1716399262);
        Object onDate = composer.rememberedValue();
        if (onDate == Composer.Companion.getEmpty()) {
            onDate = new StateUpdater(15, this.date);
            composer.updateRememberedValue(onDate);
        }
        Object onTime = composer.rememberedValue();
        if (onTime == Composer.Companion.getEmpty()) {
            onTime = new StateUpdater(16, this.time);
            composer.updateRememberedValue(onTime);
        }
        Object onDuration = composer.rememberedValue();
        if (onDuration == Composer.Companion.getEmpty()) {
            MutableState durationState = this.duration;
            onDuration = (Function1<Long, Unit>) millis -> {
                new StateValueSetter(millis, durationState, 0).invoke();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onDuration);
        }
        composer.endReplaceGroup();
        DialogFields.RecordingTimeFields(this.date, this.time, this.duration, this.error, (List) StreamTimeDialogs.durations,
                (Function1) onDate, (Function1) onTime, (Function1) onDuration, composer, 0);
        return Unit.INSTANCE;
    }
}
