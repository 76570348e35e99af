/*
 * Stand-in for the app's outside hosts: its REST API hosts and its OpenID provider. A local HTTP server (the JDK's
 * com.sun.net.httpserver) that keeps its state in memory and computes every answer from the request and that state.
 * The start command and the tests run it; StandIn.start() points the app's API hosts at it through the setting
 * "passenger.api.url". Each area of the API registers its routes here (Accounts, SignIn, ...), and so
 * does the analytics collector (Collector).
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class StandInServer : AutoCloseable {

    val gson = Gson()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()

    /** Every request the server answered, oldest first, as "METHOD path". */
    val requests: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    val geo = Geo(this)
    val drivers = Drivers(this)
    val bookings = Bookings(this)
    val offers = Offers(this)
    val rides = Rides(this)
    val favourites = Favourites(this)
    val coupons = Coupons(this)
    val businessFields = BusinessFields(this)
    val payments = Payments(this)
    val accounts = Accounts(this)
    val configuration = Configuration(this)
    val collector = Collector(this)
    val history = History(this)
    val signIn = SignIn(this)

    init {
        http.createContext("/") { exchange -> exchange.use { answer(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
        http.start()
    }

    /**
     * Adds a route. [pattern] is the path without its leading slash; a segment in braces, as in "v1/bookings/{id}",
     * matches any one segment and is handed to [handler] under its name.
     */
    fun route(method: String, pattern: String, handler: (Call) -> Reply) {
        routes += Route(method, pattern.split('/'), handler)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trim('/')
        val segments = path.split('/').map { URLDecoder.decode(it, "UTF-8") }
        requests += "${exchange.requestMethod} $path"
        val matches = routes.mapNotNull { route -> route.match(segments)?.let { route to it } }
        // A 405 here carries no Allow header, which HTTP requires of a 405 answer.
        val reply = when {
            matches.isEmpty() -> error(404, "NOT-FOUND", "No such resource: $path")
            else -> matches.firstOrNull { it.first.method == exchange.requestMethod }?.let { (route, params) ->
                val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
                route.handler(Call(exchange.requestMethod, path, params, query(exchange.requestURI.rawQuery),
                    exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }, body, this))
            } ?: error(405, "METHOD-NOT-ALLOWED", "${exchange.requestMethod} is not allowed on $path")
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = reply.body?.toByteArray(Charsets.UTF_8)
        if (bytes != null) exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        bytes?.takeIf { it.isNotEmpty() }?.let { exchange.responseBody.write(it) }
    }

    private fun query(raw: String?): Map<String, List<String>> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.map { pair ->
            val (name, value) = (pair.split('=', limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }.groupBy({ it.first }, { it.second })

    fun json(value: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
        Reply(status, gson.toJson(value), headers)

    /** The app's error body: {"errors":[{"id", "message", "code", "httpStatusCode"}]}. */
    fun error(status: Int, code: String, message: String) = json(
        mapOf("errors" to listOf(mapOf("id" to code.lowercase(), "message" to message, "code" to code,
            "httpStatusCode" to status))), status
    )

    override fun close() = http.stop(0)

    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply) {
        fun match(path: List<String>): Map<String, String>? {
            if (path.size != segments.size) return null
            val params = mutableMapOf<String, String>()
            segments.zip(path).forEach { (pattern, segment) ->
                when {
                    pattern.startsWith("{") -> params[pattern.trim('{', '}')] = segment
                    pattern != segment -> return null
                }
            }
            return params
        }
    }
}

/** One request: its path parameters, query, headers (lower-case names) and body. */
class Call(
    val method: String,
    val path: String,
    val params: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String,
    private val server: StandInServer
) {
    fun query(name: String): String? = query[name]?.firstOrNull()

    fun json(): JsonObject = server.gson.fromJson(body, JsonElement::class.java)?.takeIf { it.isJsonObject }
        ?.asJsonObject ?: JsonObject()

    /** The fields of a form body (application/x-www-form-urlencoded). */
    fun form(): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate { pair ->
        val (name, value) = (pair.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

    val bearer: String? get() = headers["authorization"]?.removePrefix("Bearer ")?.trim()
}

class Reply(
    val status: Int,
    val body: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val contentType: String = "application/json; charset=utf-8"
)

/** The one server of a JVM, started on first use; the app's API hosts point at it from then on. */
object StandIn {
    const val API_SETTING = "passenger.api.url"

    val server: StandInServer by lazy {
        // A device's runtime always has a default handler for uncaught exceptions, and the analytics crash handler
        // hands on to it; this JVM has none, so that handler would throw and end the coroutine worker it ran on.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error -> System.err.println("Uncaught in ${thread.name}"); error.printStackTrace() }
        }
        StandInServer().also { System.setProperty(API_SETTING, it.url) }
    }

    fun start(): StandInServer = server
}
