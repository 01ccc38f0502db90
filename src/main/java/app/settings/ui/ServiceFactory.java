/*
 * Function0 whose index, fixed at construction, picks one of twenty-three branches that each
 * produce a value without arguments. The values include Compose snapshot state, library defaults
 * reached by reflection, kotlinx.serialization serializers, a started SnapshotStateObserver, a
 * ScrollState, an SSL socket factory and the current time. Some branches build a new object on
 * every call, while others return a shared singleton, null or Boolean.TRUE. hiddenNew and
 * hiddenStatic reach non-public library members and turn any reflective failure into
 * IllegalStateException. Any index outside 0 to 21, including a negative one, lands in the default
 * branch.
 */
package app.settings.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.theme.Dimens;
import app.theme.ThemeLocals;
import app.prefs.SafeAreaMode;

import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.github.jan.supabase.auth.providers.builtin.Email;
import io.github.jan.supabase.auth.providers.builtin.IDToken;
import io.github.jan.supabase.auth.providers.builtin.Phone;
import io.github.jan.supabase.auth.user.Identity;
import io.github.jan.supabase.auth.user.UserMfaFactor;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.lang.annotation.Annotation;
import java.util.LinkedHashMap;
import javax.net.ssl.SSLSocketFactory;

public final class ServiceFactory implements Function0 {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Returns a fresh state holding null with structural equality, so writing a value
                // equal to the current one does not invalidate readers. Branches 0 and 1 are
                // identical.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 2: {
                CompositionLocal compositionLocal = LocalRetainedValuesStoreKt.getLocalRetainedValuesStore();
                return ForgetfulRetainedValuesStore.INSTANCE;
            }
            case 3:
                // Builds a new Dimens with its no-argument defaults on every call, so no two
                // callers share an instance.
                return new Dimens();
            case 4:
                return SafeAreaMode.STANDARD;
            case 5: {
                CompositionLocal compositionLocal = ThemeLocals.LocalHiddenParts;
                return EmptyList.INSTANCE;
            }
            case 6: {
                LinkedHashMap map = new LinkedHashMap<>();
                // Builds the holder around an empty LinkedHashMap of saved entries. A missing
                // class or Map constructor surfaces as IllegalStateException.
                return hiddenNew("androidx.compose.runtime.saveable.SaveableStateHolderImpl", java.util.Map.class, map);
            }
            case 7: {
                CompositionLocal compositionLocal = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                return null;
            }
            case 8: {
                // Takes the second element of the pair from createDefaultSslContext. Anything
                // other than an SSLSocketFactory there throws ClassCastException.
                return (SSLSocketFactory) app.client.AppHelpers.createDefaultSslContext().getSecond();
            }
            case 9:
                // Boxed to Long and read when invoke runs, not when the factory is built.
                return System.currentTimeMillis();
            case 10: {
                CompositionLocal compositionLocal = InspectionTablesKt.getLocalInspectionTables();
                return null;
            }
            case 11: {
                CompositionLocal compositionLocal = CompositionErrorContextKt.getLocalCompositionErrorContext();
                return null;
            }
            case 12: {
                WeekDay[] weekDays = WeekDay.values();
                Intrinsics.checkNotNullParameter(weekDays, "values");
                // Serializes WeekDay under its fully qualified name, over every constant in
                // declaration order. Branch 13 does the same for Month.
                return new EnumSerializer("io.ktor.util.date.WeekDay", weekDays);
            }
            case 13: {
                Month[] months = Month.values();
                Intrinsics.checkNotNullParameter(months, "values");
                return new EnumSerializer("io.ktor.util.date.Month", months);
            }
            case 14: {
                StringSerializer elementSerializer = StringSerializer.INSTANCE;
                // List serializer with string elements. Branches 17 and 18 build the same shape
                // with MFA factor and identity elements.
                return new ArrayListSerializer(elementSerializer);
            }
            case 15: {
                KClass baseClass = Reflection.getOrCreateKotlinClass(DefaultAuthProvider.Config.class);
                // The subclasses and serializers arrays must stay index-aligned (Email, IDToken,
                // Phone), because SealedClassSerializer pairs each class with the serializer at
                // the same position.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(Email.Config.class), Reflection.getOrCreateKotlinClass(IDToken.Config.class), Reflection.getOrCreateKotlinClass(Phone.Config.class)};
                KSerializer[] serializers = {Email.Config.Companion.serializer(), IDToken.Config.Companion.serializer(), Phone.Config.Companion.serializer()};
                Annotation[] annotations = new Annotation[0];
                SealedClassSerializer serializer = new SealedClassSerializer("io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider.Config", baseClass, subclasses, serializers);
                ArraysKt.asList(annotations);
                return serializer;
            }
            case 16: {
                app.network2.MappingFunction callback = new app.network2.MappingFunction(14);
                SnapshotStateObserver observer = new SnapshotStateObserver(callback);
                // The observer is started before it is returned, so the caller gets one already
                // registered for snapshot changes. Nothing here stops it.
                observer.start();
                return observer;
            }
            case 17: {
                KSerializer elementSerializer = UserMfaFactor.Companion.serializer();
                return new ArrayListSerializer(elementSerializer);
            }
            case 18: {
                KSerializer elementSerializer = Identity.Companion.serializer();
                return new ArrayListSerializer(elementSerializer);
            }
            case 19: {
                CompositionLocal compositionLocal = IndicationKt.getLocalIndication();
                // Reads the INSTANCE field reflectively. An absent class or field throws
                // IllegalStateException.
                return hiddenStatic("androidx.compose.foundation.DefaultDebugIndication", "INSTANCE");
            }
            case 20:
                return app.compose.interop.ComposeInterop.overscrollConfiguration();
            case 21:
                return new ScrollState(0);
            default: {
                // The reflective read runs on every call, so a missing mouseSlop field throws
                // IllegalStateException before Boolean.TRUE is returned. A value that is not a
                // Float throws ClassCastException when unboxed.
                float value = (Float) hiddenStatic("androidx.compose.foundation.gestures.DragGestureDetectorKt", "mouseSlop");
                return Boolean.TRUE;
            }
        }
    }

    /** Builds a library class that its library keeps package-private, through its one-argument constructor. */
    private static Object hiddenNew(String className, Class<?> parameterType, Object argument) {
        try {
            // getDeclaredConstructor also finds non-public constructors, and setAccessible lifts
            // the access check so newInstance can call it.
            java.lang.reflect.Constructor<?> c = Class.forName(className).getDeclaredConstructor(parameterType);
            c.setAccessible(true);
            return c.newInstance(argument);
        } catch (ReflectiveOperationException e) {
            // Wraps every reflective failure, including a constructor that throws, so callers see
            // only an unchecked exception, with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    /** Reads a static field that its library keeps private or package-private. */
    private static Object hiddenStatic(String className, String field) {
        try {
            java.lang.reflect.Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            // Passing null works only because the field is static. A primitive field comes back
            // boxed, so a float returns as a Float.
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
