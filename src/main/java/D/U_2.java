package D;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui3.ChannelHeaderItem;
import app.ui3.ItemRowContent2;
import app.player2.SubtitleTrack;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * LazyColumn content of the track panels (ScheduleContent); id selects the body. Id 4 lists the
 * audio tracks, one button each. Id 5 lists the subtitle tracks after an "off" row, so subtitle
 * row i sits at list position i + 1 (the position selectedIndex counts in).
 */
public final class U_2 implements Function1 {
    public final int id;
    public final List items;
    public final Object track;
    public final int selectedIndex;
    public final Function1 onSelected;

    public U_2(List items, Object track, int selectedIndex, Function1 onSelected, int id) {
        this.id = id;
        this.items = items;
        this.track = track;
        this.selectedIndex = selectedIndex;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        switch (this.id) {
            case 4:
                scope.items(this.items.size(), null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1893415620, true,
                        new ItemRowContent2(this.items, this.track, this.selectedIndex, this.onSelected, 0)));
                return Unit.INSTANCE;
            default:
                scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1376028141, true,
                        new ChannelHeaderItem((SubtitleTrack) this.track, this.selectedIndex, this.onSelected)));
                scope.items(this.items.size(), null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-1032217478, true,
                        new ItemRowContent2(this.items, this.track, this.selectedIndex, this.onSelected, 1)));
                return Unit.INSTANCE;
        }
    }
}
