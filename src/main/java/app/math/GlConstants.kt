package app.math

import android.opengl.GLES20

object GlConstants {
    const val GL_COMPILE_STATUS = GLES20.GL_COMPILE_STATUS
}
