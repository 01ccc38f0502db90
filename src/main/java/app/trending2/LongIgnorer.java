/*
 * Stateless singleton callback that unboxes its argument as a long, discards it and returns Unit.
 */
package app.trending2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;



public final class LongIgnorer implements Function1 {

    public static final LongIgnorer INSTANCE = new LongIgnorer();

    @Override
    public final Object invoke(Object value) {
        ((Number) value).longValue();
        return Unit.INSTANCE;
    }
}
