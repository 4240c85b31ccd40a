/*
 * Returns a value chosen by mTypeface as a ValueProvider, and converts amounts between
 * DurationUnit values. The two companion converters have identical bodies; DurationUtils uses both
 * when it builds raw Duration values.
 */
package app.util.duration

import app.db.util.ValueProvider
import app.db.util.ExperimentFlags
import com.google.android.gms.internal.measurement.Q5_2
import com.google.android.gms.internal.measurement.R5_2
import com.google.android.gms.internal.measurement.W4_2
import kotlin.time.DurationUnit

public open class DurationConverter(@JvmField public val mTypeface: Int) : ValueProvider {

  public override fun provide(): Any {
    ExperimentFlags.flags
    // Mode 1 takes the first source; every other mode takes the second.
    return when (mTypeface) {
      1 -> (Q5_2.b.a.get() as R5_2).a()
      else -> W4_2.b.get()
        .E()
    }
  }

  public companion object {
    @JvmStatic
    public fun convertValue(
      value: Long,
      sourceUnit: DurationUnit,
      targetUnit: DurationUnit
    ): Long = targetUnit.a.convert(value, sourceUnit.a)

    @JvmStatic
    public fun convertDurationValue(
      value: Long,
      sourceUnit: DurationUnit,
      targetUnit: DurationUnit
    ): Long = targetUnit.a.convert(value, sourceUnit.a)
  }
}
