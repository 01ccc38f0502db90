/*
 * Packs many one-argument callbacks into a single Function1 whose kind, fixed at construction,
 * selects the branch that invoke runs. Some branches only check or cast their argument. Some
 * return one field of a record. Others set options on OkHttp, navigation, focus or semantics
 * builders, convert between packed offsets and two-float vectors, or release a native decoder
 * context. The Ktor plugin branches read the plugin's config, build library-internal handler
 * objects through libraryNew, and register them on hooks of the builder they receive. An instance
 * holds no state besides kind, so it can be reused.
 */
package app.http.plugins;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function1;


import io.ktor.client.plugins.HttpPlainTextConfig;
import io.ktor.client.plugins.SaveBodyPluginConfig;
import io.ktor.client.plugins.HttpCallValidatorConfig;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.trending.ResolvedMatch;
import app.trending.TrendingItem;

import app.ui3.FlatCategoryItem;
import app.ui3.KeypadKt;

import app.watchprogress.WatchProgress;

import app.compose.interop.ComposeInterop;
import com.dradevex.player.FfmpegVideoDecoder;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import androidx.compose.animation.core.AnimationVector2D;

import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;

public final class ConfigAction implements Function1 {
    /**
     * Case selector for invoke. Values 0 to 28 each have their own case. Any other value,
     * including a negative one, runs the plain-text charset branch in default.
     */
    public final int kind;

    public ConfigAction(int i) {
        this.kind = i;
    }

