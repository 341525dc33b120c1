/*
 * Builds a vertex shader and a TextureProgram against Robolectric's GLES20, then checks the
 * program's attribute handles and its vertex buffer, and that its matrix starts as a private copy
 * of the shared identity matrix.
 */
package app.render

import android.app.Application
import android.opengl.GLES20
import app.gl.GlLog
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Shaders and programs through GLES20 as Robolectric's GLES20 shadow answers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RenderTest {
    @Test
    fun shaderCompilesAndTextureProgramBuildsItsParts() {
        val shader = Shader(GLES20.GL_VERTEX_SHADER, "void main() { gl_Position = vec4(0.0); }")
        assertEquals(GLES20.GL_VERTEX_SHADER, shader.type)

        val program = TextureProgram(GLES20.glCreateProgram(), "aPosition", "uMvpMatrix", "aColor", "aTextureCoord")
        assertNotNull(program.colorAttrib)
        assertNotNull(program.textureCoord)
        assertEquals(8, program.vertexBuffer.capacity())
        assertArrayEquals(GlLog.IDENTITY_MATRIX, program.mvpMatrix, 0f)
        // The contents are equal but the array is different, so writing mvpMatrix[0] below must
        // leave the shared constant's 1 in place; if the program held the constant itself, that
        // check would fail.
        assertNotSame(GlLog.IDENTITY_MATRIX, program.mvpMatrix)
        assertEquals(1f, GlLog.IDENTITY_MATRIX[15])
        program.mvpMatrix[0] = 2f
        assertEquals(1f, GlLog.IDENTITY_MATRIX[0])
    }
}
