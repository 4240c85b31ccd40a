/*
 * Forwards each accepted object, cast to a_2, to a ResultListener together with the holder's value
 * cast to String; the value is read at accept time, not at construction.
 */
package billing;

import java.util.function.Consumer;

public final class StringResultConsumer implements Consumer {
   public final ResultListener listener;
   public final ValueHolder argument;

   public StringResultConsumer(ResultListener resultListener, ValueHolder valueHolder) {
      this.listener = resultListener;
      this.argument = valueHolder;
   }

   @Override
   public final void accept(Object object) {
      this.listener.onResult((com.android.billingclient.api.a_2)object, (String)this.argument.value);
   }
}
