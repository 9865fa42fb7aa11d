package app.suppress

import app.random.DefaultRandom
import kotlin.random.Random

/**
 * Adds suppressed exceptions through reflection when Throwable.addSuppressed is available.
 */
open class SuppressHelper {
	open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
		// Nothing is recorded when the lookup found no addSuppressed.
		ThrowableMethods.addSuppressedMethod?.let {
			it.invoke(cause, exception)
		}
	}
	/**
	 * This is open so subclasses can supply another Random.
	 */
	open fun createRandom(): Random {
		return DefaultRandom()
	}
}
