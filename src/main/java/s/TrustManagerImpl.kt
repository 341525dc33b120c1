/*
 * Delegates every X509TrustManager call to the default factory's X509 manager, built with a null
 * key store so the system certificates apply.
 */
package s

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** Trusts what the platform's default trust store trusts. */
class TrustManagerImpl : X509TrustManager by defaultTrustManager()

/**
 * first() throws if the factory offers no X509 manager.
 */
private fun defaultTrustManager(): X509TrustManager =
    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()
