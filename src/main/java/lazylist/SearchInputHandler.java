package lazylist;

import androidx.navigation.NavHostController;
import app.navigation.PlayerUrl;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * R8 lambda group of four-argument callbacks over a NavHostController; kind selects the body.
 * Kind 1 is the search route's "play this live channel" callback: (streamId, title, credentialId,
 * epgChannelId or null) opens the player on the live stream at the live edge.
 */
public final class SearchInputHandler implements Function4 {
    public final int kind;
    public final NavHostController navController;

    public SearchInputHandler(int kind, NavHostController navController) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            default:
                String epgChannelId = (String) obj4;
                // Live streams start at the live edge, so resumeMs keeps its default (mask bit 8).
                this.navController.navigate(PlayerUrl.buildPlayerUrl$default((String) obj, "live", (String) obj2, 0L, (String) obj3, epgChannelId == null ? "" : epgChannelId, 8));
                return Unit.INSTANCE;
        }
    }
}
