package security

import javax.crypto.Cipher

class CipherIvHelper {
    companion object {
        /**
         * The IV for a CBC cipher: the UTF-8 bytes of iv, cut or zero-padded to the cipher's block
         * size (8 bytes for DESede). A null iv gives all zeros.
         */
        @JvmStatic
        fun ivBytes(cipher: Cipher, iv: String?): ByteArray = iv.orEmpty().toByteArray().copyOf(cipher.blockSize)
    }
}
