/*
 * Stateless context key whose shared instance q compares by identity.
 */
package app.coroutines.base;

public final class d_2 implements kotlin.coroutines.CoroutineContext.Key {
    public static final d_2 q = new d_2();
}
