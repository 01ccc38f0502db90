/*
 * Handles picking a movie. It saves the movie's stream id under the "Movies" key of the app's
 * navigation state, marks focus for restore on return, and navigates to the movie detail route
 * with the encoded credential id.
 */
package app.browse;

import app.navigation.AppNavigationKt;
import com.dradevex.DradeVexApp;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MovieSelectedHandler implements Function3 {

    public final DradeVexApp app;

    public final NavController detailNavigator;

    public final MutableState isRestoringFocus;

    public MovieSelectedHandler(DradeVexApp app, NavController detailNavigator, MutableState isRestoringFocus) {
        this.app = app;
        this.detailNavigator = detailNavigator;
        this.isRestoringFocus = isRestoringFocus;
    }

    @Override
    public final Object invoke(Object streamId, Object ignored, Object movieCredentialId) {
        // The middle String argument is checked for null but otherwise ignored.
        int intValue = (Integer) streamId;
        String ignoredText = (String) ignored;
        String credentialId = (String) movieCredentialId;
        Intrinsics.checkNotNullParameter(ignoredText, "<unused var>");
        Intrinsics.checkNotNullParameter(credentialId, "movieCredentialId");
        // Example: streamId 42 is stored as "42" under the same key that RestoreMoviesFocusLambda
        // reads back to refocus this movie.
        this.app.getNavigationStateManager().putItem("Movies", String.valueOf(intValue));
        this.isRestoringFocus.setValue(Boolean.TRUE);
        String streamIdText = String.valueOf(intValue);
        Intrinsics.checkNotNullParameter(streamIdText, "streamId");
        // The route pieces and the URL-encoded credential id go to a_2.l, and its result is the
        // target passed to navigate.
        this.detailNavigator.navigate(android.support.v4.media.session.a_2.l("movieDetail/", streamIdText, "?credentialId=", AppNavigationKt.encodeUrlComponent(credentialId)));
        return Unit.INSTANCE;
    }
}
