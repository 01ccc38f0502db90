/*
 * Presents the half-open slice [start, end) of an int array as a List<Integer> that can be read
 * and written, without copying the array. Every index a caller passes is relative, and start is
 * added before values is touched. Every index returned has start taken off again. Sublists are new
 * views over the same array, so a set through any view is seen by every other view and by the
 * array's holder. Searches over the slice use Guava's int search, which is called through
 * HiddenMembers.
 */
package app.ints;

import app.compose.interop.HiddenMembers;

import com.google.common.base.Preconditions;

import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

@SuppressWarnings("ConstantConditions")
public final class ImmutableIntArrayView extends AbstractList<Integer> implements RandomAccess, Serializable {

    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Nothing is checked here. Callers must keep 0 <= start <= end <= values.length.
     */
    public ImmutableIntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public final int size() {
        return this.end - this.start;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Integer get(int index) {
        Preconditions.checkElementIndex(index, size());
        // In a view with start 2, relative index 1 reads values[3].
        return this.values[this.start + index];
    }

    @Override
    public final boolean contains(Object target) {
        return target instanceof Integer
                && indexOf(this.values, (int) target, this.start, this.end) != -1;
    }

    @Override
    public final int indexOf(Object target) {
        // The helper returns an absolute array position. With start 2, a match at values[4] gives
        // 4 - 2 = 2.
        int i = target instanceof Integer
                ? indexOf(this.values, (int) target, this.start, this.end)
                : -1;
        return i >= 0 ? i - this.start : -1;
    }

    @Override
    public final int lastIndexOf(Object target) {
        int i = -1;
        if (target instanceof Integer) {
            int intValue = (int) target;
            // Scans backward, so the first match is the last occurrence. If nothing matches, the
            // loop stops with i at start - 1, and the check below turns that into -1.
            for (i = this.end - 1; i >= this.start; i--) {
                if (this.values[i] == intValue) {
                    break;
                }
            }
            if (i < this.start) {
                i = -1;
            }
        }
        return i >= 0 ? i - this.start : -1;
    }

    @Override
    public final List<Integer> subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, size());
        // An empty range returns the shared immutable empty list instead of a zero-length view.
        // Otherwise, in a view with start 2, subList(1, 3) becomes a view over [3, 5) of the same
        // array.
        return (fromIndex == toIndex) 
                ? (List) Collections.EMPTY_LIST
                : new ImmutableIntArrayView(this.start + fromIndex, this.start + toIndex, this.values);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImmutableIntArrayView)) {
            // Lists that are not views fall back to AbstractList's element-by-element comparison.
            // That gives the same answer as the loop below when the contents are equal.
            return super.equals(other);
        }
        ImmutableIntArrayView that = (ImmutableIntArrayView) other;
        int size = this.size();
        if (that.size() != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (this.values[this.start + i] != that.values[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int end = this.end;
        for (int i = this.start; i < end; i++) {
            // Integer.hashCode is the int value itself, so this matches List.hashCode for the same
            // elements. That keeps it consistent with the fallback equals.
            result = result * 31 + this.values[i];
        }
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(size() * 5);
        builder.append('[').append(this.values[this.start]);
        int i = this.start; 
        while (++i < this.end)
            builder.append(", ").append(this.values[i]);
        return builder.append(']').toString();
    }

    @Override
    public final Integer set(int index, Integer element) {
        Preconditions.checkElementIndex(index, size());
        int current = this.start + index;
        int oldValue = this.values[current];
        // Unboxing throws NullPointerException for a null element before anything is written.
        int newVal = element;
        this.values[current] = newVal;
        return Integer.valueOf(oldValue);
    }

    // Guava's Ints.indexOf(array, target, start, end), which Ints keeps private.
    private static int indexOf(int[] array, int target, int start, int end) {
        // A reflective call by method name and parameter types. Its Object result is cast back to
        // Integer and then unboxed.
        return (Integer) HiddenMembers.callHidden(null, Ints.class, "indexOf", new Class<?>[]{int[].class, int.class, int.class, int.class}, array, target, start, end);
    }
}
