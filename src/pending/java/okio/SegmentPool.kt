package okio

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    /** The number of bytes we're willing to pool per hash bucket.  */
    const val MAX_SIZE = 64 * 1024

    /** A sentinel segment to indicate that the linked list is currently being modified.  */
    @JvmField val NONE = Segment(ByteArray(0), 0, 0, false, false)

    /**
     * Rounds 2 * cores - 1 down to a power of two so the thread id can be masked. With 4 cores, 7
     * becomes 4 buckets.
     */
    val HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)
    val hashBuckets = Array<AtomicReference<Segment?>>(HASH_BUCKET_COUNT) { AtomicReference() }

    fun take(): Segment {
        val hashBucket = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
        val hashBucketHead = hashBuckets[hashBucket]

        // Swapping in NONE locks the bucket, so every path below must store a real head back.
        val first = hashBucketHead.getAndSet(NONE)
        if (first === NONE) {
            // Another thread is modifying this bucket. Allocate a new segment.
            return Segment()
        }
        if (first == null) {
            // List is empty. Replace the head with null to indicate that it's actually empty.
            hashBucketHead.set(null)
            return Segment()
        }

        // Take a Segment. Replace the head with its successor.
        hashBucketHead.set(first.next)
        first.next = null
        // Clears the pooled byte count this segment carried while it was the head.
        first.limit = 0
        return first
    }

    fun recycle(segment: Segment) {
        require(segment.next == null && segment.prev == null)
        if (segment.shared) return // This segment cannot be recycled.

        val hashBucket = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1L)).toInt()
        val hashBucketHead = hashBuckets[hashBucket]

        val first = hashBucketHead.getAndSet(NONE)
        if (first === NONE) {
            // Another thread is modifying this bucket. Don't add to the list.
            return
        }

        // The head's limit holds the bucket's pooled byte total. An empty bucket counts as 0.
        val firstLimit = first?.limit ?: 0
        if (firstLimit >= MAX_SIZE) {
            // Restore the head.
            hashBucketHead.set(first)
            // Pool is full.
            return
        }

        // Each recycle adds 8192, so a bucket keeps at most 8 segments (65536 bytes).
        segment.next = first
        segment.pos = 0
        segment.limit = firstLimit + 8192 // the head's limit holds the pooled byte count
        hashBucketHead.set(segment)
    }
}
