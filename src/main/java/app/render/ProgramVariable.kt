package app.render

import android.opengl.GLES20

/** A shader variable's location: kind 1 an attribute, 2 a uniform. */
class ProgramVariable(programHandle: Int, kind: Int, name: String) {
    val location = if (kind == 1) GLES20.glGetAttribLocation(programHandle, name)
    else GLES20.glGetUniformLocation(programHandle, name)
}
