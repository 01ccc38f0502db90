package app.io;

import java.util.Iterator;

/**
 * Throw helper for a loop whose body can never run: callers throw what it returns when the
 * iterator they expected to be empty has an element.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static IllegalStateException unexpected(Iterator<?> iterator) {
        return new IllegalStateException("unexpected element " + iterator.next());
    }
}
