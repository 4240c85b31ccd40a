/*
 * Encodes a length of time in one Long, shifted left by one, with the unit flag in the low bit.
 * The companion functions work on these raw Longs directly. They convert a raw value to
 * nanoseconds and add two raw values. When a nanosecond result would leave the 62-bit payload, it
 * switches to the millisecond form, saturating at the INFINITE and NEG_INFINITE sentinels.
 */
package app.util.duration

import app.ranges.RangeUtils

// Raw values keep the unit in the lowest bit: 0 for nanoseconds, 1 for milliseconds.
@JvmInline
public value class Duration internal constructor(
  private val rawValue: Long
) : Comparable<Duration> {

  /**
   * Both sides are compared in nanoseconds, so 1 ms and 1,000,000 ns compare equal; huge
   * millisecond values saturate to Long.MAX_VALUE/MIN_VALUE first.
   */
  override fun compareTo(other: Duration): Int = toNanos(rawValue).compareTo(toNanos(other.rawValue))

  public companion object {
    @JvmField
    public val ZERO: Int = 0

    init {
      DurationConstants.ZERO
    }

    @JvmField
    public val INFINITE: Long = DurationUtils.encodeMillis(4611686018427387903L)

    @JvmField
    public val NEG_INFINITE: Long = DurationUtils.encodeMillis(-4611686018427387903L)

    @JvmStatic
    public fun addMixedRanges(millis: Long, nanos: Long): Long {
      val nanosPerMilli: Long = 1000000
      val otherMillis = nanos / nanosPerMilli
      val resultMillis = millis + otherMillis
      // This bound keeps resultMillis*1,000,000 inside the 62-bit nanosecond payload; outside it
      // the remainder is dropped and millis are clamped.
      if (-4611686018426L <= resultMillis && resultMillis < 4611686018427L) {
        val bl2 = DurationConstants.ZERO
        return (resultMillis * nanosPerMilli + (nanos - otherMillis * nanosPerMilli)) shl 1
      }
      return DurationUtils.encodeMillis(RangeUtils.coerceIn(resultMillis, -4611686018427387903L, 4611686018427387903L))
    }

    @JvmStatic
    public fun rawEquals(value: Long, other: Long): Boolean = value == other

    @JvmStatic
    public fun toNanos(value: Long): Long {
      val shifted = value shr 1
      if ((value.toInt() and 1) == 0) {
        return shifted
      }
      // 9223372036854 ms times 1,000,000 is just under Long.MAX_VALUE, so larger magnitudes
      // saturate instead of overflowing.
      if (shifted > 9223372036854L) {
        return Long.MAX_VALUE
      }
      if (shifted < -9223372036854L) {
        return Long.MIN_VALUE
      }
      return shifted * 1000000
    }

    @JvmStatic
    public fun isInfinite(value: Long): Boolean = value == INFINITE || value == NEG_INFINITE

    @JvmStatic
    public fun plus(value: Long, other: Long): Long {
      if (isInfinite(value)) {
        // The xor of the two raw values is negative only when their signs differ, so only +∞ plus
        // −∞ throws; equal infinities return value.
        if (isInfinite(other) && (other xor value) < 0L) {
          throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
        }
        return value
      }
      if (isInfinite(other)) {
        return other
      }
      // Payloads in the same unit are added directly; a nanosecond sum past about ±4.6e18 falls
      // back to millis by integer division, dropping sub-millisecond parts.
      val unitBit = value.toInt() and 1
      if (unitBit == (other.toInt() and 1)) {
        val sum = (value shr 1) + (other shr 1)
        if (unitBit == 0) {
          if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
            val bl2 = DurationConstants.ZERO
            return sum shl 1
          }
          return DurationUtils.encodeMillis(sum / 1000000)
        }
        // Small millisecond sums move back to nanoseconds: 3 ms + 4 ms gives raw (7,000,000 shl
        // 1).
        if (-4611686018426L <= sum && sum < 4611686018427L) {
          val bl2 = DurationConstants.ZERO
          return (sum * 1000000) shl 1
        }
        return DurationUtils.encodeMillis(RangeUtils.coerceIn(sum, -4611686018427387903L, 4611686018427387903L))
      }
      // addMixedRanges takes the millisecond payload first, hence the swapped arguments when value
      // holds the nanoseconds.
      if (unitBit == 1) {
        return addMixedRanges(value shr 1, other shr 1)
      }
      return addMixedRanges(other shr 1, value shr 1)
    }
  }
}
