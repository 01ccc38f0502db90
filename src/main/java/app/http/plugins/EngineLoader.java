/*
 * Resolves the HTTP client engine once, when the class is initialized. It iterates a fixed
 * one-element list holding the OkHttp engine container and fails if that yields nothing. It then
 * publishes the OkHttp engine singleton as engine.
 */
package app.http.plugins;

import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClientEngineContainer;

import kotlin.sequences.SequencesKt;

import io.ktor.client.engine.okhttp.OkHttpEngineContainer;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class EngineLoader {
    public static final io.ktor.client.engine.okhttp.OkHttp engine;

    static {
        Iterator it;
        try {
            it = Arrays.asList(new HttpClientEngineContainer[]{new OkHttpEngineContainer()}).iterator();
        } catch (Throwable th) {
            // A failure while building the container list becomes a ServiceConfigurationError,
            // which aborts class initialization.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        Iterator engines = SequencesKt.asSequence(it).iterator();
        // Fails early when no client engine is available
        if ((HttpClientEngineContainer) (!engines.hasNext() ? null : engines.next()) == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html");
        }
        // The OkHttp singleton is assigned directly; the container taken from the iterator is only
        // checked for presence.
        engine = io.ktor.client.engine.okhttp.OkHttp.INSTANCE;
    }
}
