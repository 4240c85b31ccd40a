/*
 * Adapts a purchase listener to a Consumer: each accepted object is cast to a_2 and passed on with
 * a new, empty purchase list, so the listener sees no purchases.
 */
package billing;

import java.util.ArrayList;
import java.util.function.Consumer;

public final class PurchaseListConsumer implements Consumer {
   public final PurchaseListener handler;

   public PurchaseListConsumer(PurchaseListener purchaseListener) {
      this.handler = purchaseListener;
   }

   @Override
   public final void accept(Object object) {
      com.android.billingclient.api.a_2 result = (com.android.billingclient.api.a_2)object;
      ArrayList purchases = new ArrayList();
      this.handler.onPurchasesResult(result, purchases);
   }
}
