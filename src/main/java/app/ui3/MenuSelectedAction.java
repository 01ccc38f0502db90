/*
 * Runs once when a drawer menu item is confirmed. It optionally logs the screen change, hides the
 * SessionHub drawer, finds the route of the RailDestination whose label matches and navigates
 * there. When no label matches, the route is "home". invokeSuspend contains no suspension point,
 * so the whole sequence finishes in one call, and COROUTINE_SUSPENDED is never returned.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;

public final class MenuSelectedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String label;
    public final app.core.SessionHub navigationDrawer;
    public final androidx.navigation.NavHostController navigator;
    public final String screen;

    public MenuSelectedAction(String str, String str2, app.core.SessionHub navigationDrawer, androidx.navigation.NavHostController navigator, Continuation continuation) {
        super(2, continuation);
        this.screen = str;
        this.label = str2;
        this.navigationDrawer = navigationDrawer;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs invokeSuspend on it, so this
        // instance is never resumed itself.
        MenuSelectedAction menuSelectedActionCreate = (MenuSelectedAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        menuSelectedActionCreate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the four captured values into a new instance bound to the given continuation, so
        // each run starts from the same inputs.
        return new MenuSelectedAction(this.screen, this.label, this.navigationDrawer, this.navigator, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any side effect runs.
        kotlin.ResultKt.throwOnFailure(obj);
        // The log strings are built only when FocusLogger.enabled is true.
        if (app.network2.FocusLogger.enabled) {
            app.network2.FocusLogger.logStateChange("Screen=" + this.screen, "Screen=" + this.label, "ScreenWithNavigationDrawer-onMenuSelected-USER_CONFIRM", "LEFT");
        }
        // The drawer is hidden before navigation starts.
        this.navigationDrawer.setVisible(false);
        String str = this.label;
        List list = app.navigation.RailDestinations.destinations;
        // Throws when label is null, before the search.
        Intrinsics.checkNotNullParameter(str, "label");
        // Route of the destination with this label, or "home" when none matches.
        Iterator it = app.navigation.RailDestinations.destinations.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The first destination with an equal label wins, so with duplicate labels the
            // earliest one in the list is used.
            if (((app.navigation.RailDestination) next).label.equals(str)) {
                break;
            }
        }
        app.navigation.RailDestination railDestination = (app.navigation.RailDestination) next;
        String str2 = railDestination != null ? railDestination.route : null;
        if (str2 == null) {
            str2 = "home";
        }
        // Navigates to the resolved route, passing ConfigAction with tag 18 as the second
        // argument.
        this.navigator.navigate(str2, new app.http.plugins.ConfigAction(18));
        return Unit.INSTANCE;
    }
}
