package app.util.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomness.RandomBase

class ThreadLocalRandomSource : RandomBase() {

    /**
     * The upper bound is exclusive and must be greater than from, or this throws.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(): Long {
        // Always returns a value from 100 up to 199, not the full long range.
        return ThreadLocalRandom.current().nextLong(100L, 200L)
    }

    override fun javaRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
