package okio

class Segment {
    val data: ByteArray

    var pos: Int

    var limit: Int

    var shared: Boolean

    val owner: Boolean

    var next: Segment? = null

    var prev: Segment? = null

    constructor() {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = false
        this.pos = 0
        this.limit = 0
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Unlinks this segment from its circular list and returns its successor. Returns null when
     * this was the only element.
     */
    fun pop(): Segment? {
        val result: Segment? = this.next.takeIf { it !== this }

        this.prev!!.next = this.next
        this.next!!.prev = this.prev
        this.next = null
        this.prev = null

        return result
    }

    /**
     * Inserts segment right after this one in the circular list. this.next must already be set.
     */
    fun push(segment: Segment) {
        segment.prev = this
        segment.next = this.next
        this.next!!.prev = segment
        this.next = segment
    }

    /** Returns a new segment that shares its bytes with this segment.  */
    fun sharedCopy(): Segment {
        // Marking the source shared as well keeps it out of the pool, because another segment now
        // reads its array.
        shared = true
        return Segment(data, pos, limit, true, false)
    }


    /** Moves `byteCount` bytes from this segment to `sink`.  */
    fun writeTo(sink: Segment, byteCount: Int) {
        if (!sink.owner) throw IllegalStateException("only owner can write")

        // Example: sink pos 5000, limit 8000, byteCount 1000 gives 9000 > 8192. The 3000 unread
        // bytes move to index 0 and the write starts at 3000.
        if (sink.limit + byteCount > 8192) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            System.arraycopy(sink.data, sink.pos, sink.data, 0, sink.limit - sink.pos)  //scr, srcPos, dst, dstPos len
            sink.limit -= sink.pos
            sink.pos = 0
        }

        System.arraycopy(data, pos, sink.data, sink.limit, byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
