/*
 * Lazy-list item content that draws one text action button for a channel header. It captures a
 * channel, its position and a callback. On each composition it reads a string resource, derives
 * two flags from the channel and the position, and wraps the callback in a click handler that is
 * kept across recompositions until the callback itself changes.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.player2.SubtitleTrack;
import app.ui.util.ComposeUiHelpersKt;
import kotlin.Unit;

public final class ChannelHeaderItem implements Function3 {
    public final SubtitleTrack $channel;
    public final int $position;
    public final Function1 $onChannel;

    public ChannelHeaderItem(SubtitleTrack channel, int position, Function1 onChannel) {
        this.$channel = channel;
        this.$position = position;
        this.$onChannel = onChannel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // A null item scope throws here, before any composable call is made.
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skipped only when the masked flags equal 16 and composer.getSkipping() is true.
        if ((changedFlags & 17) != 16 || !composer.getSkipping()) {
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(2131755105, composer, 0);
            // A null channel and position 0 become the button's second and third arguments. With a
            // channel present at position 0, these are false and true.
            boolean noChannel = this.$channel == null;
            boolean isFirst = this.$position == 0;
            composer.startReplaceGroup(158717219);
            Function1 function1 = this.$onChannel;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt only when composer.changed reports a different callback or
            // nothing has been stored yet, so the button otherwise keeps the same handler object.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new CallbackInvoker(0, function1);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            ComposeUiHelpersKt.TextActionButton(string, noChannel, isFirst, onClick, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
