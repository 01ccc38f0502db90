/*
 * Singleton function reference that adapts a generic five-argument call to
 * AppUtils.Companion.layoutPrograms. It unboxes a program list, two longs, a float and a long,
 * then passes them on in that order.
 */
package app.epg2;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import app.epg.ChannelProgram;
import java.util.List;

public final class ProgramLayoutsBuilder extends kotlin.jvm.internal.FunctionReferenceImpl implements Function5 {
    /**
     * Arity, owner, name and signature are reflection metadata for the reference; the actual call
     * goes through invoke.
     */
    public static final ProgramLayoutsBuilder INSTANCE = new ProgramLayoutsBuilder(5, AppUtils.class, "buildProgramLayouts", "buildProgramLayouts(Ljava/util/List;JJFJ)Lcom/dradevex/ui/screens/epg/ProgramLayoutResult;", 1);

    public ProgramLayoutsBuilder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Each argument is unboxed through Number, so any numeric box works, but a wrong type
        // throws ClassCastException.
        List<ChannelProgram> p02 = (List) p0;
        long jLongValue = ((Number) p1).longValue();
        long jLongValue2 = ((Number) p2).longValue();
        float fFloatValue = ((Number) p3).floatValue();
        long jLongValue3 = ((Number) p4).longValue();
        // A null list throws here, with an exception naming p0.
        Intrinsics.checkNotNullParameter(p02, "p0");
        return AppUtils.Companion.layoutPrograms(p02, jLongValue, jLongValue2, fFloatValue, jLongValue3);
    }
}
