package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import checks.NullChecks;

import navhost.RouteController;

/**
 * Variants 0 to 3 navigate the same way. ScreenContentBuilder uses 0 for Movies, 1 for Recordings,
 * 2 for Home and 3 for Series. The default variant opens the stream manager for a category.
 */
public final class StreamPlayAction implements Function2 {
    public final int variant;
    public final RouteController player;

    public StreamPlayAction(RouteController navController, int variant) {
        this.variant = variant;
        this.player = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                NullChecks.checkParameter("streamId", streamId);
                NullChecks.checkParameter("streamType", streamType);
                // Only the id and type are supplied here, and the resume position is passed as 0.
                RouteController.navigate(this.player, PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            case 1: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                NullChecks.checkParameter("streamId", streamId);
                NullChecks.checkParameter("streamType", streamType);
                RouteController.navigate(this.player, PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            case 2: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                NullChecks.checkParameter("streamId", streamId);
                NullChecks.checkParameter("streamType", streamType);
                RouteController.navigate(this.player, PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            case 3: {
                String streamId = (String) obj;
                String streamType = (String) obj2;
                NullChecks.checkParameter("streamId", streamId);
                NullChecks.checkParameter("streamType", streamType);
                RouteController.navigate(this.player, PlayerUrl.buildPlayerUrl$default(streamId, streamType, null, 0L, null, null, 60));
                return Unit.INSTANCE;
            }
            default: {
                String categoryId = (String) obj;
                String categoryName = (String) obj2;
                NullChecks.checkParameter("categoryId", categoryId);
                NullChecks.checkParameter("categoryName", categoryName);
                // This must match the "streamManager/{categoryId}?categoryName={categoryName}"
                // route in NavGraphBuilder. The id goes in the path and the name in the query, and
                // each passes through encodeUrlComponent first.
                RouteController.navigate(this.player, "streamManager/" + AppNavigationKt.encodeUrlComponent(categoryId) + "?categoryName=" + AppNavigationKt.encodeUrlComponent(categoryName));
                return Unit.INSTANCE;
            }
        }
    }
}
