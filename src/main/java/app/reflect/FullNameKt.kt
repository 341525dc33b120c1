package app.reflect

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val cache = ConcurrentHashMap<KClass<*>, String>()

/**
 * Two threads can race on a first lookup; both store the same name, so the result does not change.
 */
fun KClass<*>.getFullName(): String {
    // Cache the JVM class name on first lookup
    return cache[this] ?: java.name.also { cache[this] = it }
}
