package app.network2;

import A7.L_2;

import com.google.crypto.tink.shaded.protobuf.o0_2;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import v.C0_2;
import v.W;
import androidx.compose.animation.core.SeekableTransitionState;

public final class MappingFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object e(Object p0) {
        float floatValue;
        switch (kind) {
            case 0:
                c9.k_2 match = (c9.k_2) p0;
                // keeps the first and third group and masks the second
                Object prefix = ((L_2) match.a()).get(1);
                Object suffix = ((L_2) match.a()).get(3);
                return prefix + "***" + suffix;
            case 1:
                kotlinx.serialization.json.JsonBuilder flags = (kotlinx.serialization.json.JsonBuilder) p0;
                flags.a = true;
                flags.d = true;
                flags.j = true;
                flags.k = true;
                return kotlin.Unit.INSTANCE;
            case 2:
                synchronized (o0.l_2.c) {
                    Object listeners = o0.l_2.i;
                    int size = ((Collection) listeners).size();
                    for (int i = 0; i < size; i++) {
                        ((kotlin.jvm.functions.Function1) ((List) listeners).get(i)).e(p0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                o0.k_2 event = (o0.k_2) p0;
                MappingFunction handler = o0.l_2.a;
                return kotlin.Unit.INSTANCE;
            case 4:
                Map.Entry entry = (Map.Entry) p0;
                return new o7.n_2(((o7.i_2) entry.getKey()).a, entry.getValue());
            case 5:
                Map.Entry stringEntry = (Map.Entry) p0;
                return new o7.n_2(o0_2.f((String) stringEntry.getKey()), stringEntry.getValue());
            case 6:
                o7.i_2 key = (o7.i_2) p0;
                return key.a;
            case 7:
                return o0_2.f((String) p0);
            case 8:
                kotlinx.serialization.json.JsonBuilder flag = (kotlinx.serialization.json.JsonBuilder) p0;
                flag.c = true;
                return kotlin.Unit.INSTANCE;
            case 9:
                return kotlin.Unit.INSTANCE;
            case 10:
                kotlinx.serialization.json.JsonBuilder flag1 = (kotlinx.serialization.json.JsonBuilder) p0;
                flag1.c = true;
                flag1.a = false;
                return kotlin.Unit.INSTANCE;
            case 11:
                kotlinx.serialization.json.JsonBuilder flag2 = (kotlinx.serialization.json.JsonBuilder) p0;
                flag2.a = true;
                return kotlin.Unit.INSTANCE;
            case 12:
                v.k_2 node = (v.k_2) p0;
                return kotlin.Unit.INSTANCE;
            case 13:
                SeekableTransitionState player = (SeekableTransitionState) p0;
                long j2 = player.v_3;
                z7.h_2 lazy = (z7.h_2) C0_2.b;
                o0.u_2 cacheHolder = (o0.u_2) lazy.getValue();
                cacheHolder.d(player, C0_2.a, player.w);

                if (j2 != player.v_3) {
                    W window = player.D;
                    if (window != null) {
                        long j3 = player.v_3;
                        if (window.a > j3) {
                            player.n2();
                        } else {
                            window.g = j3;
                            if (window.b == null) {
                                window.h = o0_2.R((1.0d - window.e.a(0)) * player.v_3);
                            }
                        }
                    } else if (player.v_3 != 0L) {
                        player.q2();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) p0;
                function0.a();
                return kotlin.Unit.INSTANCE;
            case 15:
                float floatValue2 = (Float) p0;
                return new v.n_2(floatValue2);
            case 16:
                int intValue = (Integer) p0;
                return new v.n_2(intValue);
            case 17:
                v.n_2 vector = (v.n_2) p0;
                return (int) vector.a;
            case 18:
                n1.f_2 unitValue = (n1.f_2) p0;
                return new v.n_2(unitValue.q);
            case 19:
                floatValue = ((v.n_2) p0).a;
                return new n1.f_2(floatValue);
            case 20:
                n1.g_2 packed = (n1.g_2) p0;
                return new v.o_2(Float.intBitsToFloat((int) (packed.a >> 32)), Float.intBitsToFloat((int) (packed.a & 4294967295L)));
            case 21:
                v.o_2 constraints = (v.o_2) p0;
                float floatValue3 = constraints.a;
                float floatValue4 = constraints.b;
                long floatToRawIntBits = 4294967295L & Float.floatToRawIntBits(floatValue4);
                long jFloatToRawIntBits = Float.floatToRawIntBits(floatValue3);
                return new n1.g_2(floatToRawIntBits | (jFloatToRawIntBits << 32));
            case 22:
                w0.i_2 d2a = (w0.i_2) p0;
                return new v.o_2(Float.intBitsToFloat((int) (d2a.a >> 32)), Float.intBitsToFloat((int) (d2a.a & 4294967295L)));
            case 23:
                v.o_2 height = (v.o_2) p0;
                float floatValue5 = height.a;
                long floatToRawIntBits2 = Float.floatToRawIntBits(height.b) & 4294967295L;
                long jFloatToRawIntBits2 = Float.floatToRawIntBits(floatValue5);
                return new w0.i_2((jFloatToRawIntBits2 << 32) | floatToRawIntBits2);
            case 24:
                w0.d_2 size = (w0.d_2) p0;
                return new v.o_2(Float.intBitsToFloat((int) (size.a >> 32)), Float.intBitsToFloat((int) (size.a & 4294967295L)));
            case 25:
                v.o_2 d3 = (v.o_2) p0;
                float floatValue6 = d3.a;
                long jFloat = Float.floatToRawIntBits(d3.b) & 4294967295L;
                long jFloatToRawIntBits3 = Float.floatToRawIntBits(floatValue6);
                return new w0.d_2((jFloatToRawIntBits3 << 32) | jFloat);
            case 26:
                n1.j context = (n1.j) p0;

                return new v.o_2((int) (context.a >> 32), (int) (context.a & 4294967295L));
            case 27:
                v.o_2 f = (v.o_2) p0;


                long j5 = ((long) Math.round(f.a) << 32) | (Math.round(f.b) & 4294967295L);
                return new n1.j(j5);
            case 28:
                n1.l_2 size4 = (n1.l_2) p0;
                return new v.o_2((int) (size4.a >> 32), (int) (size4.a & 4294967295L));
            default:
                v.o_2 width = (v.o_2) p0;
                int round3 = Math.round(width.a);
                if (round3 < 0) round3 = 0;
                int round32 = Math.round(width.b);
                if (round32 < 0) round32 = 0;
                return new n1.l_2((round32 & 4294967295L) | (((long) round3) << 32));
        }
    }
}
