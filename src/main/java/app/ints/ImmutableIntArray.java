/*
 * Wraps an int array as a value with a fixed size and equality, hashing and printing based on its
 * contents. The caller's array is kept by reference and is not copied. size is read once, at
 * construction. Indexed reads go through get, which checks bounds against size.
 */
package app.ints;

import com.google.common.base.Preconditions;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {

    /**
     * One shared zero-length instance. Its toString takes the early "[]" return.
     */
    public static final ImmutableIntArray EMPTY = new ImmutableIntArray(new int[0]);

    public final int[] values;
    public final int size;

    public ImmutableIntArray(int[] values) {
        int length = values.length;
        // Stores the caller's array itself, so any later write to that array shows through this
        // object.
        this.values = values;
        this.size = length;
    }

    public final int get(int index) {
        // Throws IndexOutOfBoundsException when index is negative or not below size.
        Preconditions.checkElementIndex(index, size);
        return values[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) other;
        if (this.size != that.size) {
            return false;
        }
        for (int i = 0; i < this.size; i++) {
            if (this.get(i) != that.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int end = this.size + 0;
        for (int i = 0; i < end; i++) {
            // Uses the same fold as Arrays.hashCode. For [1, 2] it computes 1*31+1 = 32, then
            // 32*31+2 = 994.
            result = result * 31 + values[i];
        }
        return result;
    }

    @Override
    public final String toString() {
        int length = this.size;
        if (length == 0) {
            return "[]";
        }
        // Five characters per element is only a starting capacity. The builder grows if it needs
        // more.
        StringBuilder builder = new StringBuilder(length * 5);
        builder.append('[').append(this.values[0]);
        for (int i = 1; i < length; i++) {
            builder.append(", ").append(this.values[i]);
        }
        return builder.append(']').toString();
    }
}
