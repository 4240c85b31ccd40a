/*
 * Groups small unrelated helpers: a context lookup that returns the app's own package info, a
 * callback that ignores its value, and two static utilities that sum levels or run a two-step call
 * sequence on a component.
 */
package billing;

import android.content.Context;

import callbacks.Callbacks;
import com.google.android.gms.internal.play_billing.Z0_2;

public final class MiscHelpers implements io.sentry.android.core.util.a_2.a_3, Callbacks.Callback {
   public MiscHelpers() {
   }

   @Override
   public Object a(Context context) {
      try {
         // Flags 0 for the app's own package; any Throwable, such as a missing package, yields
         // null instead of propagating.
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      } catch (Throwable e) {
         return null;
      }
   }

   @Override
   public void invoke(Object value) {
      // Nothing to do with the value.
   }

   public static int combineLevels(int checkFlag, int first, int second) {
      return Z0_2.k(checkFlag) + first + second;
   }

   public static void flushAndReset(com.google.android.gms.measurement.internal.d_2 component) {
      component.e().f();
      component.k();
   }
}
