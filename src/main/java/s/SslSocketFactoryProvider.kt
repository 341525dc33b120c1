package s

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

object SslSocketFactoryProvider {
    /** TLS sockets that check certificates with TrustManagerImpl. */
    fun socketFactory(): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(TrustManagerImpl()), null) }.socketFactory
}
