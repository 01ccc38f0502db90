package app.compose.interop;

/**
 * Reflection onto library members that their library keeps private or package-private, for the
 * R8-merged library code in the app that calls them directly (javac and the Kotlin backend refuse
 * those calls). One copy for every such file.
 */
public final class HiddenMembers {
    private HiddenMembers() {
    }

    /** Reads the field [name] of [target] (the static one when [target] is null) declared by [owner]. */
    public static Object hidden(Object target, String name, Class<?> owner) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the field [name] of [target] declared by the class named [owner]. */
    public static Object hidden(Object target, String name, String owner) {
        try {
            return hidden(target, name, Class.forName(owner));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the field [name] of [target] declared by [owner]. */
    public static void setHidden(Object target, String name, Object value, Class<?> owner) {
        try {
            java.lang.reflect.Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the method [name] with these parameter types that [owner] declares, on [target] (null for a static one). */
    public static Object callHidden(Object target, Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds the class named [name] through its constructor taking as many arguments. */
    public static Object newHidden(String name, Object... args) {
        try {
            for (java.lang.reflect.Constructor<?> constructor : Class.forName(name).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
            throw new NoSuchMethodException(name);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
