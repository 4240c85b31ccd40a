/*
 * Creates font-loading threads with a fixed name that lower their own scheduling priority when
 * started and then run the given task.
 */
package app.fonts;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
   @Override
   public final Thread newThread(Runnable runnable) {
      return new FontThreadFactory.FontThread(runnable);
   }

   public static final class FontThread extends Thread {
      public final int priority;

      public FontThread(Runnable runnable) {
         super(runnable, "fonts-androidx");
         // Background thread priority.
         this.priority = 10;
      }

      @Override
      public final void run() {
         // Priority is set inside run because setThreadPriority with one argument changes the
         // calling thread, so doing it in the constructor would affect the creator instead.
         android.os.Process.setThreadPriority(this.priority);
         super.run();
      }
   }
}
