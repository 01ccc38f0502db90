/*
 * Captures all nineteen arguments of MediaDetailLayoutKt.MediaDetailLayout and replays them when
 * invoked with a Composer, then returns Unit. The int argument of invoke is unboxed and its value
 * is ignored.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui4.screens.series.MediaDetailLayoutKt;

/**
 * Stores all MediaDetailLayout arguments. navController2 maps to navController, navController3 to
 * returnController and m1Var to dialogState. The last three ints are flag words.
 */
public final class ProgramCardBlock implements Function2 {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String badge;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String tag;
    public final boolean isFavorite;
    public final boolean isWatched;
    /**
     * navController and returnController are both FocusRequester values and reach the layout in
     * that order, right after isWatched.
     */
    public final FocusRequester navController;
    public final FocusRequester returnController;
    public final Function0 onLongClick;
    public final boolean isEnabled;
    public final Function0 onSecondary;
    public final boolean isActive;
    /**
     * dialogState is typed MediaType and is the last argument before the Composer in the layout
     * call.
     */
    public final MediaType dialogState;
    /**
     * extraA, extraB and extraC are the three int words, in the order they follow the Composer in
     * the call.
     */
    public final int extraA;
    public final int extraB;
    public final int extraC;

    /**
     * Parameter order matches both the field order and MediaDetailLayout's parameter order, so
     * reordering any of them changes what the layout receives.
     */
    public ProgramCardBlock(String str, String str2, String str3, String str4, Function0 function0, Modifier modifier,
            String str5, boolean z, boolean z2, FocusRequester navController2, FocusRequester navController3, Function0 function02,
            boolean z3, Function0 function03, boolean z4, MediaType m1Var, int i, int i5, int i6) {
        this.title = str;
        this.subtitle = str2;
        this.imageUrl = str3;
        this.badge = str4;
        this.onClick = function0;
        this.modifier = modifier;
        this.tag = str5;
        this.isFavorite = z;
        this.isWatched = z2;
        this.navController = navController2;
        this.returnController = navController3;
        this.onLongClick = function02;
        this.isEnabled = z3;
        this.onSecondary = function03;
        this.isActive = z4;
        this.dialogState = m1Var;
        this.extraA = i;
        this.extraB = i5;
        this.extraC = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only extraA has 1 ORed in before N, so extraA 6 becomes N(7). extraB goes through N
        // unchanged and extraC bypasses N. Swapping these would alter the flags MediaDetailLayout
        // receives.
        final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.extraA | 1);
        final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.extraB);
        final int i11 = this.extraC;
        MediaDetailLayoutKt.MediaDetailLayout(this.title, this.subtitle, this.imageUrl, this.badge, this.onClick, this.modifier,
                this.tag, this.isFavorite, this.isWatched, this.navController, this.returnController, this.onLongClick,
                this.isEnabled, this.onSecondary, this.isActive, this.dialogState, composer, changed2, changed3, i11);
        return Unit.INSTANCE;
    }
}
