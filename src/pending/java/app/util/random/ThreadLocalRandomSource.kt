/*
 * Random source that forwards each call to the calling thread's ThreadLocalRandom.
 */
package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomness.RandomBase

class ThreadLocalRandomSource : RandomBase() {

    override fun nextInt(from: Int, until: Int): Int {
        // from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(): Long {
        // Returns a value from the full long range.
        return ThreadLocalRandom.current().nextLong()
    }

    override fun javaRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
