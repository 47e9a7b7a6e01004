/*
 * Builds TLS settings from the platform's default trust store and either stores them in static
 * fields for other code to read or applies them to one HTTPS connection. installParams must run
 * before the static fields are read, since they are null until then. If setup throws, the
 * exception is only printed, so fields assigned after the failing step stay null. Each
 * createTrustManager call makes a new factory, so installParams and the per-connection method
 * build separate SSLContext instances over the same default store.
 */
package com.tencent.start.hook.http;

import java.net.HttpURLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public class StartHttpHooker {

    /**
     * Assigned by installParams from a TLS context set up with the default trust managers; null
     * before that call or if context creation fails.
     */
    public static SSLSocketFactory sslSocketFactory;

    public static HostnameVerifier hostnameVerifier;

    /**
     * Built from the same trust manager array as sslSocketFactory, so chain cleaning and the
     * handshake follow one trust store.
     */
    public static CertificateChainCleaner certificateChainCleaner;

    // Trust managers backed by the platform's default trust store.
    public static TrustManager[] createTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system default trust store instead of a
            // custom one.
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            // Checked security exceptions become unchecked, so callers need no throws clause; both
            // callers in this class catch it anyway.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns the first X509TrustManager in array order. When none exists it throws; in
     * installParams sslSocketFactory is already set by then, so only certificateChainCleaner and
     * hostnameVerifier stay unset.
     */
    private static X509TrustManager findX509TrustManager(TrustManager[] trustManagers) {
        for (TrustManager trustManager : trustManagers) {
            if (trustManager instanceof X509TrustManager) {
                return (X509TrustManager) trustManager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    public static void installParams() {
        try {
            TrustManager[] trustAllCerts = createTrustManager();
            final SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the SecureRandom seeds the
            // handshake.
            sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
            certificateChainCleaner = CertificateChainCleaner.get(findX509TrustManager(trustAllCerts));
            // Uses the platform's default host name verification.
            hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the same object it was given. Plain HTTP connections pass through untouched, and on
     * any failure the connection keeps its previous socket factory.
     */
    public static HttpURLConnection trustAllHostsWithHttpsURLConnection(HttpURLConnection urlConnection) {
        try {
            if (urlConnection instanceof HttpsURLConnection) {
                TrustManager[] trustAllCerts = createTrustManager();
                final SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, trustAllCerts, new java.security.SecureRandom());
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(sslContext.getSocketFactory());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return urlConnection;
    }

}
