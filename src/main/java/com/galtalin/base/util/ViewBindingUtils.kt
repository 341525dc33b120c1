/*
 * Walks from the owner's class up through its superclasses and checks each generic superclass's
 * type arguments for the first ViewBinding subclass. It then calls that class's static inflate
 * reflectively, with attachToRoot false. The nearest class that names one wins.
 */
package com.galtalin.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtils {
    /**
     * Inflates the ViewBinding class that [owner]'s class (or a superclass) names as a type
     * argument, through its static inflate(LayoutInflater, ViewGroup, boolean).
     */
    @JvmStatic
    fun inflate(owner: Any, inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        var type: Class<*>? = owner.javaClass
        while (type != null) {
            // Only superclass type arguments count; interfaces and raw superclasses are passed
            // over.
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                generic.actualTypeArguments.filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let {
                        val method = it.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        return method.invoke(null, inflater, container, false) as ViewBinding
                    }
            }
            type = type.superclass
        }
        // Reached once the walk passes Object without a match.
        throw IllegalStateException("No ViewBinding type argument on ${owner.javaClass.name}")
    }
}
