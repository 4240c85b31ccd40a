/*
 * Builds the raw Long values that Duration works with. toDuration stores an amount as nanoseconds
 * when it fits the 62-bit payload; otherwise it clamps the amount in milliseconds and encodes it
 * with encodeMillis. As a ValueProvider, the class returns a value chosen by mTypeface, which also
 * picks its toString name. The companion also starts a Block on a new thread and converts dp to
 * pixels with the system display density.
 */
package app.util.duration

import app.concurrent.BlockThread
import app.db.util.ValueProvider
import app.db.util.ExperimentFlags
import app.functions.Block
import app.ranges.RangeUtils
import com.google.android.gms.internal.measurement.N5_2
import com.google.android.gms.internal.measurement.W4_2
import android.content.res.Resources
import kotlin.time.DurationUnit

public class DurationUtils(@JvmField public val mTypeface: Int) : ValueProvider {

  public override fun toString(): String {
    var name = when (mTypeface) {
      // Only mode 1 gets a fixed name; other modes use Object's default.
      1 -> "SharingStarted.Lazily"
      else -> super.toString()
    }
    return name
  }

  public override fun provide(): Any {
    ExperimentFlags.flags
    val i = when (mTypeface) {
      2 -> N5_2.b.get().d()
      else -> W4_2.b.get().Y()
    }
    return i
  }

  public companion object {
    // Bits 0x8 and 0x10 of mask select the default name and priority.
    @JvmStatic
    public fun startThread(
      threadName: String?,
      priority: Int,
      block: Block<Unit>,
      mask: Int
    ) {
      // With mask 0x18 both bits are set, so neither the given name nor the given priority is
      // applied.
      val maskedThreadName = if ((mask and 0x00000008) != 0) null else threadName
      val maskedPriority = if ((mask and 0x00000010) != 0) -1 else priority
      val thread: Thread = BlockThread(block)
      // A priority of zero or below leaves the thread's inherited priority; Thread rejects values
      // outside 1..10 with IllegalArgumentException.
      if (maskedPriority > 0) {
        thread.priority = maskedPriority
      }
      if (maskedThreadName != null) {
        thread.name = maskedThreadName
      }
      thread.start()
    }

    @JvmStatic
    public fun encodeMillis(millis: Long): Long {
      val zero = Duration.ZERO
      val bl2 = DurationConstants.ZERO
      // Sets the low bit to mark milliseconds: 5 ms becomes raw 11; callers clamp to ±(2^62−1) so
      // the shift cannot overflow.
      return (millis shl 1) + 1L
    }

    @JvmStatic
    public fun toDuration(amount: Long, unit: DurationUnit): Long {
      val rawValue: Long
      val valueNs = amount
      val compareUnit = 4611686018426999999L
      // compareDuration is the largest nanosecond payload expressed in the caller's unit, so
      // amounts within ± it can be held as nanoseconds.
      val compareDuration = DurationConverter.convertDurationValue(compareUnit, DurationUnit.NANOSECONDS, unit)
      if (-compareDuration <= valueNs && amount <= compareDuration) {
        val durationNsValue = DurationConverter.convertDurationValue(amount, unit, DurationUnit.NANOSECONDS)
        val durationNsRaw = durationNsValue shl 1
        val zero = Duration.ZERO
        val bl2 = DurationConstants.ZERO
        rawValue = durationNsRaw
      }
      else {
        val msUnit = DurationUnit.MILLISECONDS
        val valueMs = DurationConverter.convertValue(amount, unit, msUnit)
        val millis = 4611686018427387903L
        val lower = -millis
        // Amounts too large for nanoseconds are kept as milliseconds and clamped, so extreme
        // inputs become the INFINITE or NEG_INFINITE raw values.
        val value = RangeUtils.coerceIn(valueMs, lower, millis)
        val durationMsRaw = encodeMillis(value)
        return durationMsRaw
      }
      return rawValue
    }

    @JvmStatic
    public fun toDuration(amount: Int, unit: DurationUnit): Long {
      val rawValue: Long
      // In DurationUnit order, units up to SECONDS keep any Int in nanosecond range: 2,147,483,647
      // s is about 2.1e18 ns, under the 4.6e18 limit. Larger units go to the Long overload's range
      // check.
      if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
        val durationNsValue = DurationConverter.convertDurationValue(amount.toLong(), unit, DurationUnit.NANOSECONDS)
        val durationNsRaw = durationNsValue shl 1
        val zero = Duration.ZERO
        val bl2 = DurationConstants.ZERO
        rawValue = durationNsRaw
      }
      else {
        val longValue = amount.toLong()
        val rawValue2 = toDuration(longValue, unit)
        return rawValue2
      }
      return rawValue
    }

    @JvmStatic
    public fun dpToPx(value: Float): Float = value * Resources.getSystem().getDisplayMetrics().density
  }
}
