/*
 * Maps a list position to a per-item value: invoke unboxes the Number argument, reads the element
 * at that position, and returns either the element's Kotlin class or null, depending on kind. Only
 * kind 13 returns a class; every other kind, including values outside 0 to 20, reads the element
 * and returns null. LazyListBuilder3 passes kind 6 as the content-type function of its LazyColumn
 * items.
 */
package app.ui3;

import kotlin.jvm.internal.Reflection;

import app.favorites.CategoryEntity;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemIndexFunction implements Function1 {
    public final int kind;
    public final List items;

    public ItemIndexFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object index) {
        // A non-integer Number is truncated by intValue, so 2.9 reads index 2.
        int intValue = ((Number) index).intValue();
        switch (this.kind) {
            case 0:
                // The read still happens for null-returning kinds, so an index outside the list
                // throws from get, just as it does in kind 13.
                this.items.get(intValue);
                return null;
            case 1:
                this.items.get(intValue);
                return null;
            case 2:
                this.items.get(intValue);
                return null;
            case 3:
                this.items.get(intValue);
                return null;
            case 4:
                this.items.get(intValue);
                return null;
            case 5:
                this.items.get(intValue);
                return null;
            case 6:
                this.items.get(intValue);
                return null;
            case 7:
                this.items.get(intValue);
                return null;
            case 8:
                this.items.get(intValue);
                return null;
            case 9:
                this.items.get(intValue);
                return null;
            case 10:
                this.items.get(intValue);
                return null;
            case 11:
                this.items.get(intValue);
                return null;
            case 12:
                this.items.get(intValue);
                return null;
            case 13:
                // The element must be a CategoryEntity or the cast throws; the result is the
                // KClass of its runtime class, so subclasses yield distinct values.
                return Reflection.getOrCreateKotlinClass(((CategoryEntity) this.items.get(intValue)).getClass());
            case 14:
                this.items.get(intValue);
                return null;
            case 15:
                this.items.get(intValue);
                return null;
            case 16:
                this.items.get(intValue);
                return null;
            case 17:
                this.items.get(intValue);
                return null;
            case 18:
                this.items.get(intValue);
                return null;
            case 19:
                this.items.get(intValue);
                return null;
            case 20:
                this.items.get(intValue);
                return null;
            default:
                this.items.get(intValue);
                return null;
        }
    }
}
