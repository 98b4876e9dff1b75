// Stand-in for the okhttp-style certificate chain cleaner: kept on the client builder, nothing more.
package platform;

import javax.net.ssl.X509TrustManager;

public class CertificateChainCleaner {
    public static final CertificateChainCleaner DEFAULT = new CertificateChainCleaner();

    public CertificateChainCleaner get(X509TrustManager trustManager) {
        return this;
    }
}
