package app.navigation;

import androidx.navigation.NavDestination;

import androidx.navigation.NavHostController;

import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class NavigationAction implements Function0 {
    public final int caseIndex;
    public final NavHostController navigator;

    public NavigationAction(NavHostController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // caseIndex selects the behaviour. Cases 1 to 3 are identical, and so are cases 6, 7 and
        // default.
        switch (caseIndex) {
            case 0:
                {
                    NavHostController navController = navigator;
                    // Navigates to the "home" route only when navigator.popBackStack() returns false.
                    if (!navController.popBackStack()) {
                        navController.navigate("home", new NavigationActions(13));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    navigator.popBackStack();
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    NavHostController navController = navigator;
                    V1.f_2 multiEntryState = navController.f;
                    boolean multiEntryEnabled = navController.g;
                    boolean result = false;
                    // result is true only when multi-entry is enabled and more than one non-graph
                    // entry exists. [graph, login, home] counts 2, so true; [graph, home] counts
                    // 1, so false.
                    if (multiEntryEnabled) {
                        A7.m_2 entries = navController.b.f;
                        int count;
                        // Counts back stack entries whose destination is not a navigation graph.
                        if (entries != null && entries.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = entries.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // The ++count < 0 test catches int overflow past
                                // Integer.MAX_VALUE. The loop then leaves through A7.t_2.x0() and
                                // never returns a count.
                                if (!(((NavBackStackEntry) iterator.next()).r instanceof y3.s_2) && ++count < 0) {
                                    A7.t_2.x0();
                                    throw null;
                                }
                            }
                        }
                        if (count > 1) {
                            result = true;
                        }
                    }
                    // multiEntryState always receives a value, and that value is false whenever
                    // multi-entry is disabled.
                    multiEntryState.d(result);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NavHostController navController = navigator;
                    navController.getClass();
                    y3.I_2 navigatorProvider = navController.b.s;
                    Intrinsics.checkNotNullParameter(navController.a, "context");
                    Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                    return new y3.w_2();
                }
            case 6:
                {
                    // Returns the route of the current back stack entry's destination, or null when
                    // there is no entry or the entry has no destination.
                    NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
                    if (entry != null) {
                        NavDestination destination = entry.getDestination();
                        if (destination != null) {
                            return destination.getRoute();
                        }
                    }
                    return null;
                }
            case 7:
                {
                    NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
                    if (entry != null) {
                        NavDestination destination = entry.getDestination();
                        if (destination != null) {
                            return destination.getRoute();
                        }
                    }
                    return null;
                }
            default:
                {
                    NavBackStackEntry entry = navigator.getCurrentBackStackEntry();
                    if (entry != null) {
                        NavDestination destination = entry.getDestination();
                        if (destination != null) {
                            return destination.getRoute();
                        }
                    }
                    return null;
                }
        }
    }
}
