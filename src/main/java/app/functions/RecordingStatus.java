package app.functions;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

/**
 * R8 lambda group used by DispatchFunction modes 0 and 1: hands the serializer lookup the
 * classifier of the first type argument in list. Kind 1 serves mode 0, kind 2 mode 1.
 */
public final class RecordingStatus implements Function0 {
    public final int kind;
    public final List list;

    public RecordingStatus(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        return ((KType) this.list.get(0)).getClassifier();
    }
}
