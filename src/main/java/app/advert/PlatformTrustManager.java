/*
 * Wraps the platform's default X509 trust manager, looked up once when each instance is created,
 * and forwards client checks, server checks and the issuer list to it. If the lookup fails or
 * yields no X509 manager, every check throws CertificateException and no issuers are reported.
 */
package app.advert;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class PlatformTrustManager implements X509TrustManager {
   // certificate checks are delegated to the platform's default trust store
   private final X509TrustManager platformTrustManager = findPlatformTrustManager();

   private static X509TrustManager findPlatformTrustManager() {
      try {
         TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
         // A null KeyStore makes the factory use the system's default trust store.
         factory.init((KeyStore)null);
         // The first X509TrustManager in the factory's array is used, and any others are ignored.
         for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
               return (X509TrustManager)manager;
            }
         }
      } catch (GeneralSecurityException ignored) {
         // no platform trust manager, every certificate is rejected below
      }
      return null;
   }

   @Override
   public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      if (this.platformTrustManager == null) {
         throw new CertificateException("No platform trust manager available");
      }
      this.platformTrustManager.checkClientTrusted(chain, authType);
   }

   @Override
   public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
      if (this.platformTrustManager == null) {
         throw new CertificateException("No platform trust manager available");
      }
      this.platformTrustManager.checkServerTrusted(chain, authType);
   }

   @Override
   public final X509Certificate[] getAcceptedIssuers() {
      // Returns an empty array rather than null when no platform manager was found.
      return this.platformTrustManager != null ? this.platformTrustManager.getAcceptedIssuers() : new X509Certificate[0];
   }
}
