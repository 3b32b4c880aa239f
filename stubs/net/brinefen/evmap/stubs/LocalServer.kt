// Shared part of the local stand-ins for the charger data sources (GoingElectric, OpenChargeMap,
// OpenStreetMap's Overpass API) and the live-status services: a small JDK HTTP server on 127.0.0.1
// with a free port, the charge locations of chargers.json (invented chargers around Berlin) that
// the data sources answer from, and the live-status services' sites of availability.json.
package net.brinefen.evmap.stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import javax.imageio.ImageIO

data class StubPlug(val type: String, val power: Double, val count: Int)

data class StubCharger(
    val id: Long, val name: String, val lat: Double, val lng: Double,
    val street: String, val postcode: String, val city: String, val country: String,
    val network: String?, val operator: String?, val plugs: List<StubPlug>,
    val freecharging: Boolean, val freeparking: Boolean, val open247: Boolean, val verified: Boolean,
    val hours: String? = null, val photos: List<String> = emptyList(), val fault: String? = null
) {
    fun inBounds(south: Double, west: Double, north: Double, east: Double) =
        lat in south..north && lng in west..east
}

class Answer(
    val code: Int, val body: ByteArray, val type: String = "application/json",
    val headers: Map<String, String> = emptyMap()
)

abstract class LocalServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    val url get() = "http://127.0.0.1:${server.address.port}/"

    abstract fun answer(path: String, params: Map<String, String>): Answer

    /** For the services that read the request's headers or body, too. */
    open fun answer(path: String, params: Map<String, String>, headers: Headers, body: String) =
        answer(path, params)

    fun start(): LocalServer {
        server.createContext("/") { ex ->
            val params = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }
                .associate {
                    val (k, v) = (it.split("=", limit = 2) + "")
                    URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
                }
            val reply = try {
                answer(ex.requestURI.path, params, ex.requestHeaders, ex.requestBody.reader().readText())
            } catch (e: Exception) {
                Answer(400, (e.message ?: "bad request").toByteArray(), "text/plain")
            }
            ex.responseHeaders.add("Content-Type", reply.type)
            reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            ex.sendResponseHeaders(reply.code, reply.body.size.toLong())
            ex.responseBody.use { it.write(reply.body) }
        }
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
        return this
    }

    protected fun json(value: Any?, code: Int = 200) =
        Answer(code, anyAdapter.serializeNulls().toJson(value).toByteArray())

    /** A photo: one solid colour, picked from its id. */
    protected fun photo(id: String, width: Int = 160): Answer {
        val img = BufferedImage(width, width * 3 / 4, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = java.awt.Color(id.hashCode() or 0x404040)
        g.fillRect(0, 0, img.width, img.height)
        val out = ByteArrayOutputStream()
        ImageIO.write(img, "png", out)
        return Answer(200, out.toByteArray(), "image/png")
    }

    /** Whether lat and lng lie in the box that the request's parameters named s, w, n and e give. */
    protected fun inBox(params: Map<String, String>, lat: Any?, lng: Any?, s: String, w: String, n: String, e: String) =
        lat as Double in params.getValue(s).toDouble()..params.getValue(n).toDouble() &&
                lng as Double in params.getValue(w).toDouble()..params.getValue(e).toDouble()

    companion object {
        val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        private val anyAdapter = moshi.adapter(Any::class.java)

        val chargers: List<StubCharger> by lazy {
            val text = LocalServer::class.java.getResourceAsStream("chargers.json")!!
                .bufferedReader().readText()
            moshi.adapter<List<StubCharger>>(
                Types.newParameterizedType(List::class.java, StubCharger::class.java)
            ).fromJson(text)!!
        }

        /** The sites of a live-status service in availability.json, in the service's wire format. */
        @Suppress("UNCHECKED_CAST")
        fun liveSites(service: String): List<Map<String, Any?>> =
            (anyAdapter.fromJson(
                LocalServer::class.java.getResourceAsStream("availability.json")!!.bufferedReader().readText()
            ) as Map<String, List<Map<String, Any?>>>).getValue(service)
    }
}
