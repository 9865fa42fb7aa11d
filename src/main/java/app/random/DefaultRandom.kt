package app.random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.Random

/**
 * The platform's random source as a Kotlin [Random]: bits come from the current thread's
 * ThreadLocalRandom.
 */
class DefaultRandom : Random() {
    override fun nextBits(bitCount: Int): Int {
        // the upper bitCount bits of a random int; 0 bits give 0
        return ThreadLocalRandom.current().nextInt().ushr(32 - bitCount) and (-bitCount shr 31)
    }
}
