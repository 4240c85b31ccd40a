/*
 * Holds a response code, a token string and a raw list of purchases, each assigned once in the
 * constructor.
 */
package billing;

import java.util.ArrayList;

public final class PurchasesResult {
   public final int responseCode;
   public final String token;
   public final ArrayList purchases;

   public PurchasesResult(int responseCode, String string, ArrayList arrayList) {
      this.responseCode = responseCode;
      this.token = string;
      this.purchases = arrayList;
   }
}
