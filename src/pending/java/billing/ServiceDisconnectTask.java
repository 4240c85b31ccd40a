/*
 * Moves the client to state 0, records failure code 24 with b_2.j, then passes that same result to
 * the connection's notifyResult.
 */
package billing;

import com.android.billingclient.api.b_2;

public final class ServiceDisconnectTask implements Runnable {
   public final BillingClientHolder connection;

   public ServiceDisconnectTask(BillingClientHolder billingClientHolder) {
      this.connection = billingClientHolder;
   }

   public final void run() {
      // Reset comes before notifying, so any receiver already sees state 0.
      this.connection.client.setState(0);
      BillingClientImpl billingClientImpl = this.connection.client;
      com.android.billingclient.api.a_2 billingResult = b_2.j;
      billingClientImpl.logFailure(24, 6, billingResult);
      this.connection.notifyResult(billingResult);
   }
}
