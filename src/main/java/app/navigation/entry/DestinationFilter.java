package app.navigation.entry;

import intrinsics.Checks;

import kotlin.jvm.functions.Function1;

import androidx.navigation.NavDestination;

/**
 * Yields true for destinations whose route is not yet a key in the owner's visited map. Both kinds
 * behave the same.
 */
public final class DestinationFilter implements Function1 {
    public final int kind;
    public final HydrateContinuation owner;

    public DestinationFilter(HydrateContinuation hydrateContinuation, int kind) {
        this.kind = kind;
        this.owner = hydrateContinuation;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                NavDestination navDestination = (NavDestination) arg;
                Checks.checkNotNullParameter("destination", navDestination);
                return Boolean.valueOf(!this.owner.visited.containsKey(navDestination.info.route));
            default:
                NavDestination navDestination2 = (NavDestination) arg;
                Checks.checkNotNullParameter("destination", navDestination2);
                return Boolean.valueOf(!this.owner.visited.containsKey(navDestination2.info.route));
        }
    }
}
