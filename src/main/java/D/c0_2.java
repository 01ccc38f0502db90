package D;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 lambda (kind 19): records whether a provider group is expanded. */
public final class c0_2 implements Function2 {
    public final int kind;
    public final Map expansion;

    public c0_2(int kind, Map expansion) {
        this.kind = kind;
        this.expansion = expansion;
    }

    @Override
    public final Object invoke(Object providerId, Object expanded) {
        expansion.put(providerId, expanded);
        return Unit.INSTANCE;
    }
}
