/*
 * Acts as a restart lambda for four composables: it captures one composable call's arguments and,
 * when the composer re-runs the scope, replays that call with the captured values. The variant
 * field, set by whichever constructor built the instance, picks the target in invoke:
 * DbUtil.infoCard, DateUtils.detailRow, TabbedContent.renderDetails, or a ComposableLambdaImpl
 * held in tag. Every branch passes the stored changed flags through
 * RecomposeScopeImplKt.updateChangedFlags with bit 0 set.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cache.dao.CachedCategory;
import app.settings.ui.TabbedContent;
import app.ui.util.DateUtils;
import app.ui.widgets.DbUtil;

/**
 * Four call sites share this class. The constructor used fixes variant, and n casts each field
 * back to the type that constructor stored. Field names do not always match what a slot holds:
 * onClick holds an Integer in variant 1 and a androidx.compose.ui.Modifier.Companion in variant 2.
 */
public final class ComposeCallAdapter implements Function2 {
    /**
     * Fixed per constructor to 0, 1, 2 or 3; invoke's default branch handles 3.
     */
    public final int variant;
    public final Object owner;
    public final Object modifier;
    public final Object focusProps;
    public final Object tag;
    public final Object label;
    public final Object onClick;
    /**
     * The changed-flag mask captured from the original call and replayed on each invocation.
     */
    public final int changedFlags;

    /**
     * Variant 2: owner is the CachedCategory, modifier and label hold the two FocusRequesters, and
     * focusProps and tag hold the two callbacks.
     */
    public ComposeCallAdapter(CachedCategory cachedCategory, FocusRequester focusRequester, Function0 function0, Function0 function02, FocusRequester focusRequester2, androidx.compose.ui.Modifier.Companion modifierCompanion, int i) {
        this.variant = 2;
        this.owner = cachedCategory;
        this.modifier = focusRequester;
        this.focusProps = function0;
        this.tag = function02;
        this.label = focusRequester2;
        this.onClick = modifierCompanion;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The second argument is the composer's own changed mask; it is unboxed and
                // ignored, and the captured flags are used instead.
                Composer composer = (Composer) obj;
                // infoCard receives owner, tag, onClick, label, focusProps and modifier in that
                // order; changing this call or the variant 0 constructor without the other breaks
                // the casts.
                DbUtil.infoCard((String) this.owner, (String) this.tag, (Modifier) this.onClick, (String) this.label, (Function0) this.focusProps, (FocusRequester) this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                // detailRow gets the Integer from onClick as its second argument and the String
                // from modifier as its fifth.
                DateUtils.detailRow((String) this.owner, (Integer) this.onClick, (String) this.tag, (String) this.label, (String) this.modifier, (Function0) this.focusProps, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                CachedCategory cachedCategory = (CachedCategory) this.owner;
                FocusRequester focusRequester = (FocusRequester) this.label;
                androidx.compose.ui.Modifier.Companion modifierCompanion = (androidx.compose.ui.Modifier.Companion) this.onClick;
                // modifier (the first FocusRequester) goes second and label (the second one) goes
                // fifth, so swapping the two constructor arguments swaps their roles here.
                TabbedContent.renderDetails(cachedCategory, (FocusRequester) this.modifier, (Function0) this.focusProps, (Function0) this.tag, focusRequester, modifierCompanion, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj;
                Boolean bool = (Boolean) this.label;
                // Here the 1 is ORed onto the result of updateChangedFlags rather than onto
                // changedFlags first, and focusProps and modifier are passed as raw objects.
                Object extra = this.modifier;
                ((androidx.compose.runtime.internal.ComposableLambdaImpl) this.tag).invoke((String) this.owner, bool, (androidx.compose.foundation.contextmenu.ContextMenuColors) this.onClick, this.focusProps, extra, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 replays a detailRow call; the Integer goes into onClick and the last String goes
     * into modifier.
     */
    public ComposeCallAdapter(String str, Integer num, String str2, String str3, String str4, Function0 function0, int i) {
        this.variant = 1;
        this.owner = str;
        this.onClick = num;
        this.tag = str2;
        this.label = str3;
        this.modifier = str4;
        this.focusProps = function0;
        this.changedFlags = i;
    }

    /**
     * Variant 0 stores the Modifier in onClick and the FocusRequester in modifier.
     */
    public ComposeCallAdapter(String str, String str2, Modifier modifier, String str3, Function0 function0, FocusRequester focusRequester, int i) {
        this.variant = 0;
        this.owner = str;
        this.tag = str2;
        this.onClick = modifier;
        this.label = str3;
        this.focusProps = function0;
        this.modifier = focusRequester;
        this.changedFlags = i;
    }

    /**
     * Variant 3: tag holds the lambda to call, owner its String, label its Boolean, onClick its
     * ContextMenuColors, and focusProps and modifier two untyped arguments.
     */
    public ComposeCallAdapter(androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda, String str, Boolean bool, androidx.compose.foundation.contextmenu.ContextMenuColors item, Object obj, Object obj2, int i) {
        this.variant = 3;
        this.tag = composableLambda;
        this.owner = str;
        this.label = bool;
        this.onClick = item;
        this.focusProps = obj;
        this.modifier = obj2;
        this.changedFlags = i;
    }
}
