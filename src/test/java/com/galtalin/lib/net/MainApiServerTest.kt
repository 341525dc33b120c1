/*
 * Starts the local server on data copied into a temp folder and builds MainApi with MainApiFactory
 * and the app's HTTP client. It then checks both calls: getInfos is parsed into AdOptionInfo, and
 * addBlacklist lands in the server's blacklist carrying the expected headers.
 */
package com.galtalin.lib.net

import app.net.http.HttpClientConfig
import app.net.http.NetParams
import com.galtalin.lib.data.bean.AdOptionInfo
import com.galtalin.lib.data.bean.AddBlacklistReq
import com.galtalin.lib.data.bean.BaseReq
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import server.Server

/** The app's MainApi, built as MainApiFactory builds it, against the server stand-in. */
class MainApiServerTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun mainApiTalksToTheServer() = runBlocking {
        // Working on a copy means rewriting ad_config.json below leaves the checked-in files under
        // stubs/server/data unchanged.
        val data = tmp.newFolder("data").also { File("stubs/server/data").copyRecursively(it) }
        val config = File(data, "ad_config.json")
        val server = Server.start(0, data, tmp.newFolder("records"))
        try {
            // Set before the API is created; the deviceid header asserted later carries this
            // value.
            NetParams.params["deviceId"] = "device-1"
            val api = MainApiFactory.create("http://localhost:${server.port}/", HttpClientConfig().build())
            val req = BaseReq("device-1", "APP_KEY_PLACEHOLDER", "ANDROID", "test", 1, false)

            val info = api.getInfos(req)
            assertEquals(Gson().fromJson(config.readText(), AdOptionInfo::class.java), info)
            assertEquals(6, info.adConfig.size)
            // The second getInfos returns the new content, so the file is read per request; fields
            // absent from the JSON come back as false and empty lists.
            config.writeText("""{"appStatus": "AUDITING", "isShowAd": false, "adConfig": []}""")
            assertEquals(AdOptionInfo("AUDITING", false, false, emptyList(), emptyList()), api.getInfos(req))

            api.addBlacklist(AddBlacklistReq("device-1"))
            assertEquals(setOf("device-1"), server.blacklist())
            val headers = server.records("blacklist").single().headers
            assertEquals("APP_KEY_PLACEHOLDER", headers["appkey"])
            assertEquals("ANDROID", headers["platform"])
            assertEquals("device-1", headers["deviceid"])
            assertFalse("versionCode joins at init only", "versioncode" in headers)
        } finally {
            // Inside finally, so a failed assertion still frees the server's port.
            server.stop()
        }
    }
}
