package app.util.duration

public object DurationConstants {
  @JvmField
  public val ZERO: Int = 0

  // Thread-local slots are created on class initialization and not kept.
  init {
    // Runs once, on first access to this object, such as reading ZERO.
    val locals = arrayOfNulls<ThreadLocal<Any>>(4)
    for (i in 0 until 4) {
      locals[i] = ThreadLocal()
    }
  }
}
