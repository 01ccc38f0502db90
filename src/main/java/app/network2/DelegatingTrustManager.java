/*
 * Wraps an X509TrustManager and forwards every certificate check to it, letting exceptions from
 * the delegate pass through unchanged. Server checks that carry a socket or SSLEngine go to the
 * delegate's three-argument form when the delegate is an X509ExtendedTrustManager, and otherwise
 * to its plain two-argument form. Client checks use the two-argument form in every variant.
 */
package app.network2;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class DelegatingTrustManager extends X509ExtendedTrustManager {
   /**
    * Required non-null by the constructor; every check and getAcceptedIssuers are answered by this
    * object.
    */
   public final X509TrustManager delegate;

   public DelegatingTrustManager(X509TrustManager tm) {
      super();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tm, "tm");
      this.delegate = tm;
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
      // The delegate's array is returned as is; a null result makes the Kotlin non-null check
      // throw instead of reaching the caller.
      X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(acceptedIssuers, "getAcceptedIssuers(...)");
      return acceptedIssuers;
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socket, "socket");
      // The socket is checked for null but not passed on; only the chain and auth type reach the
      // delegate, whatever its type.
      this.delegate.checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socket, "socket");
      // Passing the socket lets an extended delegate use connection details such as the peer host;
      // a plain delegate only sees the chain and auth type.
      if (this.delegate instanceof X509ExtendedTrustManager) {
         ((X509ExtendedTrustManager) this.delegate).checkServerTrusted(chain, authType, socket);
      } else {
         this.delegate.checkServerTrusted(chain, authType);
      }
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
      // As with the socket form, the engine is dropped and the plain client check runs.
      this.delegate.checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chain, "chain");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(authType, "authType");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(engine, "engine");
      // Same choice as the socket variant: the engine reaches the delegate only when it is an
      // X509ExtendedTrustManager.
      if (this.delegate instanceof X509ExtendedTrustManager) {
         ((X509ExtendedTrustManager) this.delegate).checkServerTrusted(chain, authType, engine);
      } else {
         this.delegate.checkServerTrusted(chain, authType);
      }
   }
}
