/*
 * Runs a callable on the current thread and posts its result to a consumer through a handler.
 */
package app.fonts;

import android.os.Handler;

public final class CallbackTask<T> implements Runnable {
   public ResultCallable callable;
   public ResultConsumer consumer;
   public Handler handler;

   @Override
   public final void run() {
      Object result = null;

      try {
         // callable, consumer and handler must all be set before run, since none is checked for
         // null.
         result = this.callable.call();
      } catch (Exception e) {
         // A failed call delivers null to the consumer.
      }

      ResultDelivery delivery = new ResultDelivery(this.consumer, result);
      // Delivery is posted even after a failed call, so the consumer runs on the handler's thread
      // and receives null in that case.
      this.handler.post(delivery);
   }
}
