package fields;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;
import app.ui.StateUpdater;
import app.ui3.DialogFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The reminder dialog's text (kind 1): its start and end time fields, edited through StateUpdater
 * kinds 10 and 11, and its error line.
 */
public final class TimeFieldsContent implements Function2 {
    public final FocusRequester startFocus;
    public final FocusRequester endFocus;
    public final MutableState start;
    public final MutableState end;
    public final MutableState error;
    public final int kind;

    public TimeFieldsContent(FocusRequester startFocus, FocusRequester endFocus, MutableState start, MutableState end, MutableState error, int kind) {
        this.kind = kind;
        this.startFocus = startFocus;
        this.endFocus = endFocus;
        this.start = start;
        this.end = end;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(1306742231);
        Object onStart = composer.rememberedValue();
        if (onStart == Composer.Companion.getEmpty()) {
            onStart = new StateUpdater(10, this.start);
            composer.updateRememberedValue(onStart);
        }
        Object onEnd = composer.rememberedValue();
        if (onEnd == Composer.Companion.getEmpty()) {
            onEnd = new StateUpdater(11, this.end);
            composer.updateRememberedValue(onEnd);
        }
        composer.endReplaceGroup();
        DialogFields.ReminderTimeFields(this.startFocus, this.endFocus, this.start, this.end, this.error, (Function1) onStart, (Function1) onEnd, composer, 0);
        return Unit.INSTANCE;
    }
}
