/*
 * Runs one navigation task per call, picked by caseIndex: popping the back stack (case 0 falls
 * back to "home" when nothing is popped), setting whether the NavController's back-press callback
 * is enabled, building a NavInflater, or reading the route of the current destination. Cases 1 to
 * 3 act the same, as do case 6, case 7 and every other value. The back-press callback, its flag,
 * the back queue and the navigator provider are reached through navField and navImpl by
 * reflection.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.internal.NavControllerImpl;

import androidx.navigation.NavHostController;

import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class NavigationAction implements Function0 {
    /**
     * Any value other than 0 to 7 lands in the default branch, which behaves like cases 6 and 7.
     */
    public final int caseIndex;
    public final NavHostController navigator;

    public NavigationAction(NavHostController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                {
                    NavHostController navController = navigator;
                    // Navigates to the "home" route only when navigator.popBackStack() returns false.
                    if (!navController.popBackStack()) {
                        navController.navigate("home", (kotlin.jvm.functions.Function1) new NavigationActions(13));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // The boolean from popBackStack is dropped, so an empty stack simply leaves
                    // navigation where it is.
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
                    // Both reads go through navField, which throws IllegalStateException if
                    // NavController declares no field of that name. Unboxing the flag throws
                    // NullPointerException if the field holds null.
                    OnBackPressedCallback multiEntryState = (OnBackPressedCallback) navField(navController, "onBackPressedCallback");
                    boolean multiEntryEnabled = (Boolean) navField(navController, "enableOnBackPressedCallback");
                    boolean result = false;
                    // When the flag is false, counting is skipped and result stays false, so the
                    // callback is disabled.
                    if (multiEntryEnabled) {
                        ArrayDeque entries = navImpl(navController).getBackQueue$navigation_runtime_release();
                        int count;
                        // Counts back stack entries whose destination is not a navigation graph.
                        if (entries != null && entries.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator iterator = entries.iterator();
                            count = 0;
                            while (iterator.hasNext()) {
                                // The ++count < 0 test catches int overflow past
                                // Integer.MAX_VALUE. The loop then leaves through CollectionsKt.throwCountOverflow() and
                                // never returns a count.
                                if (!(((NavBackStackEntry) iterator.next()).getDestination() instanceof NavGraph) && ++count < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // The callback is enabled only when at least two non-graph destinations
                        // are stacked. For example, a graph entry plus "splash" and "home" counts
                        // 2 and enables it, while a graph entry plus "home" counts 1 and disables
                        // it.
                        if (count > 1) {
                            result = true;
                        }
                    }
                    multiEntryState.setEnabled(result);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    NavHostController navController = navigator;
                    // getClass() makes a null navigator throw NullPointerException here, before
                    // any reflection.
                    navController.getClass();
                    NavigatorProvider navigatorProvider = navImpl(navController).get_navigatorProvider$navigation_runtime_release();
                    Intrinsics.checkNotNullParameter(navController.getContext(), "context");
                    Intrinsics.checkNotNullParameter(navigatorProvider, "navigatorProvider");
                    // A new NavInflater is built on each call from the controller's context and
                    // its navigator provider.
                    return new NavInflater(navController.getContext(), navigatorProvider);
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
                    // Same lookup as case 6: no entry or no destination gives null.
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

    /** NavController keeps its back-press callback, its flag and its implementation private. */
    private static Object navField(NavController navController, String name) {
        try {
            // getDeclaredField searches only the fields NavController itself declares, not those
            // of a subclass such as NavHostController. The name must therefore match a
            // NavController field exactly.
            java.lang.reflect.Field field = NavController.class.getDeclaredField(name);
            // Required because the fields are private; without it field.get throws
            // IllegalAccessException.
            field.setAccessible(true);
            return field.get(navController);
        } catch (ReflectiveOperationException e) {
            // A missing field or failed access surfaces as an unchecked IllegalStateException with
            // the reflection error as its cause.
            throw new IllegalStateException(e);
        }
    }

    private static NavControllerImpl navImpl(NavController navController) {
        // The cast throws ClassCastException if the "impl" field holds anything other than a
        // NavControllerImpl.
        return (NavControllerImpl) navField(navController, "impl");
    }
}
