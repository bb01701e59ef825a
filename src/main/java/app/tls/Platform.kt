package app.tls

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/** The base of the TLS platforms; the protocol names come from OkHttp's own Platform. */
open class Platform(closer: Class<in SSLSocket>?) {
    companion object {
        fun alpnProtocolNames(protocols: List<Protocol>): List<String> =
            okhttp3.internal.platform.Platform.alpnProtocolNames(protocols)
    }
}

/** True when Conscrypt is on the class path in a version with the calls the adapter makes. */
internal val ConscryptPlatform.Companion.isSupported: Boolean
    get() = okhttp3.internal.platform.ConscryptPlatform.isSupported
