/*
 * Creates and compiles a GLES20 shader of the given type at construction. On a failed compile it
 * reads the info log, deletes the shader and throws with the log and the source.
 */
package app.render

import android.opengl.GLES20
import app.gl.GlLog

class Shader (val type: Int, source: String ){

    private val mHandle = GLES20.glCreateShader(type)

    init {
        GlLog.checkGlError("glCreateShader type=$type")
        GLES20.glShaderSource(mHandle, source)
        GLES20.glCompileShader(mHandle)
        val compiled = IntArray(1)
        GLES20.glGetShaderiv(mHandle, GLES20.GL_COMPILE_STATUS, compiled, 0)
        if (compiled[0] == 0) {
            // The log has to be read before glDeleteShader, because the handle is invalid after
            // it.
            val info = GLES20.glGetShaderInfoLog(mHandle)
            GLES20.glDeleteShader(mHandle)
            throw RuntimeException("Could not compile shader $type: '$info' source: $source")
        }

    }

}
