package app.settings.ui;

import entity.Provider;

import java.util.Comparator;

public final class GroupOrderComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Orders providers by sortOrder. An element that is not a Provider fails the cast with
        // ClassCastException.
        return i4.e_2.U(((Provider) first).sortOrder, ((Provider) second).sortOrder);
    }
}
