/*
 * Holds shared static settings and a cached OAID value, formats status, memo and result into one
 * text layout, and runs Triple DES in CBC mode with PKCS5 padding in both directions. Both cipher
 * helpers build the key from the string, take IV bytes from CipherIvHelper, call doFinal once, and
 * turn any exception into null. As an IOAID provider it never yields an identifier.
 */
package app.crypto

import com.alipay.sdk.m.l.c_2
import com.github.gzuliyujiang.oaid.OAIDException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.github.gzuliyujiang.oaid.IGetter
import com.github.gzuliyujiang.oaid.IOAID
import org.koin.core.module.Module
import security.CipherIvHelper

class DesCipherHelper : IOAID {

    companion object {
        @JvmField
        var schemeHttps: String = "https"

        @JvmField
        var apiHost: String = "api.service.example"

        @JvmField
        var secretUrl: String = "https://api.service.example/links/2/secret/huawei/19.html"

        @JvmField
        var userUrl: String = "https://api.service.example/links/2/user/huawei/18.html"

        @JvmField
        var secretKey: String = ""

        @JvmField
        var ivValue: String = ""

        /**
         * Volatile so a write on one thread is seen by reads on other threads without locking.
         */
        @Volatile
        @JvmField
        var initialized: Boolean = false

        @Volatile
        @JvmField
        var cachedOaid: String? = null

        @JvmStatic
        fun formatResult(
            status: Int,
            memo: String?,
            result: String?,
        ): String {
            // Each value sits inside literal braces, e.g. formatResult(1, "m", null) gives
            // "resultStatus={1};memo={m};result={null}".
            return "resultStatus={$status};memo={$memo};result={$result}"
        }

        @JvmStatic
        inline fun createModule(moduleDeclaration: Module.() -> Unit): Module {
            return Module(false, false).apply(moduleDeclaration)
        }

        @JvmStatic
        fun canceledResult(): String {
            val canceled = c_2.a(c_2.CANCELED.c())
            return formatResult(canceled.c(), canceled.b(), "")
        }

        @JvmStatic
        fun decrypt3Des(
            key: String?,
            iv: String?,
            src: ByteArray?,
        ): ByteArray? =
            try {
                // A null key fails here, and an empty or wrongly sized key fails at init; every
                // such case lands in the catch and yields null.
                val keySpec = SecretKeySpec(key!!.toByteArray(), "DESede")
                val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    keySpec,
                    IvParameterSpec(CipherIvHelper.ivBytes(cipher, iv)),
                )
                // A wrong key or IV, or corrupt input, throws here, so callers see only null and
                // cannot tell the causes apart.
                cipher.doFinal(src)
            } catch (_: Exception) {
                null
            }

        @JvmStatic
        fun encrypt3Des(
            key: String?,
            iv: String?,
            src: ByteArray?,
        ): ByteArray? =
            try {
                val keySpec = SecretKeySpec(key!!.toByteArray(), "DESede")
                val cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.ENCRYPT_MODE,
                    keySpec,
                    IvParameterSpec(CipherIvHelper.ivBytes(cipher, iv)),
                )
                // PKCS5 padding always adds at least one byte, so 10 input bytes give 16 output
                // bytes and 16 give 24.
                cipher.doFinal(src)
            } catch (_: Exception) {
                null
            }
    }

    override fun supported(): Boolean = false

    override fun doGet(callback: IGetter) {
        callback.onOAIDGetError(OAIDException("Unsupported"))
    }
}
