package app.filters;

import java.lang.reflect.Field;

/**
 * R8 lambda group of removal predicates; kind picks the test and value is what it compares with.
 * Kind 9: a snackbar fade animation item (material3 FadeInFadeOutAnimationItem) whose key is value.
 */
public final class RemovalPredicate implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object value;

    public RemovalPredicate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.kind) {
            case 9:
                return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(hidden(item, "key"), this.value));
            default:
                throw new IllegalStateException("Unknown predicate kind " + this.kind);
        }
    }

    /** Reads the field [name] of [target], hidden by its library. */
    private static Object hidden(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
