/*
 * Drives QqLoginListener's callbacks and records the four values that QqLoginHelper passes to its
 * result lambda: success flag, login info, code and error. A cancel yields 10003, an incomplete
 * answer and a success both yield 10000, and an SDK error passes its own code and message through.
 */
package app.login

import com.galtalin.lib.data.bean.QqLoginInfoBean
import com.tencent.tauth.UiError
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The four outcomes of a QQ sign-in answer, as QqLoginListener reports them. */
class QqLoginListenerTest {
    /**
     * JUnit makes a new instance for each test, so this list holds only that test's reports, and
     * single() proves there was exactly one.
     */
    private val results = mutableListOf<List<Any?>>()
    private val listener = QqLoginListener(QqLoginHelper("qq-app") { success, info, code, e -> results += listOf(success, info, code, e) })

    @Test
    fun cancelIs10003() {
        listener.onCancel()
        assertEquals(listOf(false, null, 10003), results.single().take(3))
    }

    @Test
    fun anAnswerWithoutTheUserIs10000WithTheError() {
        // The only difference from the success case is the missing figureurl_qq, and that alone
        // turns the answer into a failure.
        listener.onComplete(JSONObject().put("nickname", "小明"))
        assertEquals(listOf(false, null, 10000), results.single().take(3))
        assertTrue(results.single()[3] is JSONException)
    }

    @Test
    fun anErrorGivesItsCode() {
        listener.onError(UiError(-6, "QQ未安装"))
        assertEquals(listOf(false, null, -6), results.single().take(3))
        assertEquals("QQ未安装", (results.single()[3] as Throwable).message)
    }

    @Test
    fun successFillsTheLoginInfo() {
        listener.onComplete(JSONObject().put("nickname", "小明").put("figureurl_qq", "https://q.example/a.png"))
        assertEquals(listOf(true, QqLoginInfoBean("小明", "https://q.example/a.png", "qq-app"), 10000, null), results.single())
    }
}
