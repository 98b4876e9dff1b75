package app.advert;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Reads the default verifier on every call, so a later change to HttpsURLConnection's default
 * applies here too.
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
   @Override
   public final boolean verify(String hostname, SSLSession session) {
      // hostname checks are delegated to the platform's default verifier
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
