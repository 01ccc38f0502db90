package app.browse;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Every id does the same map lookup. An index with no entry yields null rather than an error.
 */
public final class CategoryLookup implements Function1 {
    public final int $r8$classId;
    public final Map f$0;

    public CategoryLookup(Map map, int i) {
        this.$r8$classId = i;
        this.f$0 = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        // fails fast on a null index
        index.intValue();
        switch (this.$r8$classId) {
            case 0:
                return (v0.x_2) this.f$0.get(index);
            case 1:
                return (v0.x_2) this.f$0.get(index);
            case 2:
                return (v0.x_2) this.f$0.get(index);
            case 3:
                return (v0.x_2) this.f$0.get(index);
            case 4:
                return (v0.x_2) this.f$0.get(index);
            default:
                return (v0.x_2) this.f$0.get(index);
        }
    }
}
