/*
 * Holds the state for a textured program: an MVP matrix, an eight-float vertex buffer, bounds, a
 * version counter, and variables looked up by name in the program. It passes only the handle to
 * the base, with no shaders.
 */
package app.render

import android.graphics.RectF
import app.gl.GlLog
import app.math.copy
import app.texture.TextureData
import app.util.buffer.allocateFloatBuffer
import java.nio.FloatBuffer

class TextureProgram @JvmOverloads constructor(
    handle: Int,
    vertexPositionName: String,
    vertexMvpMatrixName: String,
    colorName: String? = null,
    textureCoordName: String? = null
) : ShaderProgram(handle) {
    private var texture: TextureData? = null
    /**
     * A copy, so changing this matrix leaves the shared identity matrix untouched.
     */
    var mvpMatrix = copy(GlLog.IDENTITY_MATRIX)
    //colorAttrib 和 textureCoord 都可能为null
    val textureCoord: ProgramVariable? = textureCoordName?.let {
        ProgramVariable(
            programHandle,
            2,
            textureCoordName
        )
    }
    var vertexBuffer: FloatBuffer = allocateFloatBuffer(8)
    val colorAttrib: ProgramVariable? = colorName?.let {
        ProgramVariable(
            programHandle,
            1,
            colorName
        )
    }
    val positionAttrib = ProgramVariable(programHandle, 1, vertexPositionName)
    private val mvpMatrixUniform = ProgramVariable(programHandle, 2, vertexMvpMatrixName)
    val bounds: RectF = RectF()
    var lastVersion = -1

}
