/*
 * Allocates a direct, native-ordered buffer of size floats at 4 bytes each, so 8 floats take 32
 * bytes.
 */
package app.util.buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * 分配FloatBuffer
 */
fun allocateFloatBuffer(size: Int): FloatBuffer = ByteBuffer
    .allocateDirect(size * Float.SIZE_BYTES)
    .order(ByteOrder.nativeOrder())
    .run {
        limit(capacity())
        asFloatBuffer()
    }
