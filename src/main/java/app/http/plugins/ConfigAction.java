package app.http.plugins;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import E3.Q_2;
import E3.l_2;
import E3.m_2;

import E5.A0_2;

import J9.u_2;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;

import V.T_2;

import io.ktor.client.plugins.HttpPlainTextConfig;
import V6.G_2;
import V6.b0_2;
import V6.j;
import io.ktor.client.plugins.HttpCallValidatorConfig;
import V6.x_2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.trending.ResolvedMatch;
import app.trending.TrendingItem;

import app.ui3.FlatCategoryItem;
import app.ui3.KeypadKt;

import app.watchprogress.WatchProgress;

import com.google.crypto.tink.shaded.protobuf.o0_2;
import com.dradevex.player.FfmpegVideoDecoder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.core.AnimationVector2D;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import z7.p_2;

/**
 * Each kind is an unrelated small function. The PluginRegistry constructor overload only selects
 * kind 26 and keeps nothing.
 */
public final class ConfigAction implements Function1 {
    public final int kind;

    public ConfigAction(int i) {
        this.kind = i;
    }

    public ConfigAction(PluginRegistry config) {
        this.kind = 26;
    }

    @Override
    public final Object e(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "<this>");
                return unit;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.ktor.client.engine.okhttp.OkHttpConfig) obj, "<this>");
                return unit;
            case 2:
                // Kinds 2 to 6, 15 and 20 return the argument or one of its fields unchanged.
                ResolvedMatch it = (ResolvedMatch) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                return it.matchTier;
            case 3:
                ResolvedMatch it2 = (ResolvedMatch) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                return it2.tmdbId;
            case 4:
                TrendingItem it3 = (TrendingItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it3, "it");
                return it3.rank;
            case 5:
                TrendingItem it4 = (TrendingItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it4, "it");
                return it4.tmdbId;
            case 6:
                WatchProgress it5 = (WatchProgress) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it5, "it");
                return it5.streamId;
            case 7:
                // Zero gives false without touching native code, as does a false dispatcher value.
                long longValue = (Long) obj;
                p_2 lazy = FfmpegVideoDecoder.dispatcher;
                if (longValue != 0 && (Boolean) FfmpegVideoDecoder.dispatcher.getValue()) {
                    try {
                        return Boolean.valueOf(FfmpegVideoDecoder.b(longValue));
                    } catch (UnsatisfiedLinkError unused) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            case 8:
                List list = (List) obj;
                return unit;
            case 9:
                g1.i_2 measure = (g1.i_2) obj;
                return unit;
            case 10:
                Byte valueOf = (Byte) obj;
                valueOf.byteValue();
                // Always two lowercase hex digits; a negative byte prints unsigned, so -1 gives
                // "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{valueOf}, 1));
            case 11:
                u_2 settings = (u_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "<this>");
                settings.h = false;
                settings.i = false;
                settings.f = true;
                return unit;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OkHttpClient) obj, "it");
                return unit;
            case 13:
                w0.d_2 offset = (w0.d_2) obj;
                // The long packs two floats: raw bits of the first in the high 32 bits, the second
                // in the low 32.
                long packed = offset.a;
                // The masked value marks an unspecified offset
                return (9223372034707292159L & packed) != 9205357640488583168L ? new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (offset.a & 4294967295L))) : T_2.a;
            case 14:
                AnimationVector2D it6 = (AnimationVector2D) obj;
                long high = Float.floatToRawIntBits(it6.a);
                // The inverse of kind 13. Masking b's bits stops sign extension: b = -1.0f has
                // bits 0xBF800000, which unmasked would fill the high half with ones.
                long packed2 = (4294967295L & Float.floatToRawIntBits(it6.b)) | (high << 32);
                return new w0.d_2(packed2);
            case 15:
                FlatCategoryItem it7 = (FlatCategoryItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                return it7.stableKey;
            case 16:
                ((Long) obj).longValue();
                B7.c_2 keys = KeypadKt.keys;
                return unit;
            case 17:
                SemanticsPropertyReceiver scoped = (SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$semantics");
                SemanticsPropertiesKt.d(scoped, 0);
                return unit;
            case 18:
                y3.z_2 endpoint = (y3.z_2) obj;
                // The "home" entry is configured by kind 19.
                endpoint.b("home", new ConfigAction(19));
                endpoint.b = true;
                endpoint.c = true;
                return unit;
            case 19:
                PopUpToBuilder configure = (PopUpToBuilder) obj;
                configure.a = false;
                configure.b = true;
                return unit;
            case 20:
                String it8 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                return it8;
            case 21:
                v0.q_2 focusProperties = (v0.q_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.f(true);
                return unit;
            case 22:
                v0.q_2 focusProperties2 = (v0.q_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties2, "$this$focusProperties");
                focusProperties2.f(false);
                return unit;
            case 23:
                v0.q_2 focusProperties3 = (v0.q_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties3, "$this$focusProperties");
                focusProperties3.f(false);
                return unit;
            case 24:
                ((Boolean) obj).booleanValue();
                return unit;
            case 25:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope, "$this$createClientPlugin");
                pluginScope.a(V6.a_2.s, new Q_2(3, null));
                pluginScope.a(V6.a_2.r, new V6.c_2(2, null));
                return unit;
            case 26:
                HttpCallValidatorConfig intercept = (HttpCallValidatorConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intercept, "$this$HttpResponseValidator");
                intercept.c = false;
                intercept.a.add(new j(2, null));
                return unit;
            case 27:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope2 = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope2, "$this$createClientPlugin");
                ((b0_2) pluginScope2.b).getClass();
                s7.d_2 registry = pluginScope2.a.x;
                m_2 handler = new m_2(3, 4, null);
                registry.g(e7.a_2.g, handler);
                return unit;
            case 28:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope3 = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope3, "$this$createClientPlugin");
                HttpCallValidatorConfig cacheStore = (HttpCallValidatorConfig) pluginScope3.b;
                // Both lists and the flag are read once, when the plugin is installed.
                List n1 = CollectionsKt.n1(cacheStore.a);
                List n12 = CollectionsKt.n1(cacheStore.b);
                boolean z = cacheStore.c;
                pluginScope3.a(W6.g_2.s, new V6.w_2(z, null));
                pluginScope3.a(W6.g_2.r, new l_2(n1, null));
                pluginScope3.a(V6.a_2.v, new x_2(n12, null, 0));
                pluginScope3.a(V6.a_2.t, new x_2(n12, null, 1));
                return unit;
            default:
                // Builds a comma-separated charset list: charsets without a weight first, then
                // weighted ones as "name;q=weight".
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope4 = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope4, "$this$createClientPlugin");
                HttpPlainTextConfig providerConfig = (HttpPlainTextConfig) pluginScope4.b;
                List u1 = CollectionsKt.u1(MapsKt.f0(providerConfig.b), new V6.H_2(1));
                Iterable iterable = providerConfig.a;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    // A charset that also has a weight is listed only once, with its weight.
                    if (!providerConfig.b.containsKey((Charset) obj2)) {
                        arrayList.add(obj2);
                    }
                }
                List u12 = CollectionsKt.u1(arrayList, new V6.H_2(0));
                StringBuilder sb = new StringBuilder();
                Iterator it9 = u12.iterator();
                while (it9.hasNext()) {
                    Charset charset = (Charset) it9.next();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(u7.a_2.e(charset));
                }
                Iterator it10 = u1.iterator();
                while (it10.hasNext()) {
                    z7.k_2 pair = (z7.k_2) it10.next();
                    Charset charset2 = (Charset) pair.q;
                    float floatValue = ((Number) pair.r).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    double d = floatValue;
                    // Weights must lie in 0 to 1, otherwise install fails with
                    // IllegalStateException. The weight is scaled by 100 before Q and divided back
                    // afterwards.
                    if (0.0d <= d && d <= 1.0d) {
                        double Q = o0_2.Q(100 * floatValue) / 100.0d;
                        sb.append(u7.a_2.e(charset2) + ";q=" + Q);
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // With no charsets at all, the value is providerConfig.c alone.
                if (sb.length() == 0) {
                    sb.append(u7.a_2.e(providerConfig.c));
                }
                String sb2 = sb.toString();
                // Chosen charset: from the unweighted list, else from the weighted list, else
                // c9.a_2.a when both give null.
                Charset charset3 = (Charset) CollectionsKt.W0(u12);
                if (charset3 == null) {
                    z7.k_2 pair2 = (z7.k_2) CollectionsKt.W0(u1);
                    charset3 = pair2 != null ? (Charset) pair2.q : null;
                    if (charset3 == null) {
                        charset3 = c9.a_2.a;
                    }
                }
                pluginScope4.a(V6.a_2.u, new A0_2(sb2, charset3, null));
                G_2 localeConfig = new G_2(providerConfig.c, null);
                pluginScope4.a(W6.g_2.u, localeConfig);
                return unit;
        }
    }
}
