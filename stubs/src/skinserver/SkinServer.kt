// Stand-in for the app's skin server (the API behind ApiServiceDefinition's base URL and the skin files
// under the token's base file URL). A JDK HttpServer on 127.0.0.1 serving the JSON rows in stubs/data/.
//   GET  /api/din_token?package_name=..           {"token":..,"base_file_url":"http://127.0.0.1:<port>/files/"}
//   GET  /api/<list>?token=..[&id_category=|&id_heroes=]   {"data":[rows of stubs/data/<list>.json]}
//        (heroes, add_heroes filter on id_category; skins, add_skins on id_heroes; skins_is_hide = the
//         rows of skins.json with is_hide true); a missing or wrong token answers 401
//   POST /api/save_favorites?token=..  (form)      kept in `feedback`, answers {"status":true}
//   GET  /files/<file_url>                         the file_url of a skins/add_skins row: a small zip holding
//                                                  one folder <name>/ with two files (other zips: 404)
//   GET  /files/<path>.png                         a small placeholder image
package skinserver

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class SkinServer(private val dataDir: File = File(System.getProperty("skinserver.data", "stubs/data"))) {
    private lateinit var server: HttpServer
    private lateinit var executor: ExecutorService

    /** The token din_token hands out; every other API call must send it. */
    val token: String = UUID.randomUUID().toString()

    /** The forms save_favorites received, in order. */
    val feedback: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    /** The token each API call after din_token carried ("" when none). */
    val tokensSeen: MutableList<String> = CopyOnWriteArrayList()

    /** While true, every API call is refused (503). */
    @Volatile
    var refusing = false

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/api/"
    val fileUrl: String get() = "http://127.0.0.1:$port/files/"

    fun start(port: Int = 0): SkinServer {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newFixedThreadPool(4)
        server.executor = executor
        server.createContext("/api/") { handle(it, ::api) }
        server.createContext("/files/") { handle(it, ::files) }
        server.start()
        return this
    }

    fun stop() {
        server.stop(0)
        executor.shutdownNow()
    }

    private fun handle(exchange: HttpExchange, handler: (HttpExchange) -> Pair<Int, ByteArray>) {
        try {
            val (status, body) = try {
                handler(exchange)
            } catch (e: Exception) {
                500 to json("message" to e.toString())
            }
            exchange.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
            if (body.isNotEmpty()) exchange.responseBody.write(body)
        } finally {
            exchange.close()
        }
    }

    private fun api(exchange: HttpExchange): Pair<Int, ByteArray> {
        val name = exchange.requestURI.path.removePrefix("/api/").trim('/')
        val query = form(exchange.requestURI.rawQuery)
        exchange.responseHeaders.add("Content-Type", "application/json")
        if (refusing) return 503 to json("message" to "refused")
        if (name == "din_token") {
            if (query["package_name"].isNullOrEmpty()) return 400 to json("message" to "package_name")
            return 200 to json("token" to token, "base_file_url" to fileUrl)
        }
        tokensSeen.add(query["token"] ?: "")
        if (query["token"] != token) return 401 to json("message" to "token")
        if (name == "save_favorites" && exchange.requestMethod == "POST") {
            feedback.add(form(String(exchange.requestBody.readBytes())))
            return 200 to """{"status":true}""".toByteArray()
        }
        val rows = when (name) {
            "heroes", "add_heroes" -> rows(name).filter { it.matches("id_category", query) }
            "skins", "add_skins" -> rows(name).filter { it.matches("id_heroes", query) }
            "skins_is_hide" -> rows("skins").filter { it.get("is_hide")?.asBoolean == true }
            else -> if (File(dataDir, "$name.json").isFile) rows(name) else return 404 to json("message" to name)
        }
        return 200 to JsonObject().apply { add("data", JsonArray().apply { rows.forEach(::add) }) }.toString().toByteArray()
    }

    private fun files(exchange: HttpExchange): Pair<Int, ByteArray> {
        val path = exchange.requestURI.path.removePrefix("/files/")
        val stem = path.substringAfterLast('/').substringBeforeLast('.')
        return when {
            path.endsWith(".zip") && (rows("skins") + rows("add_skins")).any { it.get("file_url")?.asString == path } ->
                200 to zip(stem)
            path.endsWith(".png") || path.endsWith(".jpg") -> 200 to image()
            else -> 404 to ByteArray(0)
        }
    }

    private fun rows(name: String): List<JsonObject> =
        JsonParser.parseString(File(dataDir, "$name.json").readText()).asJsonArray.map { it.asJsonObject }

    private fun JsonObject.matches(key: String, query: Map<String, String>) =
        query[key] == null || get(key)?.asInt == query[key]!!.toInt()

    private fun json(vararg pairs: Pair<String, String>) =
        JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }.toString().toByteArray()

    /** A skin archive: one folder named after the file, holding a text file and a small data file. */
    private fun zip(stem: String): ByteArray {
        val out = ByteArrayOutputStream()
        // One fixed time for every entry, so each request for the same file gets the same bytes.
        fun entry(name: String) = ZipEntry(name).apply { time = 0 }
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(entry("$stem/"))
            zip.putNextEntry(entry("$stem/readme.txt"))
            zip.write("Skin $stem (stand-in)\n".toByteArray())
            zip.putNextEntry(entry("$stem/skin.bin"))
            zip.write(ByteArray(512) { it.toByte() })
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    private fun image(): ByteArray {
        val picture = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 16) for (y in 0 until 16) picture.setRGB(x, y, 0x3F51B5)
        return ByteArrayOutputStream().also { ImageIO.write(picture, "png", it) }.toByteArray()
    }

    companion object {
        /** Parses a query string or form body (a=1&b=2). */
        fun form(text: String?): Map<String, String> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
    }
}

/** Starts the stand-in server: args[0] = port (default 8080, 0 = a free port), args[1] = data folder. */
fun main(args: Array<String>) {
    val dataDir = File(args.getOrNull(1) ?: System.getProperty("skinserver.data", "stubs/data"))
    val server = SkinServer(dataDir).start(args.getOrNull(0)?.toInt() ?: 8080)
    println("skin server: ${server.baseUrl} (files ${server.fileUrl}, data $dataDir)")
}
