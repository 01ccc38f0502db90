package app.network2;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class DelegatingTrustManager extends X509ExtendedTrustManager {
   public final X509TrustManager delegate;

   public DelegatingTrustManager(X509TrustManager tm) {
      super();
      O7.k_2.e("tm", tm);
      this.delegate = tm;
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      O7.k_2.e("chain", chain);
      O7.k_2.e("authType", authType);
      this.delegate.checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      O7.k_2.e("chain", chain);
      O7.k_2.e("authType", authType);
      this.delegate.checkServerTrusted(chain, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      X509Certificate[] acceptedIssuers = this.delegate.getAcceptedIssuers();
      O7.k_2.d("getAcceptedIssuers(...)", acceptedIssuers);
      return acceptedIssuers;
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
      O7.k_2.e("chain", chain);
      O7.k_2.e("authType", authType);
      O7.k_2.e("socket", socket);
      this.delegate.checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
      O7.k_2.e("chain", chain);
      O7.k_2.e("authType", authType);
      O7.k_2.e("socket", socket);
      this.delegate.checkServerTrusted(chain, authType);
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
      O7.k_2.e("chain", chain);
      O7.k_2.e("authType", authType);
      O7.k_2.e("engine", engine);
      this.delegate.checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
      O7.k_2.e("chain", chain);
      O7.k_2.e("authType", authType);
      O7.k_2.e("engine", engine);
      this.delegate.checkServerTrusted(chain, authType);
   }
}
