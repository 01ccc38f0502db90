/*
 * Handles one screen event per invocation as a coroutine body that never suspends. create builds a
 * fresh copy holding the same SessionHub, NavController and text state, plus the incoming event,
 * and invoke runs that copy at once. A DetailClicked event stores its title in SessionHub under
 * "Trending", which TrendingTitleLoader later reads back, then navigates to a movie or series
 * detail route. A TextSelected event writes its text into the shared MutableState. Any other event
 * type throws NoWhenBranchMatchedException.
 */
package app.trending2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.support.v4.media.session.a_2;

import kotlin.NoWhenBranchMatchedException;



import viewmodels.CursorQueryFunction;
import viewmodels.DetailClicked;
import viewmodels.TextSelected;

import app.core.SessionHub;

import app.navigation.AppNavigationKt;


import androidx.navigation.NavController;






public final class ContentRouter extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object event;

    public final SessionHub sessionHub;

    public final NavController navController;

    public final MutableState textState;

    public ContentRouter(SessionHub sessionHub, NavController navController, MutableState textState, Continuation continuation) {
        super(2, continuation);
        this.sessionHub = sessionHub;
        this.navController = navController;
        this.textState = textState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ContentRouter contentRouter = new ContentRouter(this.sessionHub, this.navController, this.textState, completion);
        // Each invocation gets its own instance carrying its own event, so concurrent events do
        // not overwrite one another's field.
        contentRouter.event = value;
        return contentRouter;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CursorQueryFunction event = (CursorQueryFunction) value;
        return ((ContentRouter) create(event, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CursorQueryFunction event = (CursorQueryFunction) this.event;
        if (event instanceof DetailClicked) {
            DetailClicked detailClicked = (DetailClicked) event;
            // The title is stored before navigating, so the "Trending" entry is already in place
            // when the next screen is shown.
            this.sessionHub.putItem("Trending", detailClicked.title);
            // Intrinsics.areEqual tolerates null, so a null media type, or any value other than
            // exactly "movie", takes the seriesDetail route.
            boolean isMovie = Intrinsics.areEqual(detailClicked.mediaType, "movie");
            String credentialId = detailClicked.credentialId;
            String id = detailClicked.id;
            // Both routes receive the item id and the credential id, and the credential id goes
            // through AppNavigationKt.encodeUrlComponent before being placed after
            // "?credentialId=".
            this.navController.navigate(isMovie ? a_2.l("movieDetail/", id, "?credentialId=", AppNavigationKt.encodeUrlComponent(credentialId)) : a_2.l("seriesDetail/", id, "?credentialId=", AppNavigationKt.encodeUrlComponent(credentialId)));
        } else {
            if (!(event instanceof TextSelected)) {
                throw new NoWhenBranchMatchedException();
            }
            this.textState.setValue(((TextSelected) event).text);
        }
        return Unit.INSTANCE;
    }
}
