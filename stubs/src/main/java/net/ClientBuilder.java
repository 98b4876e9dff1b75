// Stand-in for the okhttp-style client builder: the TLS settings AdvertActions gives it.
package net;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import platform.CertificateChainCleaner;

public class ClientBuilder {
    public SSLSocketFactory sslSocketFactory;
    public X509TrustManager trustManager;
    public CertificateChainCleaner certificateChainCleaner;
}
