/*
 * Stores a target, an argument, an int and a case number. When invoked with a composer and a boxed
 * flags Integer, it calls the composable chosen by the case and casts target and argument to that
 * call's parameter types, so a mismatched pairing throws ClassCastException. Most cases rebuild
 * the flags from number instead of using the Integer, and every case returns kotlin.Unit.INSTANCE.
 */
package app.player.ui;

import app.compose.ui.ContentDefaults;
import app.compose.ui.LayoutContent;
import app.compose.ui.SlotRendererKt;
import app.cache.recording.Recording;
import app.items.provider.ItemProvider;
import app.misc.CountCheckBlock;
import app.misc.LiveStreamActions;
import app.epg.ChannelProgram;
import app.player.CatalogHelpers;
import app.playback.PlaybackRepository;
import app.recordings.RecordingsScreenKt;
import app.ui.util.ComposeUiHelpersKt;
import app.util.CloseUtils;
import app.xtream.models.XtreamLiveStream;

/**
 * Composable restart lambda that forwards to one of several composable calls,
 * selected by {@link #type}.
 */
public final class DelegatingLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Case selector read by invoke; values 0 to 11 have their own branch, and any other value
     * falls to the PlaybackRepository call.
     */
    public final int type;
    public final Object target;
    /**
     * In cases 0 to 2 this is the index handed to Content; in the other cases it is the
     * changed-flags word the call is re-run with.
     */
    public final int number;
    public final Object argument;

    /**
     * Fixed to case 2, so invoke calls itemProvider.Content with number as the index and argument
     * as the key.
     */
    public DelegatingLambda(int number, ItemProvider itemProvider, Object argument) {
        this.type = 2;
        this.target = itemProvider;
        this.number = number;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        int number = this.number;
        int type = this.type;
        c0.q_2 composer = (c0.q_2) composerArg;
        Integer changed = (Integer) changedArg;
        switch (type) {
            case 0:
                // Dereferencing changed makes a null flags argument throw NullPointerException;
                // its value is not used in this branch.
                changed.getClass();
                // Flags come from the constant 1 rather than from number, because number is the
                // item index here; the target must be the ItemContentProvider that registers this
                // lambda with type 0.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((ItemContentProvider) target).Content(number, argument, composer, flags);
                return unit;
            case 1:
                changed.getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ((CountCheckBlock) target).Content(number, argument, composer, flags2);
                return unit;
            case 2:
                // This is the only branch that reads the incoming flag value. The second argument
                // to T is false exactly when the low two bits equal 2, so changed 6 (binary 110)
                // gives false and 7 gives true. Content then gets flags 0, and the other path
                // calls W instead.
                int value = changed;
                if (composer.T(value & 1, (value & 3) != 2)) {
                    ((ItemProvider) target).Content(number, argument, composer, 0);
                } else {
                    composer.W();
                }
                return unit;
            case 3:
                changed.getClass();
                // number | 1 sets bit 0 before the update, so a stored 6 becomes 7; cases 3 to 10
                // and the default do the same.
                int flags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                CloseUtils.Render((XtreamLiveStream) target, (LiveStreamActions) argument, composer, flags3);
                return unit;
            case 4:
                changed.getClass();
                int flags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                ComposeUiHelpersKt.renderTimeRange((ChannelProgram) target, (androidx.compose.ui.Modifier) argument, composer, flags4);
                return unit;
            case 5:
                changed.getClass();
                int flags5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                androidx.compose.runtime.internal.ComposableLambdaImpl defaultContent = ContentDefaults.content;
                SlotRendererKt.render((LayoutContent) target, (androidx.compose.ui.Modifier) argument, composer, flags5);
                return unit;
            case 6:
                changed.getClass();
                int flags6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((androidx.compose.runtime.ProvidedValue) target, (androidx.compose.runtime.internal.ComposableLambdaImpl) argument, composer, flags6);
                return unit;
            case 7:
                changed.intValue();
                int flags7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider((androidx.compose.runtime.ProvidedValue[]) target, (kotlin.jvm.functions.Function2) argument, composer, flags7);
                return unit;
            case 8:
                changed.getClass();
                int flags8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                RecordingsScreenKt.RecordingStatusChip((Recording) target, (q0.m_2) argument, composer, flags8);
                return unit;
            case 9:
                changed.getClass();
                int flags9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                RecordingsScreenKt.RecordingCard((Recording) target, (androidx.compose.ui.Modifier) argument, composer, flags9);
                return unit;
            case 10:
                changed.getClass();
                // The argument order differs here: the flags come first, the Function0 argument
                // second and the Modifier target last.
                CatalogHelpers.actionButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1), (kotlin.jvm.functions.Function0) argument, composer, (androidx.compose.ui.Modifier) target);
                return unit;
            case 11:
                changed.intValue();
                // Unlike the other branches, bit 0 is OR-ed in after updateChangedFlags instead of
                // before, so the result has bit 0 set whatever the update returns.
                int flags10 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number) | 1;
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) target).h(argument, composer, flags10);
                return unit;
            // Any type other than 0 to 11 lands here, so the target must be a PlaybackRepository.
            default:
                changed.intValue();
                int flags11 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(number | 1);
                ((PlaybackRepository) target).invoke(argument, composer, flags11);
                return unit;
        }
    }

    /**
     * ItemContentProvider.Content calls this with type 0, so case 0 later receives the same index
     * and key.
     */
    public DelegatingLambda(ItemProvider itemProvider, int number, Object argument, int changed, int type) {
        this.type = type;
        this.target = itemProvider;
        this.number = number;
        this.argument = argument;
    }

    /**
     * Fixed to case 5: content and modifier become the target and argument for
     * SlotRendererKt.render.
     */
    public DelegatingLambda(LayoutContent content, androidx.compose.ui.Modifier modifier, int number) {
        this.type = 5;
        androidx.compose.runtime.internal.ComposableLambdaImpl defaultContent = ContentDefaults.content;
        this.target = content;
        this.argument = modifier;
        this.number = number;
    }

    public DelegatingLambda(Object target, Object argument, int number, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
        this.number = number;
    }
}
