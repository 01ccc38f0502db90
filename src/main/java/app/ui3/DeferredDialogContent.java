/*
 * Acts as a restart lambda that replays one of six captured composable calls when the composer
 * re-runs its scope. The variant field picks the target: DateUtils.programCell,
 * EncoderUtils.observeLifecycle, BasicAlertDialog, TabbedContent.renderCounter,
 * TabbedContent.renderScreen, or, for any other value, a ComposableLambdaImpl held in owner. Four
 * untyped slots carry the arguments, and each branch casts them back to the types its call needs.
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
import java.time.format.DateTimeFormatter;
import app.core.EncoderUtils;
import app.epg.ChannelProgram;
import app.settings.SettingsViewModel;
import app.settings.ui.TabbedContent;
import app.ui.util.DateUtils;

public final class DeferredDialogContent implements Function2 {
    /**
     * Set to 2 by the dialog constructor; otherwise it is whatever the caller passes as the last
     * argument of the general constructor.
     */
    public final int variant;
    public final Object owner;
    public final Object modifier;
    public final Object label;
    public final Object onClick;
    public final int changedFlags;

    /**
     * owner holds the Function0 that BasicAlertDialog receives as its dismiss request, label holds
     * the DialogProperties, and onClick holds the dialog content.
     */
    public DeferredDialogContent(Function0 function0, Modifier modifier2, androidx.compose.ui.window.DialogProperties dialogProperties, androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, int i) {
        this.variant = 2;
        this.owner = function0;
        this.modifier = modifier2;
        this.label = dialogProperties;
        this.onClick = composableLambda;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The composer's own mask is discarded; the captured changedFlags, with bit 0 set,
                // are replayed instead.
                Composer composer = (Composer) obj;
                GuideChannelRow guideChannelRow = (GuideChannelRow) this.owner;
                ChannelProgram channelProgram = (ChannelProgram) this.label;
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.onClick;
                Modifier modifier2 = (Modifier) this.modifier;
                // This branch needs owner to be a GuideChannelRow, label a ChannelProgram, onClick
                // a DateTimeFormatter and modifier a Modifier, matching the general constructor's
                // slot order.
                DateUtils.programCell(guideChannelRow, channelProgram, dateTimeFormatter, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                Boolean bool = (Boolean) this.owner;
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.onClick;
                Function1 function1 = (Function1) this.modifier;
                // label is passed through without a cast, so observeLifecycle receives whatever
                // object the caller stored there.
                EncoderUtils.observeLifecycle(bool, this.label, lifecycleOwner, function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.onClick;
                // The trailing 0 is BasicAlertDialog's default mask, so all four parameters are
                // taken as given rather than defaulted.
                androidx.compose.material3.AlertDialogKt.BasicAlertDialog((Function0) this.owner, (Modifier) this.modifier, (androidx.compose.ui.window.DialogProperties) this.label, (Function2) composableLambda, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj;
                FocusRequester focusRequester2 = (FocusRequester) this.onClick;
                Modifier modifier22 = (Modifier) this.modifier;
                // label and onClick are both FocusRequesters and go second and third; swapping
                // them at the call site swaps their roles.
                TabbedContent.renderCounter((Function0) this.owner, (FocusRequester) this.label, focusRequester2, modifier22, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                Composer composer5 = (Composer) obj;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                Function2 function2 = (Function2) this.onClick;
                Modifier modifier23 = (Modifier) this.modifier;
                // onClick must be a Function2 here, while label carries the FocusRequester.
                TabbedContent.renderScreen(settingsViewModel, (FocusRequester) this.label, function2, modifier23, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The default case serves every variant from 5 up. owner must be a androidx.compose.runtime.internal.ComposableLambdaImpl, and its invoke
            // receives label, onClick and modifier in that order.
            default:
                ((Integer) obj2).intValue();
                Composer composer6 = (Composer) obj;
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.owner).invoke(this.label, this.onClick, this.modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: the arguments fill owner, label, onClick and modifier in that order,
     * then the flags, then the variant. For example, new DeferredDialogContent(row, program,
     * formatter, mod, flags, 0) replays programCell(row, program, formatter, mod).
     */
    public DeferredDialogContent(Object obj, Object obj2, Object obj3, Object obj4, int i, int i9) {
        this.variant = i9;
        this.owner = obj;
        this.label = obj2;
        this.onClick = obj3;
        this.modifier = obj4;
        this.changedFlags = i;
    }
}
