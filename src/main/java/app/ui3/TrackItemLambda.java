/*
 * Captures every argument of a TrackItem call (twenty-two values, three changed-flag ints and a
 * defaults mask) and redraws TrackItem with them each time it is invoked with a Composer. The
 * constructor copies its arguments into same-named fields in order, and invoke passes them back in
 * that same order. Adding or reordering a parameter therefore means changing the field list, the
 * constructor and the call together, or values land in the wrong slots.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.ui.util.ComposeUiHelpersKt;

public final class TrackItemLambda implements Function2 {
    public final RowState rowState;
    public final String title;
    public final Modifier modifier;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final boolean firstFlag;
    public final FocusRequester firstFocus;
    public final Function1 onChange;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final FocusRequester secondFocus;
    public final Function0 thirdAction;
    public final FocusRequester thirdFocus;
    public final boolean secondFlag;
    public final Integer count;
    public final Float progress;
    public final boolean thirdFlag;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final int changed;
    public final int changed1;
    public final int changed2;
    /**
     * defaults is passed to TrackItem as given, without going through updateChangedFlags.
     */
    public final int defaults;

    public TrackItemLambda(RowState rowState, String title, Modifier modifier, String firstText, String secondText, String thirdText, String fourthText, String fifthText, boolean firstFlag, FocusRequester firstFocus,
            Function1 onChange, Function0 firstAction, Function0 secondAction, FocusRequester secondFocus, Function0 thirdAction, FocusRequester thirdFocus, boolean secondFlag, Integer count, Float progress,
            boolean thirdFlag, Function0 fourthAction, Function0 fifthAction, int changed, int changed1, int changed2, int defaults) {
        this.rowState = rowState;
        this.title = title;
        this.modifier = modifier;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstFlag = firstFlag;
        this.firstFocus = firstFocus;
        this.onChange = onChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.secondFocus = secondFocus;
        this.thirdAction = thirdAction;
        this.thirdFocus = thirdFocus;
        this.secondFlag = secondFlag;
        this.count = count;
        this.progress = progress;
        this.thirdFlag = thirdFlag;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first flags word gets bit 0 set before conversion. changed1 and changed2 are
        // converted without it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        RowState rowState = this.rowState;
        Function0 fifthAction = this.fifthAction;
        int defaults = this.defaults;
        // The three converted words and defaults follow the composer as TrackItem's last four
        // arguments, in the order changed, changed1, changed2, defaults.
        ComposeUiHelpersKt.TrackItem(rowState, title, modifier, firstText, secondText, thirdText, fourthText, fifthText, firstFlag, firstFocus, onChange, firstAction, secondAction, secondFocus, thirdAction, thirdFocus, secondFlag, count, progress, thirdFlag, fourthAction, fifthAction, composer, flags, flags1, flags2, defaults);
        return Unit.INSTANCE;
    }
}
