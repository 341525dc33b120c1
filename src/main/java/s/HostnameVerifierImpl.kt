package s

import javax.net.ssl.HostnameVerifier
import okhttp3.internal.tls.OkHostnameVerifier

/** Checks that the server's certificate names the host (OkHttp's own rules). */
class HostnameVerifierImpl : HostnameVerifier by OkHostnameVerifier
