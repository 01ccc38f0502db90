/*
 * Resolves, once at class load, the Compose composition local that provides the
 * SavedStateRegistryOwner, and exposes it as savedStateOwner. The getter is looked up and called
 * through reflection. It is accepted only if it carries no kotlin.Deprecated annotation, runs
 * without throwing, and returns a ProvidableCompositionLocal. In every other case a new
 * StaticProvidableCompositionLocal built from a SingletonFactory becomes the owner, so
 * savedStateOwner is never null.
 */
package app.saved;

import app.navigation.entry.SingletonFactory;

import kotlin.jvm.internal.Intrinsics;

import androidx.savedstate.SavedStateRegistryOwner;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.Deprecated;
import kotlin.Result;
import kotlin.ResultKt;

public abstract class SavedStateLocator {

    public static final ProvidableCompositionLocal savedStateOwner;

    static {
        Object current;
        try {
            // The Compose UI class is loaded through the class loader of SavedStateRegistryOwner.
            // A missing class or method therefore surfaces as an exception inside this try instead
            // of failing the class at link time.
            ClassLoader loader = SavedStateRegistryOwner.class.getClassLoader();
            Intrinsics.checkNotNull(loader);
            Method declaredMethod = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner");
            Annotation[] annotations = declaredMethod.getAnnotations();
            Intrinsics.checkNotNullExpressionValue(annotations, "getAnnotations(...)");
            current = null;
            int index = 0;
            while (true) {
                if (index < annotations.length) {
                    // A method carrying this annotation is not used
                    if (annotations[index] instanceof Deprecated) {
                        break;
                    }
                    index++;
                } else {
                    // The getter is static, so invoke gets a null receiver. If it returns a
                    // non-null value of another type, current stays null.
                    Object invoke = declaredMethod.invoke(null);
                    if (invoke instanceof ProvidableCompositionLocal) {
                        current = invoke;
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            // Every throwable is caught, including ClassNotFoundException, NoSuchMethodException
            // and reflective invocation errors. Each is wrapped as a failure value, so loading
            // this class never fails here.
            current = ResultKt.createFailure(th);
        }
        // A Result.Failure value is treated as no result, so the fallback below is used.
        if (current instanceof Result.Failure) {
            current = null;
        }
        ProvidableCompositionLocal owner = (ProvidableCompositionLocal) current;
        // Reached when the getter is annotated, returns another type or fails; a new StaticProvidableCompositionLocal then
        // becomes the owner.
        if (owner == null) {
            owner = new StaticProvidableCompositionLocal(new SingletonFactory(15));
        }
        savedStateOwner = owner;
    }
}
