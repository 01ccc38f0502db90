package app.ui3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import com.dradevex.R;
import java.time.LocalDate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Confirm buttons of the time dialogs, by kind: 0 the reminder dialog's "Save" (checks the start and
 * end times of the day), 1 the stop-recording dialog's "Record" (checks date, time and duration).
 * The checks and the callback are RecordingDialogActions modes 0 and 1, remembered once.
 */
public final class ConfirmButtonContent implements Function2 {
    public final int kind;
    public final Object date;
    public final Context context;
    public final Function2 onConfirm;
    public final MutableState first;
    public final MutableState second;
    public final MutableState third;
    public final MutableState error;

    public ConfirmButtonContent(LocalDate date, Context context, Function2 onConfirm, MutableState start, MutableState end, MutableState error, int kind) {
        this.kind = kind;
        this.date = date;
        this.context = context;
        this.onConfirm = onConfirm;
        this.first = start;
        this.second = end;
        this.third = null;
        this.error = error;
    }

    public ConfirmButtonContent(Context context, Function2 onConfirm, MutableState date, MutableState time, MutableState duration, MutableState error) {
        this.kind = 1;
        this.date = null;
        this.context = context;
        this.onConfirm = onConfirm;
        this.first = date;
        this.second = time;
        this.third = duration;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1468203545);
        Object action = composer.rememberedValue();
        if (action == Composer.Companion.getEmpty()) {
            action = this.kind == 0
                    ? new RecordingDialogActions(this.date, this.context, this.onConfirm, this.first, this.second, this.error, 0)
                    : new RecordingDialogActions(this.context, this.onConfirm, this.first, this.second, this.third, this.error);
            composer.updateRememberedValue(action);
        }
        composer.endReplaceGroup();
        String label = StringResources_androidKt.stringResource(this.kind == 0 ? R.string.action_save : R.string.action_record, composer, 0);
        DialogFields.DialogConfirmButton(label, (Function0) action, composer, 0);
        return Unit.INSTANCE;
    }
}
