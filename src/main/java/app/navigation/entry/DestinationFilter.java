/*
 * Serves as a predicate over NavDestination values, checking each one's id against the back stack
 * map of the NavControllerImpl it was built with.
 */
package app.navigation.entry;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDestination;

/**
 * Yields true for destinations whose id is not yet a key in the controller's back stack map. Both kinds
 * behave the same.
 */
public final class DestinationFilter implements Function1 {
    public final int kind;
    public final NavControllerImpl owner;

    /**
     * The kind is stored, but both branches run the same lookup, so it does not change the result.
     */
    public DestinationFilter(NavControllerImpl hydrateContinuation, int kind) {
        this.kind = kind;
        this.owner = hydrateContinuation;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavDestination navDestination = (NavDestination) arg;
                // A null destination throws before the map is read.
                Intrinsics.checkNotNullParameter(navDestination, "destination");
                // The map is read on each call, so ids added after construction are seen, and an
                // id already present yields false.
                return Boolean.valueOf(!this.owner.getBackStackMap$navigation_runtime_release().containsKey(navDestination.getId()));
            default:
                NavDestination navDestination2 = (NavDestination) arg;
                Intrinsics.checkNotNullParameter(navDestination2, "destination");
                return Boolean.valueOf(!this.owner.getBackStackMap$navigation_runtime_release().containsKey(navDestination2.getId()));
        }
    }
}
