/*
 * Keeps a d3_2 callback and, at construction, attaches itself as the local implementation for the
 * billing override service callback interface descriptor.
 */
package billing;

import com.google.android.gms.internal.play_billing.d3_2;
import com.google.android.gms.internal.play_billing.f_2;

public final class OverrideServiceCallback extends f_2 {
   public final d3_2 callback;

   public OverrideServiceCallback(d3_2 callback) {
      this.attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
      this.callback = callback;
   }
}
