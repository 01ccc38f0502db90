package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.theme.ListLocals;
import app.theme.Spacing;
import app.theme.Dimens;
import app.theme.ThemeLocals;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import javax.net.ssl.SSLSocketFactory;

/**
 * Supplies a default value by index. Cases that use new return a fresh object on each call, while
 * the others return existing instances.
 */
public final class ServiceFactory implements Function0 {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    public final Object a() {
        switch (this.index) {
            case 0:
                // Cases 0 and 1 produce the same value.
                return c0.r_2.C(null);
            case 1:
                return c0.r_2.C(null);
            case 2: {
                // Reading this static field forces its class to initialize before the value is
                // returned; the same applies to the other unused locals below.
                c0.Z0_2 compositionLocal = l0.b_2.a;
                return l0.a_2.q;
            }
            case 3:
                return new Dimens();
            case 4:
                return D5.s_2.STANDARD;
            case 5: {
                c0.Z0_2 compositionLocal = ThemeLocals.LocalHiddenParts;
                return A7.B_2.q;
            }
            case 6: {
                LinkedHashMap map = new LinkedHashMap<>();
                return new n0.c_2(map);
            }
            case 7: {
                c0.Z0_2 compositionLocal = n0.g_2.a;
                return null;
            }
            case 8: {
                int value = n6.q_2.b;
                return (SSLSocketFactory) S4.e_2.H().r;
            }
            case 9:
                // Returns the current time in milliseconds, boxed, and a new value on each call.
                return System.currentTimeMillis();
            case 10: {
                c0.Z0_2 compositionLocal = p0.f_2.a;
                return null;
            }
            case 11: {
                c0.Z0_2 compositionLocal = p0.h_2.a;
                return null;
            }
            case 12: {
                q7.f_2[] weekDays = q7.f_2.values();
                Intrinsics.checkNotNullParameter(weekDays, "values");
                return new F9.z_2("io.ktor.util.date.WeekDay", weekDays);
            }
            case 13: {
                q7.e_2[] months = q7.e_2.values();
                Intrinsics.checkNotNullParameter(months, "values");
                return new F9.z_2("io.ktor.util.date.Month", months);
            }
            case 14: {
                F9.q0_2 elementSerializer = F9.q0_2.a;
                return new F9.d_2(elementSerializer, 0);
            }
            case 15: {
                O7.x_2 reflection = O7.w_2.a;
                S7.c_2 baseClass = reflection.b(u6.c_2.class);
                // The subclass and serializer arrays line up by position and have the same length,
                // three.
                S7.c_2[] subclasses = {reflection.b(u6.j.class), reflection.b(u6.n_2.class), reflection.b(u6.t_2.class)};
                B9.a_2[] serializers = {u6.h_2.a, u6.l_2.a, u6.r_2.a};
                Annotation[] annotations = new Annotation[0];
                B9.g_2 serializer = new B9.g_2("io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config", baseClass, subclasses, serializers);
                A7.n_2.p0(annotations);
                return serializer;
            }
            case 16: {
                app.network2.H_2 callback = new app.network2.H_2(14);
                o0.u_2 observer = new o0.u_2(callback);
                observer.e();
                return observer;
            }
            case 17: {
                w6.g_2 elementSerializer = w6.g_2.a;
                return new F9.d_2(elementSerializer, 0);
            }
            case 18: {
                w6.a_2 elementSerializer = w6.a_2.a;
                return new F9.d_2(elementSerializer, 0);
            }
            case 19: {
                c0.A compositionLocal = x.m0_2.a;
                return x.W.a;
            }
            case 20:
                return new x.I0_2();
            case 21:
                return new x.S0(0);
            default: {
                float value = z.E_2.a;
                // Every index above 21 returns TRUE.
                return Boolean.TRUE;
            }
        }
    }
}
