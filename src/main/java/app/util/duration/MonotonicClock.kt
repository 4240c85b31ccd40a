/*
 * Holds one System.nanoTime() reading, taken when the object first initializes.
 */
package app.util.duration

public object MonotonicClock {

  @JvmField
  public val MARK_NANOS: Long = System.nanoTime()

  @JvmField
  public val ZERO: Int = 0
}
