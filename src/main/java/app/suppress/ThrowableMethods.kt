/*
 * Looks up Throwable's public addSuppressed(Throwable) method by reflection once, on first use of
 * the object. It stays null when no such method exists.
 */
package app.suppress

import java.lang.reflect.Method

/**
 * Reflective lookup of Throwable.addSuppressed(Throwable).
 */
internal object ThrowableMethods {
	@JvmField
	val addSuppressedMethod: Method?

	init {
		val methods = Throwable::class.java.methods.toList()

		addSuppressedMethod = methods
			.find {
				// Checking for exactly one Throwable parameter selects that overload only.
				it.name == "addSuppressed"
					&& it.parameterTypes.size == 1
					&& it.parameterTypes[0] == Throwable::class.java
			}

		// Lookup result is not kept
		methods.find { it.name == "getSuppressed" }
	}
}
