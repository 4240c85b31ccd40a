/*
 * Sentry ILogger that treats every level as enabled and writes messages to Android logging under
 * the tag "Sentry", ignoring the given level. It also supplies an int flag value and a hash mixing
 * helper.
 */
package app.db.util;

import android.util.Log;

import com.google.android.gms.internal.measurement.W4_2;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

import java.util.List;

public final class SentryAndroidLogger implements FlagValueSupplier, ILogger {
  // MurmurHash3 mixing step.
  public static int mixHash(int i2) {
    // Multiplies by the first constant, rotates left by 15 bits, then multiplies by the second
    // constant, keeping the low 32 bits each time.
    return (int) (Integer.rotateLeft((int) (i2 * -862048943L), 15) * 461845907L);
  }

  @Override
  public final Object get() {
    List list = ExperimentFlags.ALL;
    // The flag value is g0() from W4_2.b's current object, cast to int.
    return (int) W4_2.b.get().g0();
  }

  @Override
  public final boolean isEnabled(SentryLevel sentryLevel) {
    return true;
  }

  @Override
  public final void log(SentryLevel sentryLevel, Throwable th, String str, Object... objArr) {
    // With no arguments, the message skips String.format, so a literal % in it cannot cause a
    // format exception.
    if (objArr.length == 0) {
      log(sentryLevel, str, th);
      return;
    }
    log(sentryLevel, String.format(str, objArr), th);
  }

  @Override
  public final void log(SentryLevel sentryLevel, String str, Throwable th) {
    // Every message that has a throwable goes through Log.wtf, whatever its SentryLevel.
    Log.wtf("Sentry", str, th);
  }

  @Override
  public final void log(SentryLevel sentryLevel, String str, Object... objArr) {
    // Priority 7 is Log.ASSERT.
    if (objArr.length == 0) {
      Log.println(7, "Sentry", str);
      return;
    }
    Log.println(7, "Sentry", String.format(str, objArr));
  }

}
