/*
 * Bundles a timeout, a success consumer and a fallback for a billing override call; on error it
 * records a failure code on the client, telling timeouts apart from other errors, then runs the
 * fallback.
 */
package billing;

import com.android.billingclient.api.b_2;
import com.google.android.gms.internal.play_billing.k0_2;

import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

public final class OverrideTimeoutHandler {
   public final int timeout;
   public final Consumer successHandler;
   public final Runnable fallback;
   public final OverrideClient client;

   public OverrideTimeoutHandler(OverrideClient overrideClient, int n, Consumer consumer, Runnable runnable) {
      this.timeout = n;
      this.successHandler = consumer;
      this.fallback = runnable;
      this.client = overrideClient;
   }

   public final void handleError(Throwable throwable) {
      // Timeouts get code 114 and any other throwable 107; both use 28 and the same b_2.q result.
      if (throwable instanceof TimeoutException) {
         this.client.recordFailure(114, 28, b_2.q);
         k0_2.h("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", throwable);
      } else {
         this.client.recordFailure(107, 28, b_2.q);
         k0_2.h("BillingClientTesting", "An error occurred while retrieving billing override.", throwable);
      }

      // Runs on both branches, so callers get their fallback whatever the error was.
      this.fallback.run();
   }
}
