package app.network

import java.net.InetAddress
import okhttp3.Dns

/** Host lookup of the app's OkHttp clients: the system resolver. */
class AppDns : Dns {
    override fun lookup(hostname: String): List<InetAddress> = Dns.SYSTEM.lookup(hostname)
}
