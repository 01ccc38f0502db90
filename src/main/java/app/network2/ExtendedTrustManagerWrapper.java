/*
 * Wraps an X509ExtendedTrustManager and passes every client check and plain server check straight
 * to it. The server checks that carry a socket or SSLEngine catch a CertificateException and walk
 * its cause chain. A match on an out-of-date validity interval reruns the two-argument check on
 * the same chain and lets that result decide. When nothing matches, the caught exception is thrown
 * again unchanged.
 */
package app.network2;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class ExtendedTrustManagerWrapper extends X509ExtendedTrustManager {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Not null-checked in the constructor; every method calls it directly.
     */
    public final X509ExtendedTrustManager delegate;

    public ExtendedTrustManagerWrapper(X509ExtendedTrustManager delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        this.delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        this.delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(acceptedIssuers, "getAcceptedIssuers(...)");
        return acceptedIssuers;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socket, "socket");
        // Client checks keep the socket and have no fallback.
        this.delegate.checkClientTrusted(chain, authType, socket);
    }

    // On a "validity interval is out-of-date" failure anywhere in the cause chain,
    // falls back to the plain check without the socket; other failures are rethrown.
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socket, "socket");
        try {
            this.delegate.checkServerTrusted(chain, authType, socket);
        } catch (CertificateException e) {
            // current starts at the caught exception itself, so its own message is tested before
            // any cause.
            Throwable current = e;

            Throwable cause;
            while(true) {
                // Reaching the end of the cause chain without a match rethrows the original
                // exception e, not the last cause examined.
                if (current == null) {
                    throw e;
                }

                String message = current.getMessage();
                // Case-insensitive substring test; a null message is skipped and the walk moves to
                // the cause. A caught exception whose own message does not match, but whose cause
                // says Validity interval is out-of-date, matches on the second pass.
                if (message != null && kotlin.text.StringsKt.contains(message, "validity interval is out-of-date", true)) {
                    break;
                }

                cause = current.getCause();
                current = cause;
            }

            // The retry drops the socket, so the delegate gets no connection details; if this
            // plain check also fails, its exception propagates in place of the original.
            X509TrustManager baseTrustManager = this.delegate;
            baseTrustManager.checkServerTrusted(chain, authType);

        }
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
        this.delegate.checkClientTrusted(chain, authType, engine);
    }

    // Same fallback as the socket variant, for checks made through an SSLEngine.
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");

        try {
            this.delegate.checkServerTrusted(chain, authType, engine);
        } catch (CertificateException e) {
            // Same cause-chain walk as the socket variant, with the same matching rule and the
            // same rethrow of the original exception.
            Throwable current = e;

            Throwable cause;
            while(true) {
                if (current == null) {
                    throw e;
                }

                String message = current.getMessage();
                if (message != null && kotlin.text.StringsKt.contains(message, "validity interval is out-of-date", true)) {
                    break;
                }

                cause = current.getCause();
                current = cause;
            }

            // As in the socket variant, a failure here replaces the original exception.
            X509TrustManager baseTrustManager = this.delegate;
            baseTrustManager.checkServerTrusted(chain, authType);

        }
    }


}
