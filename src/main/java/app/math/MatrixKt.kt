/*
 * Returns a new array holding the same values, so edits to it leave the source matrix untouched.
 */
package app.math

fun copy(matrix: FloatArray):FloatArray = matrix.clone()
