/*
 * Checks that DesCipherHelper's triple-DES pair round-trips and gives null on bad keys, and checks
 * three more members on the same class: the cancelled payment string, the Koin module builder and
 * an OAID getter that reports no support.
 */
package app.crypto

import com.github.gzuliyujiang.oaid.IGetter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.dsl.koinApplication

class DesCipherHelperTest {
    /**
     * Twenty-four characters, the key length triple DES takes; a five-character key is expected to
     * give null rather than throw.
     */
    private val key = "0123456789abcdefghijklmn"

    @Test
    fun tripleDesRoundTripsAndABadKeyGivesNull() {
        val plain = "血压 120/80".toByteArray()
        val sealed = DesCipherHelper.encrypt3Des(key, "01234567", plain)!!
        assertFalse(sealed.contentEquals(plain))
        assertArrayEquals(plain, DesCipherHelper.decrypt3Des(key, "01234567", sealed))
        assertNull(DesCipherHelper.encrypt3Des("short", "01234567", plain))
        assertNull(DesCipherHelper.decrypt3Des(null, "01234567", sealed))
    }

    @Test
    fun cancelledPayResultModuleAndUnsupportedOaid() {
        assertEquals("resultStatus={6001};memo={用户取消};result={}", DesCipherHelper.canceledResult())
        val module = DesCipherHelper.createModule { single { "ready" } }
        // koinApplication builds an isolated container rather than the global one, so no stopKoin
        // is needed afterwards.
        assertEquals("ready", koinApplication { modules(module) }.koin.get<String>())
        val helper = DesCipherHelper()
        assertFalse(helper.supported())
        var error: Exception? = null
        helper.doGet(object : IGetter {
            override fun onOAIDGetComplete(result: String) {}
            override fun onOAIDGetError(e: Exception) { error = e }
        })
        // The error is read as soon as doGet returns, so the failure must reach the callback
        // synchronously.
        assertEquals("Unsupported", error?.message)
    }
}
