/*
 * Runnable that hands a stored result, possibly null, to a consumer; CallbackTask posts it so the
 * consumer runs on the handler's thread.
 */
package app.fonts;

public final class ResultDelivery implements Runnable {
   public final ResultConsumer consumer;
   public final Object result;

   public ResultDelivery(ResultConsumer consumer, Object result) {
      this.consumer = consumer;
      this.result = result;
   }

   @Override
   public final void run() {
      this.consumer.accept(this.result);
   }
}
