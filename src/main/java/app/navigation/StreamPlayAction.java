/*
 * Turns a two-string callback into a navigation call on the held NavHostController. Variants 0 to
 * 3 each treat the strings as a stream id and type and open the player route, while any other
 * variant treats them as a category id and name and opens the stream manager route.
 * ScreenContentBuilder hands variants 0 to 3 to the Movies, Recordings, Home and Series screens.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavHostController;

public final class StreamPlayAction implements Function2 {
    public final int variant;
    /**
     * Named player, but holds the NavHostController that every branch navigates.
     */
    public final NavHostController player;

    public StreamPlayAction(NavHostController navController, int variant) {
        this.variant = variant;
        this.player = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                // A null id or type throws NullPointerException before any navigation happens.
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(streamType, "streamType");
                // Only id and type are supplied; the four later arguments are null, 0L, null and
                // null.
                this.player.navigate(PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            case 1: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(streamType, "streamType");
                this.player.navigate(PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            case 2: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(streamType, "streamType");
                this.player.navigate(PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            case 3: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                Intrinsics.checkNotNullParameter(streamId, "streamId");
                Intrinsics.checkNotNullParameter(streamType, "streamType");
                this.player.navigate(PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            default: {
                String categoryId = (String) obj;
                String categoryName = (String) obj2;
                Intrinsics.checkNotNullParameter(categoryId, "categoryId");
                Intrinsics.checkNotNullParameter(categoryName, "categoryName");
                // Both values are encoded before being spliced in, so id 7 and name News give
                // streamManager/<encoded 7>?categoryName=<encoded News>, matching the pattern
                // registered in NavGraphBuilder.
                this.player.navigate("streamManager/" + AppNavigationKt.encodeUrlComponent(categoryId) + "?categoryName=" + AppNavigationKt.encodeUrlComponent(categoryName));
                return Unit.INSTANCE;
            }
        }
    }
}
