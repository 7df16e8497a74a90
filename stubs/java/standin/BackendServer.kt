package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.lorratix.adfactory.internal.lib.XwEncrypt
import com.veldeto.country.br.common.ComEncrypt
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Stand-in for the app's backend (the server its Retrofit client and list download talk to), on
 * loopback; it is also the ad mediation's home (get_adlist.php with the catalogue's "ads", ads_hit.php)
 * and the in-house ad server (get_ad2.php with the catalogue's "inhouse" ads by akey, ad_exp.php,
 * ad_click.php, ad_act.php). It answers the endpoints of br/retrofit/RetrofitService from the catalogue it is given
 * (stubs/catalogue.json: countries, groups and links of each country, the drawer menu, the latest version), builds the
 * list zip, searches, keeps questions and records the hits; tube.html is the tube player's page
 * (its script's part is played by standin.TubePage in the tests). Stations are served by /stream/<idx>:
 * an endless stream of silent MP3 frames with ICY metadata (StreamTitle) every ICY_METAINT bytes.
 */
class BackendServer(catalogueFile: File, port: Int = 18080) {
    companion object {
        const val APP_KEY = "RDOBR"
        const val ICY_METAINT = 8192
        /** One silent MPEG-1 layer III frame, 128 kbit/s, 44.1 kHz. */
        private val SILENT_FRAME = ByteArray(417).apply { this[0] = 0xFF.toByte(); this[1] = 0xFB.toByte(); this[2] = 0x90.toByte(); this[3] = 0x64 }
    }

    private val m_server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val m_catalogue: JsonObject = JsonParser().parse(catalogueFile.readText()).asJsonObject
    val baseUrl = "http://127.0.0.1:${m_server.address.port}/"

    /** What the app sent: "<script> <field>=<value>&..." a call. */
    val requests = CopyOnWriteArrayList<String>()
    val questions = CopyOnWriteArrayList<Map<String, String>>()
    /** The pictures sent with questions, by their path here. */
    private val m_uploads = java.util.concurrent.ConcurrentHashMap<String, ByteArray>()
    private val m_streams = CopyOnWriteArrayList<HttpExchange>()
    /** The list's version: a list key is "<service key>:<version>". */
    @Volatile var listVersion = m_catalogue.get("list_version").asInt
    /** login.php's answer to a version below it: the update prompt. */
    @Volatile var minVersionCode = m_catalogue.get("min_ver_code").asInt
    /** The most results get_search.php gives a page, whatever the app asks for. */
    @Volatile var searchPageMax = Int.MAX_VALUE
    /** The title the streams send now. */
    @Volatile var streamTitle = "Live"

    init {
        m_server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        m_server.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: IOException) {
                // the app went away
            } finally {
                ex.close()
            }
        }
    }

    fun start(): BackendServer = apply { m_server.start() }

    fun stop() {
        dropStreams()
        m_server.stop(0)
    }

    /** Ends every stream being served, as a dropped connection. */
    fun dropStreams() {
        m_streams.forEach { it.close() }
        m_streams.clear()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val body = ex.requestBody.readBytes()
        val form = if (ex.requestHeaders.getFirst("Content-Type")?.startsWith("multipart/") == true)
            parseMultipart(body, ex.requestHeaders.getFirst("Content-Type")!!) else parseForm(String(body))
        requests.add("$path " + form.entries.joinToString("&") { "${it.key}=${it.value}" })
        when {
            path == "tube.html" -> return page(ex, "<html><body><div id=\"player\"></div></body></html>")
            path == "doze.html" -> return page(ex, "<html><body><h1>Battery</h1><p>Let the app run in the background.</p></body></html>")
            path.startsWith("stream/") -> return serveStream(ex)
            path.startsWith("upload/") -> return m_uploads[path]?.let { bytes ->
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            } ?: ex.sendResponseHeaders(404, -1)
            path.startsWith("list/") -> return serveZip(ex, path.removePrefix("list/").removeSuffix(".zip"))
        }
        if (path == "get_adlist.php" || path == "ads_hit.php") {
            if (XwEncrypt.decodeText(form["app_key"] ?: "") != APP_KEY) return json(ex, code(1))
            return json(ex, if (path == "ads_hit.php") code(0) else code(0).apply {
                addProperty("jsonData", XwEncrypt.encodeText(m_catalogue.get("ads").toString()))
                addProperty("time_out", 10)
                addProperty("stat_state", 1)
            })
        }
        if (path in listOf("get_ad2.php", "ad_exp.php", "ad_click.php", "ad_act.php")) {
            if (form["app_key"] != APP_KEY) return json(ex, code(1))
            return json(ex, when (path) {
                "get_ad2.php" -> code(0).apply { add("list", m_catalogue.getAsJsonObject("inhouse").get(form["akey"] ?: "") ?: JsonArray()) }
                "ad_click.php" -> code(0).apply { addProperty("click_id", requests.count { it.startsWith("ad_click.php") }) }
                else -> code(0)
            })
        }
        if (ComEncrypt.decodeText(form["app_key"]) != APP_KEY) return json(ex, JsonObject().apply { addProperty("res_code", 1); addProperty("res_msg", "bad app key") })
        val service = form["service_key"] ?: ""
        when (path) {
            "login.php" -> json(ex, login(form))
            "get_service.php" -> json(ex, JsonObject().apply { addProperty("res_code", 0); add("service", m_catalogue.get("countries")) })
            "get_list.php" -> json(ex, getList(service, form["ukey"] ?: ""))
            "get_search.php" -> json(ex, search(form["snkey"] ?: "", form["input"] ?: "", form["cnt"]?.toIntOrNull() ?: 20, form["nkey"]?.toIntOrNull() ?: 0))
            "drawer_menu.php" -> json(ex, m_catalogue.get("menu"))
            "question_list.php" -> json(ex, questionList(ComEncrypt.decodeText(form["user_key"])))
            "question_write.php" -> {
                questions.add(form + ("user" to ComEncrypt.decodeText(form["user_key"])) + ("create_date" to java.time.LocalDate.now().toString()))
                json(ex, code(0))
            }
            "board/user_logout.php" -> json(ex, JsonObject().apply { addProperty("res_code", 0); addProperty("login_type", 0); addProperty("login_key", "") })
            else -> json(ex, code(0))   // drawer_hit.php, hit_count.php, heartbeat.php, reg_fcm.php: recorded above
        }
    }

    /** The help desk answers the question of that title. */
    fun answer(title: String, text: String) {
        questions.replaceAll { if (it["title"] == title) it + mapOf("answer" to text, "answer_date" to "2026-12-14") else it }
    }

    private fun code(n: Int) = JsonObject().apply { addProperty("res_code", n); addProperty("res_msg", "") }

    private fun login(form: Map<String, String>): JsonObject {
        val userKey = ComEncrypt.decodeText(form["user_key"]).ifEmpty { UUID.randomUUID().toString() }
        val service = (form["service_key"] ?: "").ifEmpty { m_catalogue.getAsJsonArray("countries")[0].asJsonObject.get("skey").asString }
        return code(0).apply {
            addProperty("user_key", userKey)
            addProperty("service_key", service)
            addProperty("snkey", service)
            addProperty("group", 1)
            addProperty("min_ver_code", minVersionCode)
            addProperty("app_ver_code", m_catalogue.get("app_ver_code").asInt)
            addProperty("app_ver_name", m_catalogue.get("app_ver_name").asString)
            addProperty("market_url", "market://details?id=com.veldeto.country.br")
            addProperty("login_key", "")
            addProperty("doz", "${baseUrl}doze.html")
            addProperty("val1", ComEncrypt.encodeText("${baseUrl}tube.html"))
            addProperty("dpmode", 2)
            addProperty("sp_pitv", 600000)
            addProperty("review", 1)
        }
    }

    private fun listKey(service: String) = "$service:$listVersion"

    private fun getList(service: String, ukey: String): JsonObject {
        if (!m_catalogue.getAsJsonObject("links").has(service)) return code(2)
        val bUpdate = ukey != listKey(service)
        return code(0).apply {
            addProperty("update", if (bUpdate) 1 else 0)
            addProperty("list_url", if (bUpdate) ComEncrypt.encodeText("${baseUrl}list/$service.zip") else "")
            addProperty("group", 1)
        }
    }

    /** A link as the app receives it: title and icon encoded, a station's address on this server. */
    private fun served(link: JsonObject): JsonObject = link.deepCopy().apply {
        addProperty("title", ComEncrypt.encodeText(link.get("title").asString))
        addProperty("icon", ComEncrypt.encodeText(link.get("icon").asString))
        addProperty("link", link.get("link").asString.replace("{server}", baseUrl))
    }

    private fun links(service: String): List<JsonObject> =
        m_catalogue.getAsJsonObject("links").getAsJsonArray(service)?.map { it.asJsonObject } ?: emptyList()

    private fun serveZip(ex: HttpExchange, service: String) {
        val list = JsonObject().apply {
            addProperty("ukey", listKey(service))
            add("link", JsonArray().apply { links(service).forEach { add(served(it)) } })
            add("group", m_catalogue.getAsJsonObject("groups").getAsJsonArray(service) ?: JsonArray())
        }
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use {
            it.putNextEntry(ZipEntry("list.json"))
            it.write(list.toString().toByteArray(Charsets.UTF_8))
            it.closeEntry()
        }
        ex.sendResponseHeaders(200, zip.size().toLong())
        ex.responseBody.write(zip.toByteArray())
    }

    /** Titles containing input, cnt a page from offset nkey; nkey -1 after the last page. */
    private fun search(service: String, input: String, cnt: Int, nkey: Int): JsonObject {
        val found = links(service).filter { it.get("title").asString.contains(input, ignoreCase = true) }
        val nCount = minOf(cnt, searchPageMax)
        val page = found.drop(nkey).take(nCount)
        return code(0).apply {
            addProperty("input", input)
            addProperty("nkey", if (nkey + nCount >= found.size) -1 else nkey + nCount)
            add("list", JsonArray().apply { page.forEach { add(served(it)) } })
        }
    }

    private fun questionList(user: String) = code(0).apply {
        add("list", JsonArray().apply {
            questions.filter { it["user"] == user }.forEach { q ->
                add(JsonObject().apply {
                    for (key in listOf("title", "contents", "img_url_1", "img_url_2", "answer", "answer_date")) addProperty(key, q[key] ?: "")
                    addProperty("create_date", q["create_date"] ?: "")
                    addProperty("reply", if (q.containsKey("answer")) 1 else 0)
                })
            }
        })
    }

    private fun serveStream(ex: HttpExchange) {
        ex.responseHeaders.add("Content-Type", "audio/mpeg")
        val bIcy = ex.requestHeaders.getFirst("Icy-MetaData") == "1"
        if (bIcy) ex.responseHeaders.add("icy-metaint", ICY_METAINT.toString())
        ex.sendResponseHeaders(200, 0)
        m_streams.add(ex)
        val out = ex.responseBody
        var nAudio = 0
        while (m_streams.contains(ex)) {
            for (b in SILENT_FRAME) {
                out.write(b.toInt())
                if (bIcy && ++nAudio == ICY_METAINT) {
                    nAudio = 0
                    val meta = "StreamTitle='$streamTitle';".toByteArray(Charsets.UTF_8)
                    val nBlocks = (meta.size + 15) / 16
                    out.write(nBlocks)
                    out.write(meta.copyOf(nBlocks * 16))
                }
            }
            out.flush()
            Thread.sleep(20)
        }
    }

    private fun page(ex: HttpExchange, html: String) {
        val bytes = html.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun json(ex: HttpExchange, body: Any) {
        val bytes = Gson().toJson(body).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseForm(body: String): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    /** The text parts of a multipart body (files are left out). */
    private fun parseMultipart(body: ByteArray, contentType: String): Map<String, String> {
        val boundary = "--" + contentType.substringAfter("boundary=").trim('"')
        return String(body, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            if (head.contains("filename=")) {
                val upload = "upload/${UUID.randomUUID()}.jpg"
                m_uploads[upload] = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
                return@mapNotNull name to baseUrl + upload
            }
            name to String(part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
        }.toMap()
    }
}
