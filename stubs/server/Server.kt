/*
 * Stands in for the company server behind com.galtalin.lib.net.MainApi, which can't be had: it
 * serves the app's ad configuration, goods and latest version (with its APK) from data files
 * (re-read on every request), and handles what is posted (blacklist, login, pay orders, those for
 * WeChat signed as WeChat Pay takes them, feedback) by keeping a record of it in memory and as JSON
 * lines in <recordsDir>/records.jsonl. Pay orders are always answered unpaid and a login is never a
 * member.
 */
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class Server private constructor(private val http: HttpServer, private val dataDir: File, recordsDir: File) {
    /** One handled post: what, the request's headers (lower-case names) and its JSON body. */
    data class Record(val kind: String, val headers: Map<String, String>, val body: JsonObject)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val recordsFile = File(recordsDir.apply { mkdirs() }, "records.jsonl")
    val records: MutableList<Record> = CopyOnWriteArrayList()
    val port: Int get() = http.address.port

    fun records(kind: String): List<Record> = records.filter { it.kind == kind }
    fun blacklist(): Set<String> = records("blacklist").map { it.body.text("deviceId") }.toSet()

    fun stop() = http.stop(0)

    private fun route(path: String, ex: HttpExchange, body: JsonObject): Pair<Int, Any> = when (path) {
        "/api/ad/infos" -> 200 to adConfig(body.text("deviceId"))
        "/api/goods" -> 200 to data("goods.json")
        "/api/ad/blacklist" ->
            if (body.text("deviceId").isEmpty()) 400 to fail("deviceId is empty")
            else 200 to ok("blacklisted").also { record("blacklist", ex, body) }
        "/api/login" -> {
            val channel = body.text("channel")
            if (body.text("code").isEmpty() || channel !in setOf("WECHAT", "QQ")) 400 to fail("bad login")
            else 200 to mapOf(
                "nickname" to (if (channel == "QQ") "QQ用户" else "微信用户"),
                "memberType" to "NORMAL", "mStatus" to false,
            ).also { record("login", ex, body) }
        }
        "/api/pay/wechat", "/api/pay/alipay" -> {
            val goodId = body.get("goodId")?.takeIf { it.isJsonPrimitive }?.asInt
            if (data("goods.json").asJsonArray.none { it.asJsonObject.get("id")?.asInt == goodId }) {
                400 to fail("no such good")
            } else {
                val orderNo = UUID.randomUUID().toString().replace("-", "")
                body.addProperty("orderNo", orderNo)
                val wechat = if (path.endsWith("wechat")) wechatPay(body) else emptyMap()
                wechat.forEach { (key, value) -> body.addProperty(key, value) }
                record(path.substringAfterLast('/'), ex, body)
                200 to mapOf("orderNo" to orderNo, "payInfo" to "order=$orderNo", "paid" to false) + wechat
            }
        }
        "/api/feedback" ->
            if (body.text("content").isBlank()) 200 to fail("反馈内容不能为空")
            else 200 to ok("感谢您的反馈").also { record("feedback", ex, body) }
        "/api/version" -> data("version.json").asJsonObject.let { version ->
            200 to mapOf(
                "versionCode" to version.get("versionCode").asLong,
                "apkUrl" to "http://${ex.requestHeaders.getFirst("Host")}/apk/${version.text("apk")}",
            )
        }
        else -> File(dataDir, path.substringAfterLast('/')).takeIf { path.startsWith("/apk/") && it.isFile }
            ?.let { 200 to it.readBytes() } ?: (404 to fail("no such path"))
    }

    /**
     * What WeChat Pay takes for a recorded order: the merchant (wechat_pay.json), a prepay id of the
     * order, a nonce, the time, and the sign over them as WeChat Pay signs: the MD5 of the sorted
     * lower-case key=value pairs and the merchant key, in upper case.
     */
    private fun wechatPay(order: JsonObject): Map<String, String> {
        val merchant = data("wechat_pay.json").asJsonObject
        val fields = mapOf(
            "partnerId" to merchant.text("partnerId"), "prepayId" to "wx${order.text("orderNo")}",
            "nonceStr" to UUID.randomUUID().toString().take(8), "timeStamp" to (System.currentTimeMillis() / 1000).toString(),
            "package" to "Sign=WXPay",
        )
        val signed = (fields + ("appId" to order.text("appId"))).mapKeys { it.key.lowercase() }.toSortedMap()
            .map { "${it.key}=${it.value}" }.joinToString("&") + "&key=" + merchant.text("key")
        val md5 = MessageDigest.getInstance("MD5").digest(signed.toByteArray()).joinToString("") { "%02X".format(it) }
        return fields + ("sign" to md5)
    }

    /** The configuration file; a blacklisted device gets no ads and no comment prompt. */
    private fun adConfig(deviceId: String): JsonElement = data("ad_config.json").asJsonObject.apply {
        if (deviceId in blacklist()) {
            addProperty("isShowAd", false)
            addProperty("canComment", false)
        }
    }

    private fun handle(ex: HttpExchange) = try {
        val (status, answer) = try {
            val text = ex.requestBody.reader().readText()
            val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
            route(ex.requestURI.path, ex, body)
        } catch (e: Exception) {
            400 to fail(e.toString())
        }
        val bytes = answer as? ByteArray ?: gson.toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", if (answer is ByteArray) "application/vnd.android.package-archive" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    } finally {
        ex.close()
    }

    private fun data(name: String): JsonElement = JsonParser.parseString(File(dataDir, name).readText())

    private fun record(kind: String, ex: HttpExchange, body: JsonObject) {
        val record = Record(kind, ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }, body)
        synchronized(this) {
            records.add(record)
            recordsFile.appendText(gson.toJson(record) + "\n")
        }
    }

    private fun ok(message: String) = mapOf("ok" to true, "message" to message)
    private fun fail(message: String) = mapOf("ok" to false, "message" to message)
    private fun JsonObject.text(key: String) = get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    companion object {
        /** Starts serving on port (0 = any free port). */
        @JvmStatic
        fun start(port: Int, dataDir: File, recordsDir: File): Server {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return Server(http, dataDir, recordsDir).also { s ->
                http.createContext("/") { s.handle(it) }
                http.start()
            }
        }
    }
}
