/*
 * Captures every argument of one EpgScreen call so the call can be repeated later. invoke takes a
 * Composer from its first argument, ignores the second, and re-enters MediaSessionUtils.EpgScreen
 * with the stored values plus two flag words. The lists, callbacks, view model, focus requester
 * and modifier are held by reference, so a repeated call sees whatever those objects contain at
 * that moment.
 */
package app.epg2;

import android.support.v4.media.session.MediaSessionUtils;
import kotlin.Unit;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class EpgChannelGridContent implements Function2 {

    public final List channels;
    public final List programs;
    public final List categories;
    public final String categoryTitle;
    public final boolean isSelected;
    public final Integer selectedRow;
    public final int rowCount;
    public final Function1 onChannelClick;
    public final Function1 onChannelFocus;
    public final Function1 onChannelLongClick;
    public final Function2 onProgramClick;
    public final EpgViewModel fetchPrograms;
    public final Function2 onPageChange;
    public final boolean hasMore;
    public final boolean isLoading;
    public final Function2 onRetry;
    public final Function1 onProgramFocus;
    public final FocusRequester initialFocusRequester;
    public final Function1 onScrollLeft;
    public final Function1 onScrollRight;
    public final Function1 onScrollUp;
    public final Function1 onScrollDown;
    public final Function1 onBack;
    public final String title;
    public final Function0 onDismiss;
    public final boolean showHeader;
    public final String subtitle;
    public final Function1 onSubtitleChange;
    public final Function0 onSettled;
    public final Function1 onTimeChanged;
    public final Modifier modifier;
    public final int stateKey;

    public EpgChannelGridContent(List channels, List programs, List categories, String categoryTitle, boolean isSelected, Integer selectedRow, int rowCount, Function1 onChannelClick, Function1 onChannelFocus, Function1 onChannelLongClick, Function2 onProgramClick, EpgViewModel fetchPrograms, Function2 onPageChange, boolean hasMore, boolean isLoading, Function2 onRetry, Function1 onProgramFocus, FocusRequester initialFocusRequester, Function1 onScrollLeft, Function1 onScrollRight, Function1 onScrollUp, Function1 onScrollDown, Function1 onBack, String title, Function0 onDismiss, boolean showHeader, String subtitle, Function1 onSubtitleChange, Function0 onSettled, Function1 onTimeChanged, Modifier modifier, int changedFlags, int stateKey) {
        this.channels = channels;
        this.programs = programs;
        this.categories = categories;
        this.categoryTitle = categoryTitle;
        this.isSelected = isSelected;
        this.selectedRow = selectedRow;
        this.rowCount = rowCount;
        this.onChannelClick = onChannelClick;
        this.onChannelFocus = onChannelFocus;
        this.onChannelLongClick = onChannelLongClick;
        this.onProgramClick = onProgramClick;
        this.fetchPrograms = fetchPrograms;
        this.onPageChange = onPageChange;
        this.hasMore = hasMore;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.onProgramFocus = onProgramFocus;
        this.initialFocusRequester = initialFocusRequester;
        this.onScrollLeft = onScrollLeft;
        this.onScrollRight = onScrollRight;
        this.onScrollUp = onScrollUp;
        this.onScrollDown = onScrollDown;
        this.onBack = onBack;
        this.title = title;
        this.onDismiss = onDismiss;
        this.showHeader = showHeader;
        this.subtitle = subtitle;
        this.onSubtitleChange = onSubtitleChange;
        this.onSettled = onSettled;
        this.onTimeChanged = onTimeChanged;
        this.modifier = modifier;
        this.stateKey = stateKey;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The first flag word is a fixed constant and the second comes from stateKey. Both pass
        // through Compose's updateChangedFlags before the call.
        int v1 = RecomposeScopeImplKt.updateChangedFlags(1572865);
        int v2 = RecomposeScopeImplKt.updateChangedFlags(this.stateKey);
        // Arguments are positional and many share a type: eleven Function1 callbacks, three
        // Function2 and two Function0. Reordering two of them would still compile but hand the
        // wrong handler to EpgScreen, so keep this list in step with EpgScreen's parameter order.
        MediaSessionUtils.EpgScreen(this.channels, this.programs, this.categories, this.categoryTitle, this.isSelected, this.selectedRow, this.rowCount, this.onChannelClick, this.onChannelFocus, this.onChannelLongClick, this.onProgramClick, this.fetchPrograms, this.onPageChange, this.hasMore, this.isLoading, this.onRetry, this.onProgramFocus, this.initialFocusRequester, this.onScrollLeft, this.onScrollRight, this.onScrollUp, this.onScrollDown, this.onBack, this.title, this.onDismiss, this.showHeader, this.subtitle, this.onSubtitleChange, this.onSettled, this.onTimeChanged, this.modifier, composer, v1, v2);
        // Returns Unit because the call is run only for its effect through the composer.
        return Unit.INSTANCE;
    }
}
