/*
 * True for null or zero-length text; @JvmStatic makes it callable statically from Java.
 */
package com.sollalia.xybao.app.utils

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()
}
