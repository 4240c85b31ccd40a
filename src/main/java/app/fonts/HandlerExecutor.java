/*
 * Adapts an Android Handler to Executor, so each submitted task runs on the handler's looper
 * thread.
 */
package app.fonts;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class HandlerExecutor implements Executor {
   public final Handler handler;

   public HandlerExecutor(Handler handler) {
      this.handler = handler;
   }

   @Override
   public final void execute(Runnable runnable) {
      // getClass makes a null task throw NullPointerException before anything is posted.
      runnable.getClass();
      Handler handler = this.handler;
      // post returns false when the looper is quitting, and the task is then rejected with an
      // exception instead of being lost silently.
      if (!handler.post(runnable)) {
         throw new RejectedExecutionException(handler + " is shutting down");
      }
   }
}
