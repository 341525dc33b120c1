/*
 * Base holder for a program handle, its shaders and a link flag.
 */
package app.render

open class ShaderProgram(val programHandle: Int, vararg shaders: Shader){
    var linked = false
    private val shaders = shaders
    private val isAlphaBlended = false
}
