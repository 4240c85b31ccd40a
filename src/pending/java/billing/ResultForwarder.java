/*
 * Consumer that casts each accepted object to a_2 and hands it to the owning client's
 * handleResult.
 */
package billing;

import java.util.function.Consumer;

public final class ResultForwarder implements Consumer {
   public final OverrideClient owner;

   public ResultForwarder(OverrideClient overrideClient) {
      this.owner = overrideClient;
   }

   @Override
   public final void accept(Object object) {
      this.owner.handleResult((com.android.billingclient.api.a_2)object);
   }
}