    /**
     * The registry argument is not stored. This constructor only fixes kind at 26, the
     * response-validator branch.
     */
    public ConfigAction(PluginRegistry config) {
        this.kind = 26;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "<this>");
                return unit;
            // PluginRegistry uses kind 1 as its initial responseHandler. It only checks that the
            // engine config is non-null and changes nothing.
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((io.ktor.client.engine.okhttp.OkHttpConfig) obj, "<this>");
                return unit;
            // Cases 2 to 6 cast the argument, reject null through the Kotlin check, and return one
            // field as it is.
            case 2:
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
                // Unboxing means a null or non-Long argument throws before any native work is
                // done.
                long longValue = (Long) obj;
                Lazy lazy = FfmpegVideoDecoder.libraryLoaded;
                // A zero handle, or a decoder library whose lazy load reported false, gives FALSE
                // with no native call. A native symbol that is missing at call time also gives
                // FALSE instead of letting the link error propagate.
                if (longValue != 0 && (Boolean) FfmpegVideoDecoder.libraryLoaded.getValue()) {
                    try {
                        return Boolean.valueOf(FfmpegVideoDecoder.releaseLeakedContext(longValue));
                    } catch (UnsatisfiedLinkError unused) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.FALSE;
            // Cases 8 and 9 only cast the argument, so a wrong type throws ClassCastException.
            // Otherwise they do nothing and return Unit.
            case 8:
                List list = (List) obj;
                return unit;
            case 9:
                androidx.compose.ui.text.input.ImeAction measure = (androidx.compose.ui.text.input.ImeAction) obj;
                return unit;
            case 10:
                Byte valueOf = (Byte) obj;
                valueOf.byteValue();
                // Formats the byte as two lowercase hex digits. For example, 10 gives "0a", and -1
                // gives "ff" because Formatter treats a negative Byte as unsigned by adding 256.
                return String.format("%02x", Arrays.copyOf(new Object[]{valueOf}, 1));
            case 11:
                okhttp3.OkHttpClient.Builder settings = (okhttp3.OkHttpClient.Builder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "<this>");
                // Redirects, including ones that switch between HTTP and HTTPS, are not followed,
                // so the caller sees the redirect response itself. OkHttp may still retry silently
                // after a connection failure.
                settings.followRedirects(false);
                settings.followSslRedirects(false);
                settings.retryOnConnectionFailure(true);
                return unit;
            case 12:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OkHttpClient) obj, "it");
                return unit;
            case 13:
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) obj;
                // The packed long holds x's float bits in the high 32 bits and y's in the low 32.
                // The next line splits them with a shift and a low-32 mask. An unspecified offset
                // instead returns the library's private UnspecifiedAnimationVector2D constant,
                // which hidden reads by reflection.
                long packed = ComposeInterop.unboxOffset(offset);
                // The masked value marks an unspecified offset
                return (9223372034707292159L & packed) != 9205357640488583168L ? new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (ComposeInterop.unboxOffset(offset) & 4294967295L))) : hidden(androidx.compose.foundation.text.selection.SelectionMagnifierKt.class, "UnspecifiedAnimationVector2D");
            case 14:
                AnimationVector2D it6 = (AnimationVector2D) obj;
                long high = Float.floatToRawIntBits(it6.getV1());
                // The mask is needed because a negative v2 has its sign bit set. Its int would
                // then sign-extend to ones across the high half and overwrite v1 when ORed in.
                // Masking keeps v2 in the low 32 bits only.
                long packed2 = (4294967295L & Float.floatToRawIntBits(it6.getV2())) | (high << 32);
                return ComposeInterop.boxOffset(packed2);
            case 15:
                FlatCategoryItem it7 = (FlatCategoryItem) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it7, "it");
                return it7.stableKey;
            // Cases 16 and 24 unbox their argument, so null or a wrong type throws. They then
            // return Unit.
            case 16:
                ((Long) obj).longValue();
                List keys = KeypadKt.getKeys();
                return unit;
            case 17:
                SemanticsPropertyReceiver scoped = (SemanticsPropertyReceiver) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoped, "$this$semantics");
                ComposeInterop.setRole(scoped, 0);
                return unit;
            case 18:
                androidx.navigation.NavOptionsBuilder endpoint = (androidx.navigation.NavOptionsBuilder) obj;
                // Pops back to the "home" destination. Kind 19 keeps home on the stack (inclusive
                // false) and saves the state of the popped entries. Single-top and restoreState
                // then reuse an existing copy of the target and bring back its saved state instead
                // of stacking a new one.
                endpoint.popUpTo("home", new ConfigAction(19));
                endpoint.setLaunchSingleTop(true);
                endpoint.setRestoreState(true);
                return unit;
            case 19:
                PopUpToBuilder configure = (PopUpToBuilder) obj;
                configure.setInclusive(false);
                configure.setSaveState(true);
                return unit;
            case 20:
                String it8 = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                return it8;
            case 21:
                // Kind 21 makes the node focusable. Kinds 22 and 23 both make it unfocusable.
                androidx.compose.ui.focus.FocusProperties focusProperties = (androidx.compose.ui.focus.FocusProperties) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties, "$this$focusProperties");
                focusProperties.setCanFocus(true);
                return unit;
            case 22:
                androidx.compose.ui.focus.FocusProperties focusProperties2 = (androidx.compose.ui.focus.FocusProperties) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties2, "$this$focusProperties");
                focusProperties2.setCanFocus(false);
                return unit;
            case 23:
                androidx.compose.ui.focus.FocusProperties focusProperties3 = (androidx.compose.ui.focus.FocusProperties) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(focusProperties3, "$this$focusProperties");
                focusProperties3.setCanFocus(false);
                return unit;
            case 24:
                ((Boolean) obj).booleanValue();
                return unit;
            case 25:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope, "$this$createClientPlugin");
                // Each run of this branch creates two new library handlers, each with a single
                // null constructor argument. One is attached after a request is rendered, and one
                // after a response is received.
                pluginScope.on(io.ktor.client.plugins.AfterRenderHook.INSTANCE, libraryNew("io.ktor.client.plugins.BodyProgressKt$BodyProgress$1$1", (Object) null));
                pluginScope.on(io.ktor.client.plugins.AfterReceiveHook.INSTANCE, libraryNew("io.ktor.client.plugins.BodyProgressKt$BodyProgress$1$2", (Object) null));
                return unit;
            case 26:
                HttpCallValidatorConfig intercept = (HttpCallValidatorConfig) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intercept, "$this$HttpResponseValidator");
                // Turns off the config's built-in throw-on-non-success check. The library's
                // default response validator is then appended to the validator list, so it runs
                // alongside any validators added earlier.
                intercept.setExpectSuccess$ktor_client_core(false);
                intercept.getResponseValidators$ktor_client_core().add((kotlin.jvm.functions.Function2) libraryNew("io.ktor.client.plugins.DefaultResponseValidationKt$addDefaultResponseValidation$1$1", (Object) null));
                return unit;
            case 27:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope2 = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope2, "$this$createClientPlugin");
                ((SaveBodyPluginConfig) pluginScope2.getPluginConfig()).getClass();
                io.ktor.client.statement.HttpReceivePipeline registry = pluginScope2.getClient().getReceivePipeline();
                kotlin.jvm.functions.Function3 handler = (kotlin.jvm.functions.Function3) libraryNew("io.ktor.client.plugins.DoubleReceivePluginKt$SaveBody$1$1", (Object) null);
                // The body-saving handler goes into the Before phase of the client's receive
                // pipeline, so it runs ahead of the receive pipeline's later phases.
                registry.intercept(io.ktor.client.statement.HttpReceivePipeline.Phases.getBefore(), handler);
                return unit;
            case 28:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope3 = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope3, "$this$createClientPlugin");
                HttpCallValidatorConfig cacheStore = (HttpCallValidatorConfig) pluginScope3.getPluginConfig();
                // Both lists are reversed, so the validator or exception handler added last is
                // handed to the hooks first.
                List n1 = CollectionsKt.reversed(cacheStore.getResponseValidators$ktor_client_core());
                List n12 = CollectionsKt.reversed(cacheStore.getResponseExceptionHandlers$ktor_client_core());
                // expectSuccess is copied as a primitive when the plugin is installed, so later
                // changes to the config do not reach the SetupRequest handler.
                boolean z = cacheStore.getExpectSuccess$ktor_client_core();
                pluginScope3.on(io.ktor.client.plugins.api.SetupRequest.INSTANCE, libraryNew("io.ktor.client.plugins.HttpCallValidatorKt$HttpCallValidator$2$1", z, null));
                pluginScope3.on(io.ktor.client.plugins.api.Send.INSTANCE, libraryNew("io.ktor.client.plugins.HttpCallValidatorKt$HttpCallValidator$2$2", n1, null));
                pluginScope3.on(io.ktor.client.plugins.RequestError.INSTANCE, libraryNew("io.ktor.client.plugins.HttpCallValidatorKt$HttpCallValidator$2$3", n12, null));
                // The same reversed exception-handler list is given to both the request-error hook
                // and the receive-error hook.
                pluginScope3.on(io.ktor.client.plugins.ReceiveError.INSTANCE, libraryNew("io.ktor.client.plugins.HttpCallValidatorKt$HttpCallValidator$2$4", n12, null));
                return unit;
            default:
                io.ktor.client.plugins.api.ClientPluginBuilder pluginScope4 = (io.ktor.client.plugins.api.ClientPluginBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pluginScope4, "$this$createClientPlugin");
                // Builds a comma-separated charset list in the Accept-Charset form, then picks the
                // charset used for request bodies. Weighted charsets come from the quality map and
                // are ordered by the library comparator loaded by name.
                HttpPlainTextConfig providerConfig = (HttpPlainTextConfig) pluginScope4.getPluginConfig();
                List u1 = CollectionsKt.sortedWith(MapsKt.toList(providerConfig.getCharsetQuality$ktor_client_core()), (java.util.Comparator) libraryNew("io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$lambda$0$$inlined$sortedByDescending$1"));
                Iterable iterable = providerConfig.getCharsets$ktor_client_core();
                ArrayList arrayList = new ArrayList();
                // Unweighted charsets are those configured without an entry in the quality map. A
                // charset present in both appears once, with its weight. For example, charsets
                // {UTF-8} with qualities {ISO-8859-1: 0.5} give "UTF-8,ISO-8859-1;q=0.5".
                for (Object obj2 : iterable) {
                    if (!providerConfig.getCharsetQuality$ktor_client_core().containsKey((Charset) obj2)) {
                        arrayList.add(obj2);
                    }
                }
                List u12 = CollectionsKt.sortedWith(arrayList, (java.util.Comparator) libraryNew("io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$lambda$0$$inlined$sortedBy$1"));
                StringBuilder sb = new StringBuilder();
                Iterator it9 = u12.iterator();
                while (it9.hasNext()) {
                    Charset charset = (Charset) it9.next();
                    // A comma is added only before the second and later entries, so the string
                    // never starts with one.
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(io.ktor.utils.io.charsets.CharsetJVMKt.getName(charset));
                }
                Iterator it10 = u1.iterator();
                while (it10.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) it10.next();
                    Charset charset2 = (Charset) pair.getFirst();
                    float floatValue = ((Number) pair.getSecond()).floatValue();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    double d = floatValue;
                    // A quality outside the range 0 to 1, or NaN, fails the check and throws
                    // IllegalStateException, which stops plugin installation.
                    if (0.0d <= d && d <= 1.0d) {
                        // Rounds to two decimals, for example 0.856 becomes roundToInt(85.6) = 86,
                        // which is 0.86.
                        double Q = kotlin.math.MathKt.roundToInt(100 * floatValue) / 100.0d;
                        sb.append(io.ktor.utils.io.charsets.CharsetJVMKt.getName(charset2) + ";q=" + Q);
                    } else {
                        throw new IllegalStateException("Check failed.");
                    }
                }
                // With no charsets and no qualities configured, the list holds only the response
                // fallback charset's name.
                if (sb.length() == 0) {
                    sb.append(io.ktor.utils.io.charsets.CharsetJVMKt.getName(providerConfig.getResponseCharsetFallback()));
                }
                String sb2 = sb.toString();
                // Chosen charset: the configured send charset, else from the unweighted list, else
                // from the weighted list, else c9.a_2.a when all give null.
                Charset charset3 = providerConfig.getSendCharset();
                if (charset3 == null) {
                    charset3 = (Charset) CollectionsKt.firstOrNull(u12);
                }
                if (charset3 == null) {
                    kotlin.Pair pair2 = (kotlin.Pair) CollectionsKt.firstOrNull(u1);
                    charset3 = pair2 != null ? (Charset) pair2.getFirst() : null;
                    if (charset3 == null) {
                        // When no send charset is set and both lists are empty, UTF-8 is the final
                        // choice.
                        charset3 = kotlin.text.Charsets.UTF_8;
                    }
                }
                // The render hook gets the built list and the chosen send charset. The response
                // transform hook gets only the fallback charset.
                pluginScope4.on(io.ktor.client.plugins.RenderRequestHook.INSTANCE, libraryNew("io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$2$1", sb2, charset3, null));
                Object localeConfig = libraryNew("io.ktor.client.plugins.HttpPlainTextKt$HttpPlainText$2$2", providerConfig.getResponseCharsetFallback(), null);
                pluginScope4.on(io.ktor.client.plugins.api.TransformResponseBodyHook.INSTANCE, localeConfig);
                return unit;
        }
    }
    /** Reads the static field [name] that [owner] keeps private. */
    private static Object hidden(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            // setAccessible lifts the private-access check. get(null) works because the field is
            // static.
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            // Any lookup or access failure, such as a missing field, is rethrown unchecked as
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Creates an instance of the library-private class [className] through its constructor taking as many arguments. */
    private static Object libraryNew(String className, Object... args) {
        try {
            // The constructor is matched only by parameter count. getDeclaredConstructors returns
            // constructors in no particular order, so the first match found is used. Calling with
            // no extra arguments passes an empty array and selects a zero-parameter constructor.
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
            // No constructor with that count ends as an IllegalStateException through the catch
            // below.
            throw new NoSuchMethodException(className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
