/*
 * Immutable pair of a rail tab's display label and its route, with value equality, hash and string
 * form over both.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class RailDestination {

    public final String label;

    public final String route;
    public RailDestination(String label, String route) {
        super();
        this.label = label;
        this.route = route;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RailDestination)) {
            return false;
        }
        RailDestination destination = (RailDestination) other;
        if (!Intrinsics.areEqual(label, destination.label)) {
            return false;
        }
        return Intrinsics.areEqual(route, destination.route);
    }

    @Override
    public final int hashCode() {
        // Combines the label hash and then the route hash with multiplier 31, matching the two
        // fields equals compares.
        return label.hashCode() * 31 + route.hashCode();
    }

    @Override
    public final String toString() {
        return "RailDestination(label=" + label + ", route=" + route + ")";
    }
}
