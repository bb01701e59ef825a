/*
 * A Platform subclass for Conscrypt that forwards only the closer class to Platform.
 */
package app.tls

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class ConscryptPlatform(
    closer: Class<in SSLSocket>?,
    sessionNegotiator: Class<in SSLSocketFactory>?,
    sslParameters: Class<*>
) : Platform(closer) {

    companion object
}
