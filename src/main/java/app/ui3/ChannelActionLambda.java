/*
 * Restart lambda with two shapes selected by mode. The first constructor sets mode 0 and replays
 * Y3.a_2.m with a label, a retry callback, a modifier and a focus requester. The second sets mode
 * 1 and replays VideoQualityDialog with an option list, an int, an item-click callback, a cancel
 * callback and a modifier. The two shapes share fields, so what a field means depends on mode, and
 * invoke casts focusState and nonceRef back to the type that constructor stored.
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
import java.util.List;

public final class ChannelActionLambda implements Function2 {

    /**
     * In mode 0 these are changed flags that get the low bit set and go through
     * updateChangedFlags. In mode 1 this is the dialog's plain int argument.
     */
    public final int uriQueryStartIndex;
    public final Object focusState;
    public final Modifier mainContainer;
    public final Function0 onRetry;
    public final Object nonceRef;
    public final int mode;
    /**
     * In mode 0 this is passed raw as the last argument. In mode 1 it holds the changed flags,
     * which get the low bit set.
     */
    public final int flags;

    public ChannelActionLambda(String label, Function0 onRetry, Modifier mainContainer, FocusRequester color, int i, int uriQueryStartIndex) {
        this.mode = 0;
        this.focusState = label;
        this.onRetry = onRetry;
        this.mainContainer = mainContainer;
        this.nonceRef = color;
        this.uriQueryStartIndex = i;
        this.flags = uriQueryStartIndex;
    }

    public ChannelActionLambda(List options, int transitionId, Function1 onItemClick, Function0 onCancel, Modifier modifier, int i) {
        this.mode = 1;
        this.focusState = options;
        this.uriQueryStartIndex = transitionId;
        this.nonceRef = onItemClick;
        this.onRetry = onCancel;
        this.mainContainer = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the constructors set mode, to 0 or 1, so default is the mode 1 dialog branch.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Y3.a_2.m((String) this.focusState, this.onRetry, this.mainContainer, (FocusRequester) this.nonceRef, composer, RecomposeScopeImplKt.updateChangedFlags(this.uriQueryStartIndex | 1), this.flags);
                return Unit.INSTANCE;
            default:
                Composer dialogComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Modifier modifier2 = this.mainContainer;
                app.db.cursor.AppHelpers.VideoQualityDialog((List) this.focusState, this.uriQueryStartIndex, (Function1) this.nonceRef, this.onRetry, modifier2, dialogComposer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
