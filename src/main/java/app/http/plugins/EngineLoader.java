package app.http.plugins;

import O7.k_2;

import P6.g_2;

import b9.m_2;

import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class EngineLoader {
    /**
     * Resolved once during class initialization; a failure here surfaces as
     * ExceptionInInitializerError on first use.
     */
    public static final T6.a_2 engine;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new g_2[]{new OkHttpEngineContainer()}).iterator();
        } catch (Throwable th) {
            // Failure to create the container is rethrown as ServiceConfigurationError, the error
            // a service lookup would raise.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        k_2.d("iterator(...)", it);
        Iterator engines = ((b9.a_2) m_2.O(it)).iterator();
        // Fails early when no client engine is available
        if ((g_2) (!engines.hasNext() ? null : engines.next()) == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        engine = T6.a_2.a;
    }
}
