package app.saved;

import app.navigation.entry.SingletonFactory;

import O7.Intrinsics;

import P3.ComposeHost;

import c0.Z0_2;
import c0.m0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import u7.a_2;
import z7.c_2;
import z7.m_2;

public abstract class SavedStateLocator {

    public static final m0_2 savedStateOwner;

    static {
        Object current;
        try {
            ClassLoader loader = ComposeHost.class.getClassLoader();
            Intrinsics.checkNotNull(loader);
            // Looked up by name through reflection, so a missing class or method only lands in the
            // catch below and does not break loading of this class.
            Method declaredMethod = loader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner");
            Annotation[] annotations = declaredMethod.getAnnotations();
            Intrinsics.d("getAnnotations(...)", annotations);
            current = null;
            int index = 0;
            while (true) {
                if (index < annotations.length) {
                    // A method carrying this annotation is not used
                    if (annotations[index] instanceof c_2) {
                        break;
                    }
                    index++;
                } else {
                    Object invoke = declaredMethod.invoke(null);
                    if (invoke instanceof m0_2) {
                        current = invoke;
                    }
                    break;
                }
            }
        } catch (Throwable th) {
            current = a_2.b(th);
        }
        // An m_2 value is treated as no result, so the fallback below is used.
        if (current instanceof m_2) {
            current = null;
        }
        m0_2 owner = (m0_2) current;
        // Reached when the getter is annotated, returns another type or fails; a new Z0_2 then
        // becomes the owner.
        if (owner == null) {
            owner = new Z0_2(new SingletonFactory(15));
        }
        savedStateOwner = owner;
    }
}
